package work.craftstudio.helpout.capacitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import com.getcapacitor.Bridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void showsTheWebApp() throws Exception {
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    webView.versionName = "120";
    // Registered before the activity is set up, so a WebView package is already in place during
    // startup.
    ShadowWebView.setCurrentWebViewPackage(webView);
    Bridge bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
    assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
    var page = bridge.getContext().getAssets().open("public/index.html");
    // The check below reads the injected stream, not the raw asset.
    page = bridge.getLocalServer().getJavaScriptInjectedStream(page);
    assertTrue(new String(page.readAllBytes()).contains("nativeBridge"));
  }
}
