/*
 * Runs a store-selection and login flow. It lists stores, requests a code for a chosen store, logs
 * in with mobile, code and store serial, updates a store's contact, and saves remote images into
 * the device gallery. Each request follows the same chain: work on the io scheduler, loading shown
 * on the main thread at subscribe and hidden in doFinally, results delivered on the main thread,
 * and disposal tied to the view's lifecycle. Failures pass through rxErrorHandler, and some also
 * show text built by ErrorMessages. Session reads go to the UserManager singleton.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.common.ErrorMessages;
import app.common.ImageSaver;
import app.contract.LoginContract2;
import app.retry.RetryWithDelay;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.utils.MediaUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.ShopAppStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import androidx.core.content.ContextCompat;

import manager.UserManager;

@FragmentScope
public class ShopAppStorePresenter extends BasePresenter<LoginContract2.LoginModel2, LoginContract2.LoginView> {
    @Inject
    public RxErrorHandler rxErrorHandler;
    public int currentPage = 1;

    @Inject
    public ShopAppStorePresenter(LoginContract2.LoginModel2 model, LoginContract2.LoginView rootView) {
        super(model, rootView);
    }

    public void loginByStoreSerial(String mobile, String code,
                                   String store) {
        // A new LoginParm is built on each call, and the store argument fills its store serial
        // field.
        LoginParm parm = new LoginParm();
        parm.setMobile(mobile);
        parm.setCode(code);
        parm.setStoreSerialXjm(store);
        // Login is not retried, unlike updateStoreContact.
        mModel.login(parm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForLogin)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForLogin)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        // The response body is not read; success only clears the loading text by
                        // passing null.
                        mRootView.showLoadingText(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void uploadImages(List<ImageResource> resources) {
        // Without write-storage permission nothing is downloaded. The permission request starts
        // and this call returns, so the images are only saved by a later call made after
        // permission is granted.
        if (ContextCompat.checkSelfPermission(mRootView.getViewContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
            return;
        }
        // Observable.just wraps the whole list as a single item. Because the first subscribeOn is
        // io, the map below, including its blocking downloads, runs off the main thread.
        Observable.just(resources)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<ImageResource>, List<String>>() {
                    @Override
                    public List<String> apply(@NotNull List<ImageResource> resources) throws Exception {
                        List<String> filePaths = new ArrayList<>();
                        // Images are processed one at a time in list order. An entry with an empty
                        // pic is skipped, and a save that returns an empty path is dropped.
                        // Example: three resources where the second has no pic and the third fails
                        // to save give a one-element list.
                        for (ImageResource resource : resources) {
                            if (!TextUtils.isEmpty(resource.getPic())) {
                                String url = resource.getPic();
                                String ext = MediaUtils.getMimeTypeFromMediaUrl(url);
                                // blockingLast holds the io thread until the stream's final item
                                // arrives, so each download finishes before the next one starts.
                                InputStream inputStream = mModel.fetchImageStream(url).blockingLast();
                                String resultPath = ImageSaver.saveImageToGallery(
                                        mRootView.getViewContext(), ext, inputStream);
                                if (!TextUtils.isEmpty(resultPath)) {
                                    filePaths.add(resultPath);
                                }
                            }
                        }
                        return filePaths;
                    }
                })
                .doOnSubscribe(this::showLoadingForUpload)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForUpload)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NotNull List<String> filePaths) {
                        // The saved paths are not passed on; success only clears the loading text.
                        mRootView.showLoadingText(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void updateStoreContact(String storeId, String contact) {
        // A null or empty store id skips the request and leaves the view untouched.
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        mModel.loadShopStore(storeId, contact)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingForUpdate)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForUpdate)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<ShopAppStore>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After rxErrorHandler has handled the failure, the user sees a tip built
                        // from the error by ErrorMessages.
                        mRootView.showTip(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull ShopAppStore shopAppStore) {
                        mRootView.onShopSelected(shopAppStore);
                    }
                });
    }

    public void selectStore(final String storeId) {
        // A null or empty store id returns before any request is made.
        if (StringUtils.isEmpty(storeId)) {
            return;
        }
        mModel.requestCode(storeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForSelect)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForSelect)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error text from ErrorMessages goes to the view through showSuccess,
                        // after rxErrorHandler has handled the failure.
                        mRootView.showSuccess(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The response body is unused; the view gets the store id captured by the
                        // final parameter.
                        mRootView.showPhone(storeId);
                    }
                });
    }

    public void loadStores() {
        // Not retried and not guarded, so each call starts a new fetch.
        mModel.loadShopList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForStores)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForStores)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ShopAppStore>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<ShopAppStore> shopAppStores) {
                        mRootView.showShopList(shopAppStores);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Storage permission result is mapped to the view: granted → onDataEmpty, denied →
     * onRefresh, denied forever → onPageReady.
     */
    public final void requestStoragePermission() {
        // The view's getPermissions supplies the permission instance, and rxErrorHandler is passed
        // along with it.
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsGranted) {
                mRootView.onPageReady();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onDataEmpty();
            }

            @Override
            public void onPermissionDenied(List<String> permissions) {
                mRootView.onRefresh();
            }
        }, mRootView.getPermissions(), rxErrorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so the presenter holds no handler once the view is gone.
        this.rxErrorHandler = null;
    }

    /**
     * These getters read the shared UserManager singleton, not anything fetched by this presenter.
     */
    public boolean hasStoreSession() {
        return UserManager.getInstance().hasStoreSession();
    }

    public boolean hasUserSession() {
        return UserManager.getInstance().isLoggedIn();
    }

    public BaseStore getCurrentStore() {
        return UserManager.getInstance().getStore();
    }

    public SimpleUser getCurrentUser() {
        return UserManager.getInstance().getUser();
    }

    /**
     * There are five show/hide pairs with identical bodies, one pair per request. The Disposable
     * parameter only fits doOnSubscribe's Consumer signature, and the no-argument hide methods fit
     * doFinally's Action.
     */
    private void showLoadingForLogin(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForLogin() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpload(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpload() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpdate() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSelect(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSelect() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForStores(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForStores() throws Exception {
        mRootView.hideLoading();
    }
}
