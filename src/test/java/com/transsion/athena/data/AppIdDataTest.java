/*
 * Checks AppIdData under Robolectric: a Parcel round trip and the JSON that buildInfo produces.
 * The JSON depends on the app's package info, manifest meta-data and installer.
 */
package com.transsion.athena.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIdDataTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void parcelKeepsTypeAndJson() {
        AppIdData data = new AppIdData();
        data.appType = 7;
        data.json = "{}";
        data.title = "t";
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AppIdData back = AppIdData.CREATOR.createFromParcel(parcel);
        assertEquals(7, back.appType);
        assertEquals("{}", back.json);
        // The title is not carried through the parcel, so it comes back null.
        assertNull(back.title);
    }

    @Test
    public void buildInfo() throws Exception {
        String pkg = app.getPackageName();
        // The installer and channel set here appear in the JSON as "store" and "web".
        app.getPackageManager().setInstallerPackageName(pkg, "store");
        app.getApplicationInfo().metaData = new android.os.Bundle();
        app.getApplicationInfo().metaData.putString("channel", "web");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = 42;
        AppIdData data = AppIdData.buildInfo(app, 3);
        assertEquals(3, data.appType);
        // The expected JSON fixes both key order and exact text, so reordering fields in buildInfo
        // breaks this test.
        assertEquals("{\"pkgName\":\"" + pkg + "\",\"versionSDK\":\"2.3.6.3-sys\",\"channel\":\"web\","
                + "\"installer\":\"store\",\"versionCode\":\"42\"}", data.json);
    }

    @Test
    public void missingPackageDropsVersions() throws Exception {
        // Overriding only the package name makes the package lookup fail.
        AppIdData data = AppIdData.buildInfo(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        }, 1);
        // When that lookup fails, only pkgName and versionSDK remain in the JSON.
        assertEquals("{\"pkgName\":\"no.such.app\",\"versionSDK\":\"2.3.6.3-sys\"}", data.json);
    }
}
