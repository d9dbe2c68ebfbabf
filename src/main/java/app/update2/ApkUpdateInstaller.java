/*
 * Handles a downloaded APK by first checking it through the download entity and then passing it to
 * ApkInstaller; it returns true only when the check passes and the installer reports true. A
 * failed check or an IOException during install shows a toast and returns false, and cancel does
 * nothing.
 */
package app.update2;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import app.update.DownloadHandler;
import app.util.ApkInstaller;
import util.ToastUtils;

public class ApkUpdateInstaller implements DownloadHandler {

    @Override
    public void cancel() {

    }

    @Override
    public boolean interceptDownload(@NonNull Context context, @NonNull File apkFile, @NonNull DownloadEntity entity) {
        if (isFileValid(entity, apkFile)) {
            return installApk(context, apkFile);
        } else {
            ToastUtils.show(5000, "Apk file verify failed, please check whether the MD5 " +
                    "value you set is correct！");
            return false;
        }
    }

    public boolean isFileValid(DownloadEntity entity, @NonNull File apkFile) {
        // A null entity counts as invalid, so such a download is never installed.
        return entity != null && entity.isApkFileValid(apkFile);
    }

    public boolean installApk(Context context, File apkFile) {
        try {
            return ApkInstaller.installApk(context, apkFile);
        } catch (IOException e) {
            ToastUtils.show(5000, "An error occurred while install apk:" + e.getMessage());
            return false;
        }
    }
}
