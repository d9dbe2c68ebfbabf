/*
 * Keeps one shared instance, reached through getInstance, on which init stores an Application and
 * returns that same instance so calls can chain. showSettingsDialog shows an AlertDialog with
 * cancel and settings buttons, and the settings button opens this package's details screen in
 * system settings.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.syratix.merchant.R;

/**
 * Tells the user that a permission was refused for good and offers the app's system settings,
 * where it can be granted.
 */
public class PermissionDialogHelper {
    private static final PermissionDialogHelper INSTANCE = new PermissionDialogHelper();
    private Application application;

    public static PermissionDialogHelper getInstance() {
        return INSTANCE;
    }

    public PermissionDialogHelper init(Application application) {
        this.application = application;
        return this;
    }

    /**
     * The context both hosts the dialog and, captured by the button lambda, supplies the package
     * name and starts the settings screen.
     */
    public void showSettingsDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.tip_text_request_permissions_title)
                .setMessage(R.string.tip_text_permissions_settings)
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.text_go_settings, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    // NEW_TASK lets startActivity succeed when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
