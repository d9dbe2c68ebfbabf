package util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Plain text toasts. Empty messages are not shown.
 */
public final class ToastUtils {

    /** Durations above this many milliseconds use {@link Toast#LENGTH_LONG}. */
    private static final int SHORT_DURATION_MILLIS = 2000;

    private ToastUtils() {
    }

    /**
     * Shows a short toast. The application context is used, so an activity that finishes right
     * after the call does not cut the toast off.
     */
    public static void show(Context context, CharSequence message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a toast from code that has no context at hand, through the application that utilcodex
     * keeps. Toasts have only two lengths, so any duration above two seconds shows a long toast.
     */
    public static void show(int durationMillis, CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        int length = durationMillis > SHORT_DURATION_MILLIS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(Utils.getApp(), message, length).show();
    }
}
