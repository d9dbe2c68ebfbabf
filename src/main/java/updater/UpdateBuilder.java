package updater;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

import app.common.HttpClientImpl;
import app.update2.ApkUpdateInstaller;
import logging.UpdateLogger;
import okhttp3.OkHttpClient;

/**
 * Offers a new app version: {@code newBuild(activity).setCallback(cb).build().update(entity)}
 * shows a dialog with the version and its notes; "update" downloads the release and hands it to
 * the system installer, "later" closes the dialog. A forced update cannot be
 * put off: the dialog has no "later" button and cannot be cancelled.
 */
public final class UpdateBuilder {

    /** Hears how the offer ended. */
    public interface Callback {
        /** The download began. */
        void onDownloadStarted(UpdateEntity entity);

        /** The user put the update off. */
        void onCancel(UpdateEntity entity);

        /** The update could not be offered, downloaded or installed. */
        void onError(String message);
    }

    private final FragmentActivity activity;
    @Nullable
    private final Callback callback;

    private UpdateBuilder(Builder builder) {
        this.activity = builder.activity;
        this.callback = builder.callback;
    }

    public static Builder newBuild(FragmentActivity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final FragmentActivity activity;
        private Callback callback;

        private Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setCallback(@Nullable Callback callback) {
            this.callback = callback;
            return this;
        }

        public UpdateBuilder build() {
            return new UpdateBuilder(this);
        }
    }

    /** Shows the offer for {@code entity}; nothing happens when it has no update or no address. */
    public void update(@Nullable UpdateEntity entity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (entity == null || TextUtils.isEmpty(entity.getDownloadUrl())) {
            if (callback != null) {
                callback.onError("更新地址无效");
            }
            return;
        }
        String title = TextUtils.isEmpty(entity.getVersionName())
                ? "发现新版本" : "发现新版本 " + entity.getVersionName();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("立即更新", (d, which) -> {
                    d.dismiss();
                    download(entity);
                });
        if (!entity.isForce()) {
            dialog.setNegativeButton("以后再说", (d, which) -> {
                d.dismiss();
                if (callback != null) {
                    callback.onCancel(entity);
                }
            });
            dialog.setOnCancelListener(d -> {
                if (callback != null) {
                    callback.onCancel(entity);
                }
            });
        }
        dialog.show();
    }

    /**
     * Downloads the release through the app's update HTTP service into the cache's "update"
     * folder, then hands the file to the app's installer, which starts the system installer.
     */
    private void download(UpdateEntity entity) {
        File dir = new File(activity.getCacheDir(), "update");
        String name = "merchant-" + entity.getVersionCode() + ".apk";
        new HttpClientImpl(new OkHttpClient(), new Gson()).download(entity.getDownloadUrl(), dir.getPath(), name,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        activity.runOnUiThread(() -> {
                            if (callback != null) {
                                callback.onDownloadStarted(entity);
                            }
                        });
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onComplete(File file) {
                        activity.runOnUiThread(() -> install(entity, file));
                    }

                    @Override
                    public void onError(Throwable error) {
                        UpdateLogger.logError(error);
                        activity.runOnUiThread(() -> {
                            if (callback != null) {
                                callback.onError("新版本下载失败");
                            }
                        });
                    }
                });
    }

    private void install(UpdateEntity entity, File file) {
        if (!new ApkUpdateInstaller().interceptDownload(activity, file, entity.getDownLoadEntity()) && callback != null) {
            callback.onError("无法安装新版本");
        }
    }
}
