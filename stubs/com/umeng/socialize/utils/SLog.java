package com.umeng.socialize.utils;

import android.util.Log;

/**
 * Stand-in for Umeng share's log (Umeng share is not served).
 */
public final class SLog {
    private static final String TAG = "umengsocial";

    private SLog() {
    }

    public static void I(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
