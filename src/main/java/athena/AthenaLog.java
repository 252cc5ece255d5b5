/*
 * Provides one shared logger that writes error messages to Android's log under the tag "Athena".
 */
package athena;

import android.util.Log;

public class AthenaLog {
    public static final AthenaLog LOGGER = new AthenaLog();

    public void e(String msg) {
        Log.e("Athena", msg);
    }
}
