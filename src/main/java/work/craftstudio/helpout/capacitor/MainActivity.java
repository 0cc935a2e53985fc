/*
 * Android activity that adds nothing of its own, so all its behavior, including loading the web
 * app, comes from Capacitor's BridgeActivity.
 */
package work.craftstudio.helpout.capacitor;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
