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

    /** {@code dpValue} density-independent pixels in screen pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Closes every open screen. */
    public static void exitApp() {
        AppManager.getInstance().appExit();
    }
}
