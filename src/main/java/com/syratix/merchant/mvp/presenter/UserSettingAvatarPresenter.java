/*
 * Adds avatar upload to the user settings presenter: it fetches upload parameters from the model,
 * stores the local image with the injected UploadManager, and hands the resulting URL to
 * updateUserField under the key avatar. The parameter fetch and the upload both run on the io
 * scheduler, while the loading indicator is shown and hidden on the main thread.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;

import app.contract.SocialBindContract;
import app.common.FileUtils;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class UserSettingAvatarPresenter extends UserSettingPresenter {
    /**
     * Used synchronously inside the upload chain; it is cleared in onDestroy after the parent's
     * teardown.
     */
    @Inject
    public UploadManager uploadManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.uploadManager = null;
    }

    public void uploadAvatar(String avatarPath) {
        // The cast assumes mModel is the SocialBindContract.Model given to the constructor.
        // manager is copied to a local so the mapping code keeps the same instance even if
        // onDestroy clears the field during an upload.
        SocialBindContract.Model model = (SocialBindContract.Model) mModel;
        final UploadManager manager = uploadManager;

        model.loadUploadParam()
                .subscribeOn(Schedulers.io())
                .map(new Function<FileUploadParm, ImageResource>() {
                    @Override
                    public ImageResource apply(@NonNull FileUploadParm fileUploadParm) throws Exception {
                        ImageResource resource = new ImageResource();
                        String host = fileUploadParm.getHost();
                        String upToken = fileUploadParm.getUpToken();
                        String prefix = fileUploadParm.getFilePath();

                        // The remote key is the server's path prefix followed by a name FileUtils
                        // builds from the local path and the current user's id.
                        String filePath = prefix + FileUtils.generateFileName(avatarPath,
                                getCurrentUser().getId());

                        // syncPut blocks until the upload ends, which is why it runs inside map on
                        // the io thread. Only an OK response sets the URL to host, a slash and the
                        // key, so prefix p/ and generated name a.jpg on host H give H/p/a.jpg.
                        if (manager.syncPut(avatarPath, filePath, upToken, null).isOK()) {
                            resource.setUrl(host + "/" + filePath);
                        }
                        // If the upload is not OK, the resource is still emitted with its URL
                        // never set, and onNext passes that unchanged to updateUserField.
                        return resource;
                    }
                }).doOnSubscribe(this::showUploadLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUploadLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ImageResource>(errorHandler) {
                    @Override
                    public void onNext(ImageResource imageResource) {
                        updateUserField("avatar", imageResource.getUrl());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to errorHandler; the view shows no message.
                        super.onError(t);
                    }
                });
    }

    /**
     * Injected with the social-bind model and view, which are handed on to the parent constructor.
     */
    @Inject
    public UserSettingAvatarPresenter(SocialBindContract.Model model, SocialBindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Upload loading pair, shaped to fit doOnSubscribe and doFinally.
     */
    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

}
