package com.tencent.safecloud.device.openlib;

import android.util.Log;

/**
 * Stand-in for the Tencent safecloud device SDK's logger (the SDK is not served): writes to the
 * Android log.
 */
public final class LogUtil {
    private static final String TAG = "SafeCloud";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
