/*
 * Reads the "channel" entry from the running app's manifest meta-data.
 */
package com.transsion.athena.config.data.model;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.transsion.ga.GaUtils;

public class ConfigModel {
    public static String getChannel() throws Exception {
        Application app = GaUtils.getApplication();
        // Any lookup failure propagates from here.
        Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                PackageManager.GET_META_DATA).metaData;
        // Returns null when the manifest has no meta-data at all.
        return meta == null ? null : meta.getString("channel");
    }
}
