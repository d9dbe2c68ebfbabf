/*
 * Drives a store screen: each public action checks its input, makes one model request and sends
 * the result to the injected view, with the view's loading indicator shown while the request runs.
 * Every request chain uses the same order: the model call runs on the io scheduler, doOnSubscribe
 * shows loading on the main thread, results arrive on the main thread, doFinally hides loading,
 * and a lifecycle binding ends the chain with the view. Failures go to the injected RxErrorHandler
 * through ErrorHandleSubscriber, and the two store loads also show a tip with the mapped message.
 * uploadImages needs write-storage permission and starts requestStoragePermission when it is
 * missing. The getters at the end read the current store, user and session flags from the
 * UserManager singleton at call time.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.contract.StoreContract;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.utils.MediaUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import manager.UserManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.retry.RetryWithDelay;

import app.common.ErrorMessages;
import app.common.ImageSaver;

import androidx.core.content.ContextCompat;

/**
 * 门店管理
 */
@FragmentScope
public class StorePresenter extends BasePresenter<StoreContract.StoreModel2, StoreContract.StoreView> {

    /**
     * Filled by field injection and shared by every ErrorHandleSubscriber below; onDestroy sets it
     * to null.
     */
    @Inject
    public RxErrorHandler errorHandler;
    public int pageNum = 1;
    public List<String> imageUrls = new ArrayList<>();

    /**
     * Constructor injection passes the model and view to BasePresenter, which exposes them as
     * mModel and mRootView for every method here.
     */
    @Inject
    public StorePresenter(StoreContract.StoreModel2 model, StoreContract.StoreView rootView) {
        super(model, rootView);
    }


