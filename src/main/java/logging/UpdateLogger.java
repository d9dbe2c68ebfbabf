package logging;

import android.util.Log;

/**
 * Logger for app-update failures: writes them to the Android log under the "UpdateLogger" tag.
 */
public final class UpdateLogger {
    private static final String TAG = "UpdateLogger";

    private UpdateLogger() {
    }

    /** Logs an update failure with its message and stack trace. A null error logs nothing. */
    public static void logError(Throwable error) {
        if (error == null) {
            return;
        }
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
