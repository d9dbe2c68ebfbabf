package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for the Tencent X5 engine's set-up entry point (the X5 engine is not run here; the
 * system WebView is used). Nothing is downloaded or started: {@link #initX5Environment} only
 * reports that the X5 core is not loaded, so every {@link WebView} runs on the system WebView.
 */
public final class QbSdk {

    private QbSdk() {
    }

    /** Told how setting up the X5 engine ended. */
    public interface PreInitCallback {
        /**
         * @param isX5Core true when the web views run on the X5 core, false when they run on the
         *                 system WebView
         */
        void onViewInitFinished(boolean isX5Core);
    }

    /**
     * Reports at once, on the calling thread, that the X5 core is not loaded
     * ({@code onViewInitFinished(false)}); starts no download and no other work.
     *
     * @param callback may be null
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onViewInitFinished(false);
        }
    }
}