    /**
     * On success the view gets the server message with the flag true. disableStore sends the same
     * kind of message with false, so the view tells the two outcomes apart only by that flag.
     */
    public void enableStore(final String storeId) {
        if (StringUtils.isEmpty(storeId)) {
            return;
        }
        // Returns early when StringUtils.isEmpty(storeId) is true. Otherwise calls deleteStore and, on success,
        // passes the message with true to showFollowState. The first subscribeOn puts the request
        // on the io scheduler. The later subscribeOn(mainThread) makes the doOnSubscribe loading
        // call run on the main thread. doFinally hides loading after success, error or disposal.
        mModel.deleteStore(storeId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForEnable(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForEnable())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showFollowState(baseJson.getMsg(), true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super lets the injected error handler report the failure; the
                        // view gets no other callback here.
                        super.onError(t);
                    }
                });
    }


    /**
     * Same chain as enableStore, but it calls removeStore and reports false. An empty or null id
     * returns before any request is made or loading is shown.
     */
    public void disableStore(final String storeId) {
        if (StringUtils.isEmpty(storeId)) {
            return;
        }
        mModel.removeStore(storeId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForDisable(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForDisable())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showFollowState(baseJson.getMsg(), false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Without WRITE_EXTERNAL_STORAGE the method only starts the permission request and returns.
     * None of the permission callbacks call uploadImages again, so the upload has to be started
     * again after a grant.
     */
    public void uploadImages(List<ImageResource> imageResources) {
        if (ContextCompat.checkSelfPermission(mRootView.getViewContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
            return;
        }
        // The map below runs on the io scheduler because Observable.just emits on the subscribing
        // thread and the io subscribeOn sits closest to the source. The later mainThread
        // subscribeOn only decides where doOnSubscribe shows the loading indicator.
        Observable.just(imageResources)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<ImageResource>, List<String>>() {
                    @Override
                    public List<String> apply(@org.jetbrains.annotations.NotNull List<ImageResource> imageResources) throws Exception {
                        List<String> pathList = new ArrayList<>();
                        String mimeType;
                        InputStream inputStream;
                        String path;
                        // Entries with an empty pic are skipped. For each other entry, the mime
                        // type is read from the URL, the stream is fetched, and the image is
                        // written to the gallery. Only non-empty saved paths are kept. For
                        // example, with three resources where one has no pic and one save returns
                        // an empty path, the list holds one path.
                        for (ImageResource imageResource : imageResources) {
                            if (!TextUtils.isEmpty(imageResource.getPic())) {
                                String url = imageResource.getPic();
                                mimeType = MediaUtils.getMimeTypeFromMediaUrl(url);
                                // blockingLast holds the io thread until the model's stream
                                // completes. If that stream fails, the exception leaves apply and
                                // the chain ends in onError, and the paths collected so far are
                                // lost.
                                inputStream = mModel.fetchImageStream(url).blockingLast();
                                path = ImageSaver.saveImageToGallery(mRootView.getViewContext(), mimeType, inputStream);
                                if (!TextUtils.isEmpty(path)) {
                                    pathList.add(path);
                                }
                            }
                        }
                        return pathList;
                    }
                })
                .doOnSubscribe(disposable -> showLoadingForUpload(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForUpload())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(@org.jetbrains.annotations.NotNull List<String> strings) {
                        mRootView.showLoadingText(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * type and id go to the model unchecked. retryWhen sits above doOnSubscribe, so a
     * resubscription from RetryWithDelay repeats only the model request and does not show the
     * loading indicator again.
     */
    public void loadShareInfo(String type, String id) {
        mModel.loadShareInfo(type, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForShare(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForShare())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showShare(shareBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Empty ids return at once. bindUntilEvent(STOP) disposes the request when the fragment stops,
     * and doFinally still runs on that disposal, so the loading indicator is hidden.
     */
    public void loadStoreDetail(String storeId) {
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        mModel.loadStoreById(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForDetail(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForDetail())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleStore>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This runs only after retryWhen stops resubscribing and passes the error
                        // on. After the shared handler, the view also gets the message produced by
                        // ErrorMessages.
                        mRootView.showTip(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@org.jetbrains.annotations.NotNull SimpleStore simpleStore) {
                        mRootView.showSimpleStore(simpleStore);
                    }
                });
    }


    /**
     * Same flow as loadStoreDetail, but it calls the model's loadStoreDetail. Both methods deliver
     * to showSimpleStore, so the view cannot tell which request produced the store.
     */
    public void loadStoreBrief(String storeId) {
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        mModel.loadStoreDetail(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForBrief(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForBrief())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleStore>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTip(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@org.jetbrains.annotations.NotNull SimpleStore simpleStore) {
                        mRootView.showSimpleStore(simpleStore);
                    }
                });
    }


    /**
     * Hands the view's permission helper and the error handler to PermissionUtil. Each of the
     * three outcomes calls exactly one view method, and none of them restarts uploadImages.
     */
    public final void requestStoragePermission() {
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> list) {
                mRootView.onPageReady();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onDataEmpty();
            }

            @Override
            public void onPermissionDenied(List<String> list) {
                mRootView.onRefresh();
            }
        }, mRootView.getPermissions(), errorHandler);
    }


    /**
     * Drops the handler and the url list after BasePresenter's own teardown. imageUrls is null
     * from then on, so nothing may read it after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageUrls = null;
    }


    /**
     * Each show/hide pair backs exactly one request chain. The throws clauses match RxJava's
     * Consumer and Action signatures, so the methods fit doOnSubscribe and doFinally as lambdas.
     */
    private void showLoadingForEnable(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForEnable() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForDisable(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDisable() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpload(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpload() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForShare(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForShare() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDetail() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForBrief(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForBrief() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Reads the store from the UserManager singleton on every call; the presenter keeps no copy.
     */
    public BaseStore getCurrentStore() {
        return UserManager.getInstance().getStore();
    }


    /**
     * 当前用户
     *
     * @return SimpleUser;
     */
    public SimpleUser getCurrentUser() {
        return UserManager.getInstance().getUser();
    }

    /**
     * Both checks read UserManager directly: canManageStore returns the logged-in flag and
     * canViewStore returns the store-session flag.
     */
    public boolean canManageStore() {
        return UserManager.getInstance().isLoggedIn();
    }

    public boolean canViewStore() {
        return UserManager.getInstance().hasStoreSession();
    }


}
