package app.common;

import com.syratix.merchant.mvp.model.entity.common.AdBean;

/**
 * The app's own settings, kept in the preference store: whether the user agreement was accepted,
 * whether the welcome pages were shown, when the splash was last shown, and the cached splash ad.
 */
public class AppPreferences {
    private static final String USER_AGREEMENT = "show_user_agreement";
    private static final String WELCOME = "show_welcome";
    private static final String SPLASH_TIME = "show_system_permission";
    private static final String SPLASH_AD = "splash_ad";

    public static boolean isShowUserAgreement() {
        return PreferenceStore.getInstance().getBoolean(USER_AGREEMENT);
    }

    public static void setShowUserAgreement() {
        PreferenceStore.getInstance().putBoolean2(USER_AGREEMENT, true);
    }

    public static boolean isShowWelcome() {
        return PreferenceStore.getInstance().getBoolean(WELCOME);
    }

    public static void setShowWelcome() {
        PreferenceStore.getInstance().putBoolean2(WELCOME, true);
    }

    public static long getShowSystemPermission() {
        return PreferenceStore.getInstance().getLong(SPLASH_TIME, 0);
    }

    public static void setShowSystemPermission(long time) {
        PreferenceStore.getInstance().putLong2(SPLASH_TIME, time);
    }

    public static AdBean getSplashAd() {
        return PreferenceStore.getInstance().getObject(SPLASH_AD, AdBean.class);
    }

    public static void setSplashAd(AdBean ad) {
        PreferenceStore.getInstance().putObject(SPLASH_AD, ad);
    }

    public static void clearSplashAd() {
        PreferenceStore.getInstance().remove2(SPLASH_AD);
    }
}
