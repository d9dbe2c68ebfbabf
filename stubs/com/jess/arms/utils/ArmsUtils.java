package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Stand-in for the MVP framework's helpers: the app component from any context, and leaving the
 * app.
 */
public final class ArmsUtils {

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Closes every open screen. */
    public static void exitApp() {
        AppManager.getInstance().appExit();
    }
}
