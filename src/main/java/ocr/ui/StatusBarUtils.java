/*
 * Colors the status bar by drawing views inside the window's decor view. applyStatusBarStyle sets
 * window flags, makes the system status bar transparent, and marks the page content as fitting
 * system windows. It then adds or reuses a colored view and a black overlay, each as tall as the
 * status bar. Both views are found again by id, so repeated calls only recolor them.
 * setStatusBarColor also records the activity in currentActivity, which a lifecycle callback
 * registered once per process clears on destroy.
 */
package ocr.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewCompat;

import com.webank.mbank.ocr.R;

import java.lang.reflect.Field;

import core.ActivityCallbacks;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

/**
 * 状态栏工具
 */
public class StatusBarUtils {
    /**
     * Default overlay opacity used by setStatusBarColor. It is shared by all callers and can be
     * changed by any of them.
     */
    public static float alpha = 0.2f;

    /**
     * 获取当前手机的状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // The int resource id is read by reflection from the platform's internal dimen class and
        // then resolved to pixels. Any failure leaves height at 0, so the added views get zero
        // height.
        int height = 0;
        Class<?> c = null;
        try {
            //利用反射获取status_bar_height的高度
            c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int tmp = Integer.parseInt(field.get(obj).toString());
            height = context.getResources().getDimensionPixelSize(tmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * Set by setStatusBarColor to the last activity passed in, and cleared when that activity is
     * destroyed.
     */
    public static Activity currentActivity;

    /**
     * Guards the registration so that only one lifecycle callback is ever added, on the
     * application of the first activity passed in.
     */
    private static boolean lifecycleRegistered;

    private static void clearOnDestroy(Activity activity) {
        if (lifecycleRegistered) {
            return;
        }
        lifecycleRegistered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // Only the activity currently recorded is cleared. Destroying any other activity
                // leaves currentActivity unchanged.
                if (currentActivity == a) {
                    currentActivity = null;
                }
            }
        });
    }

    /**
     * 为当前的页面activity设置状态栏的颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        // The activity is recorded before the callback is registered, so the first activity is
        // tracked as well.
        currentActivity = activity;
        clearOnDestroy(activity);
        setStatusBarColorAlpha(activity, color, alpha);
    }

    public static void setStatusBarColorAlpha(Activity activity, @ColorInt int color, @FloatRange(from = 0.0D, to = 1.0D) float alphaValue) {
        Window window = activity.getWindow();
        applyStatusBarStyle(window, color, alphaValue);
    }


    public static void addTranslucentView(ViewGroup container, @FloatRange(from = 0.0D, to = 1.0D) float alphaValue) {
        // An overlay found by id is reused, so only its color changes. With alpha 0.2 the color is
        // black at 0.2 × 255 = 51 opacity, truncated to an int.
        View contentView = container.findViewById(R.id.translucent_view);
        if (contentView == null) {
            contentView = new View(container.getContext());
            ((View) contentView).setId(R.id.translucent_view);
            // A width of -1 is MATCH_PARENT. The height is the status bar height, or 0 if the
            // lookup failed.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, getStatusBarHeight(container.getContext()));
            container.addView((View) contentView, params);
        }
        ((View) contentView).setBackgroundColor(Color.argb((int) (alphaValue * 255.0F), 0, 0, 0));
    }

    public static void addStatusBarView(ViewGroup container, @ColorInt int color, boolean isShow) {
        addStatusBarViewAt(container, color, isShow, false);
    }

    public static void addStatusBarViewAt(ViewGroup container, @ColorInt int color, boolean isShow, boolean isIndex) {
        View view = container.findViewById(R.id.statusbar_view);
        if (view == null) {
            view = new View(container.getContext());
            ((View) view).setId(R.id.statusbar_view);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, getStatusBarHeight(container.getContext()));
            // isIndex inserts the view as the first child, so later children draw over it.
            // Otherwise it is appended and draws above existing children.
            if (isIndex) {
                container.addView((View) view, 0, params);
            } else {
                container.addView((View) view, params);
            }
        }
        ((View) view).setBackgroundColor(color);
        ((View) view).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public static void applyStatusBarStyle(Window window, @ColorInt int color, @FloatRange(from = 0.0D, to = 1.0D) float alphaValue) {
        window.clearFlags(67108864);
        window.addFlags(-2147483648);
        // Color 0 is fully transparent, so the system bar shows whatever the decor views draw
        // beneath it.
        window.setStatusBarColor(0);
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        View contentView = ((ViewGroup) window.getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (contentView != null) {
            // The first child of the content frame is padded for system windows, so page content
            // starts below the status bar instead of under the added views.
            ViewCompat.setFitsSystemWindows(contentView, true);
        }

        // The colored view is added before the overlay, so on the first call the overlay is
        // appended after it and draws on top. Later calls reuse both views in place.
        addStatusBarView(decorViewGroup, color, true);
        addTranslucentView(decorViewGroup, alphaValue);
    }

}
