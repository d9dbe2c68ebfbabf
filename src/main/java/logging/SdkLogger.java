package logging;

import android.util.Log;

/**
 * Logger for the device SDK helpers: writes each message to the Android log under the "SdkLogger"
 * tag.
 */
public final class SdkLogger {
    private static final String TAG = "SdkLogger";

    private SdkLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
