package update;

import com.syratix.merchant.mvp.model.entity.common.AppUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import app.contract.AppUpdateContract;
import updater.UpdateBuilder;

/**
 * Glue between the server's version check and the update offer: turns an {@link AppUpdate} into
 * the {@link UpdateEntity} the offer shows, and reports the offer's problems to the screen.
 */
public final class UpdateCallbacks {

    private UpdateCallbacks() {
    }

    /** The offer for {@code update}; {@code forced == 1} makes it a forced update. */
    public static UpdateEntity toUpdateEntity(AppUpdate update) {
        return new UpdateEntity()
                .setHasUpdate(true)
                .setForce(update.getForced() == 1)
                .setVersionCode(update.getVersionNo())
                .setVersionName(update.getVersionName())
                .setUpdateContent(update.getContent())
                .setDownloadUrl(update.getUrl());
    }

    /** A callback that shows the offer's errors on {@code view}; starting or putting off needs nothing. */
    public static UpdateBuilder.Callback create(AppUpdateContract.View view) {
        return new UpdateBuilder.Callback() {
            @Override
            public void onDownloadStarted(UpdateEntity entity) {
            }

            @Override
            public void onCancel(UpdateEntity entity) {
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.showMessage(message);
                }
            }
        };
    }
}
