package sdk;

import android.os.Build;

/**
 * VERSION_CODES.Q is API level 29 and R is API level 30.
 */
public class SdkVersion {

    /**
     * 是否是 android 10 或更高版本
     * @return true:android 10 及以上版本，反之则反
     */
    public static boolean isAndroidQ() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }

    /**
     * 是否是 android 11 或更高版本
     * @return true:android 11 及以上版本，反之则反
     */
    public static boolean isAndroidR() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

}
