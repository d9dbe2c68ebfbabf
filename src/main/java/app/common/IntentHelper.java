package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Hands links, images, phone numbers and app-market pages to other apps through ACTION_VIEW /
 * ACTION_DIAL intents. When no app can take an intent, nothing happens.
 */
public final class IntentHelper {

    private IntentHelper() {
    }

    /** Opens {@code uri} in whatever app handles it (browser, WeChat, Alipay, ...). */
    public static void openUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        launch(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Shows the image at {@code imageUrl} in an image viewer. */
    public static void previewImage(Context context, String imageUrl) {
        if (context == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(imageUrl), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launch(context, intent);
    }

    /**
     * Opens the app-market page of {@code packageName} (to install that app); falls back to the
     * market's web page when no market app is installed.
     */
    public static void openMarket(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!launch(context, market)) {
            launch(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Opens this app's own page in the app market (to rate it). */
    public static void openAppMarket(Context context, String packageName) {
        openMarket(context, packageName);
    }

    /** Opens the dialer with {@code phone} filled in; the user still confirms the call. */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        launch(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Starts {@code intent}; returns false when no app takes it. */
    private static boolean launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
