package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Installs a downloaded APK by handing it to the system package installer.
 */
public final class ApkInstaller {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private ApkInstaller() {
    }

    /**
     * Starts the system installer for apkFile. The file is passed as a plain file URI (no
     * FileProvider); from Android N on, the VM policy's file-URI exposure check is relaxed first so
     * the URI may leave the app.
     *
     * @return true if the installer was started, false if no app can install the file
     * @throws IOException if the file is missing or cannot be read
     */
    public static boolean installApk(Context context, File apkFile) throws IOException {
        if (apkFile == null || !apkFile.isFile()) {
            throw new FileNotFoundException("apk file not found: " + apkFile);
        }
        if (!apkFile.canRead()) {
            throw new IOException("apk file can not be read: " + apkFile.getPath());
        }
        return installApk(context, Uri.fromFile(apkFile));
    }

    /** Starts the system installer for an APK given as a file or content URI. */
    public static boolean installApk(Context context, Uri apkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && "file".equals(apkUri.getScheme())) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, APK_MIME_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
