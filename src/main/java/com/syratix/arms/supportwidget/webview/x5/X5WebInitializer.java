package com.syratix.arms.supportwidget.webview.x5;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts the Tencent X5 engine. The engine reads device data, so it is started only after the user
 * has accepted the user agreement. Until then, and wherever the X5 core cannot load, the web views
 * run on the system web view.
 */
public final class X5WebInitializer {

    private X5WebInitializer() {
    }

    /**
     * @param agreementAccepted whether the user accepted the user agreement; when false nothing
     *                          happens and {@code callback} is not called
     * @param callback          told when the core and the first view are ready; may be null
     */
    public static void init(Context context, boolean agreementAccepted, QbSdk.PreInitCallback callback) {
        if (!agreementAccepted) {
            return;
        }
        QbSdk.initX5Environment(context.getApplicationContext(), callback);
    }
}
