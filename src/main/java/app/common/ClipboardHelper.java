package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

import app.di2.AppComponent;

/**
 * Copies text to the system clipboard, and gives screens the app's Dagger component from their
 * activity.
 */
public final class ClipboardHelper {

    private ClipboardHelper() {
    }

    /** Puts {@code text} on the clipboard as plain text. */
    public static void copyText(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** The app's component, kept by the Application. */
    public static AppComponent getAppComponent(Activity activity) {
        return (AppComponent) ArmsUtils.obtainAppComponentFromContext(activity);
    }
}
