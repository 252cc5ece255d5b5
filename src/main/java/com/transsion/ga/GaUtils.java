/*
 * Reaches the current Application by reflection, so callers need no Context, and derives the
 * installing store's package name from it.
 */
package com.transsion.ga;

import android.app.Application;

public class GaUtils {
    // The running app, from the hidden ActivityThread.currentApplication().
    public static Application getApplication() throws Exception {
        return (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }

    /**
     * Returns the name of the package that installed this app; reflection or lookup failures
     * propagate to the caller.
     */
    public static String getInstaller() throws Exception {
        Application app = getApplication();
        return app.getPackageManager().getInstallerPackageName(app.getPackageName());
    }
}
