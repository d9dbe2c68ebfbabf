/*
 * Fetches the first key-value record to show as a download path, and downloads a file once
 * external storage permission is granted. Both flows run the model's call on an io thread and show
 * the view's loading indicator when subscribed. They hide it when the stream ends and deliver
 * results on the main thread, tied to the view's lifecycle. A finished download is broadcast to
 * the media scanner before the view is told the save is complete.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.contract.DownloadContract;

import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.DownloadFile;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class DialogUserServicePresenter extends BasePresenter<DownloadContract.Model, DownloadContract.View> {

    /**
     * Shared by both subscribers and by the permission request; cleared in onDestroy.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public DialogUserServicePresenter(DownloadContract.Model model, DownloadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the presenter is destroyed.
        this.errorHandler = null;
    }

    /**
     * 获取第一条键值数据，没有数据时返回空对象
     */
    public void loadUserService() {
        // onNext always gets one bean: the first record, or an empty one when there are none.
        mModel.loadKeyValues()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn(mainThread), so the
                    // view can be touched here; the first subscribeOn(io) still decides where
                    // loadKeyValues runs.
                    showServiceLoading(disposable);
                })
                .map(lists -> {
                    // A null or empty list, for example zero rows, becomes a fresh KeyValueBean
                    // instead of an error.
                    if (lists == null || lists.size() == 0) {
                        return new KeyValueBean();
                    }
                    return lists.get(0);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after completion, error or disposal, so loading is hidden in
                    // every ending.
                    hideServiceLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<KeyValueBean>(errorHandler) {
                    @Override
                    public void onNext(KeyValueBean bean) {
                        mRootView.showDownloadPath(bean.getValue());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any failure shows the same generic error string; the throwable's message
                        // is not shown.
                        mRootView.showError(mRootView.getContext().getString(R.string.error));
                    }
                });
    }


    private void showServiceLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideServiceLoading() throws Exception {
        mRootView.hideLoading();
    }

    /************************************** 下载文件 ************************************************/

    public void downloadWithPermission(String url) {
        /** 申请权限*/
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDenied(List<String> perms) {
                // A plain denial only hides loading, so the user can be asked again later.
                mRootView.hideLoading();
            }

            @Override
            public void onPermissionGranted() {
                // The download starts only after permission is granted.
                downloadFile(url);
            }

            @Override
            public void onPermissionDeniedForever(List<String> perms) {
                // A permanent denial goes to the view, since asking again would not show a prompt.
                mRootView.showPermissionRejected();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * 下载文件并通知媒体库扫描
     */
    public final void downloadFile(String url) {
        // A null or empty url returns at once, with no loading shown and no view callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mModel.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDownloadLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDownloadLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DownloadFile>(errorHandler) {
                    @Override
                    public void onNext(DownloadFile file) {
                        // Asks the media scanner to index the saved file so it shows up in the
                        // device's media library.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(file.getPath()));
                        intent.setData(uri);
                        mRootView.getContext().sendBroadcast(intent);
                        // Reported only after the scan broadcast is sent.
                        mRootView.onSaveComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError(mRootView.getContext().getString(R.string.error));
                    }
                });
    }

    private void showDownloadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDownloadLoading() throws Exception {
        mRootView.hideLoading();
    }
}
