package app.common;

import android.content.res.Resources;

/**
 * Size conversions for views laid out in code.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** {@code dp} density-independent pixels in screen pixels, rounded. */
    public static int dpToPx(double dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) Math.round(dp * density);
    }
}
