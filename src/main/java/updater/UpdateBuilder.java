package updater;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Offers a new app version: {@code newBuild(activity).setCallback(cb).build().update(entity)}
 * shows a dialog with the version and its notes; "update" hands the download address to the
 * system (browser / download manager), "later" closes the dialog. A forced update cannot be
 * put off: the dialog has no "later" button and cannot be cancelled.
 */
public final class UpdateBuilder {

    /** Hears how the offer ended. */
    public interface Callback {
        /** The download was handed to the system. */
        void onDownloadStarted(UpdateEntity entity);

        /** The user put the update off. */
        void onCancel(UpdateEntity entity);

        /** The update could not be offered or started. */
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

    private void download(UpdateEntity entity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()));
        try {
            activity.startActivity(intent);
            if (callback != null) {
                callback.onDownloadStarted(entity);
            }
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError("无法打开下载地址");
            }
        }
    }
}
