/*
 * Caches display measurements in static fields: updateMetrics reads density, screen size and the
 * system status and navigation bar heights from a Context's resources, and the plain getters
 * return whatever was last stored there. Until updateMetrics has run, density and scaledDensity
 * read -1 and the sizes read 0. The nested DeviceInfo reads the system display metrics directly
 * instead, and caches only the longer and shorter screen sides after they are first asked for.
 */
package com.syratix.merchant.app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class ViewMetrics {

    /**
     * -1 marks that updateMetrics has not yet run.
     */
    public static float density = -1f;
    public static float scaledDensity = -1f;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int statusBarHeight = 0;
    public static int navigationBarHeight = 0;

    public static void updateMetrics(@NonNull final Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        int orientation = resources.getConfiguration().orientation;
        // When the orientation is not portrait, width and height are swapped so the fields hold
        // portrait-style values; e.g. a landscape reading of 2340x1080 stores screenWidth 1080 and
        // screenHeight 2340.
        screenWidth = orientation == Configuration.ORIENTATION_PORTRAIT ? dm.widthPixels : dm.heightPixels;
        screenHeight = orientation == Configuration.ORIENTATION_PORTRAIT ? dm.heightPixels : dm.widthPixels;
        // getIdentifier returns 0 when the named platform dimension does not exist, and in that
        // case the previous value (0 on the first call) is kept.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (navigationBarHeightId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(navigationBarHeightId);
        }
    }

    public static int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public static int getStatusBarHeight() {
        return statusBarHeight;
    }

    public static float getDensity() {
        return density;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static float getScaledDensity() {
        return scaledDensity;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static class DeviceInfo {
        public static enum DeviceScreenType {
            /**
             * 标准屏幕
             */
            DEVICE_SCREEN_TYPE_NORMAL,
            /**
             * 宽屏
             */
            DEVICE_SCREEN_TYPE_WIDE;
        }

        /**
         * Read once from the system resources when DeviceInfo is first loaded, so it does not
         * follow later display changes.
         */
        public final static float density = Resources.getSystem().getDisplayMetrics().density;

        /**
         * -1 means not yet computed; the first getMaxPixels or getMinPixels call fills the value
         * and later calls reuse it even if the display metrics change.
         */
        public static int maxPixels = -1;
        public static int minPixels = -1;

        public static int getMaxPixels() {
            if (maxPixels < 0) {
                int screenWidth = getSystemScreenWidth();
                int screenHeight = getSystemScreenHeight();
                maxPixels = screenWidth < screenHeight ? screenHeight : screenWidth;
            }
            return maxPixels;
        }

        public static DeviceScreenType getScreenType() {
            int screenWidth = getSystemScreenWidth();
            // Converts the pixel width to dp before comparing; e.g. 1080 px at density 3.0 gives
            // 360 dp, which counts as wide, while 1000 px at 3.0 gives about 333 dp, which is
            // normal.
            if (screenWidth / density >= 360) {
                return DeviceScreenType.DEVICE_SCREEN_TYPE_WIDE;
            }
            return DeviceScreenType.DEVICE_SCREEN_TYPE_NORMAL;
        }

        public static int getMinPixels() {
            if (minPixels < 0) {
                int screenWidth = getSystemScreenWidth();
                int screenHeight = getSystemScreenHeight();
                minPixels = screenWidth < screenHeight ? screenWidth : screenHeight;
            }
            return minPixels;
        }

        public static int getSystemScreenHeight() {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            return screenHeight;
        }

        public static int getSystemScreenWidth() {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            return screenWidth;
        }
    }
}
