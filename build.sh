#!/bin/bash -e
# Fetches the libraries, links the resources, compiles, and runs the test on Robolectric.
rm -rf build; mkdir -p build/c/com/android/tools; cd build
tar xzf $(npm pack @capacitor/android@6.2.2)
C=package/capacitor/src/main M=../src/main
D=$(printf '<dependency org="%s" name="%s" rev="%s"/>' androidx.appcompat appcompat 1.7.0 androidx.coordinatorlayout coordinatorlayout 1.2.0 androidx.webkit webkit 1.12.1 org.apache.cordova framework 10.1.1 org.robolectric robolectric 4.18.1 org.robolectric android-all 14-robolectric-10818077 junit junit 4.13.2)
echo "<ivy-module version='2.0'><info organisation='a' module='b'/><dependencies>$D</dependencies></ivy-module>" >i.xml
java -jar /usr/share/java/ivy.jar -ivy i.xml -types jar aar bundle -retrieve 'l/[artifact]-[revision].[ext]'
for a in l/*.aar; do unzip -qd ${a%.aar} $a; done
sed -i 's/<id /<item type="id" /' l/*/res/values/values.xml
aapt p -m -M $M/AndroidManifest.xml -I l/android-all*.jar -S $M/res -S $C/res $(printf -- '-S %s ' l/*/res) -A $M/assets -A $C/assets --auto-add-overlay --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' l/*/A*.xml | cut -c10- | paste -sd:) -J c -F c/r.apk
CP=$(echo l/*.jar l/*/classes.jar | tr ' ' :)
javac -d c -cp $CP $(find ../src/*/java $C/java c -name '*.java')
echo -e "android_merged_manifest=$M/AndroidManifest.xml\nandroid_resource_apk=c/r.apk" >c/com/android/tools/test_config.properties
java -cp c:$CP org.junit.runner.JUnitCore work.craftstudio.helpout.capacitor.MainActivityTest
