/*
 * Looks up a product from a scanned code and hands it to the view. It also asks for camera
 * permission and reads the current user and store from the shared UserManager singleton. The
 * lookup shows loading when it subscribes and hides it in doFinally, so the indicator clears on
 * success, on failure, or when the view's lifecycle disposes the call. onDestroy drops the
 * injected Gson and error handler.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import app.contract.ProductActionContract;
import app.retry.RetryWithDelay;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import manager.UserManager;

@FragmentScope
public class ScanCodePresenter extends BasePresenter<ProductActionContract.Model, ProductActionContract.View> {
    @Inject
    public Gson gson;
    @Inject
    public RxErrorHandler rxErrorHandler;

    @Inject
    public ScanCodePresenter(ProductActionContract.Model model, ProductActionContract.View rootView) {
        super(model, rootView);
    }

    public void loadProductByCode(String code) {
        // A null or empty code is ignored before any request, so a blank scan never shows the
        // loading state.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The first subscribeOn runs the lookup on the io scheduler. The second comes after
        // doOnSubscribe, so showLoading runs on the main thread. RetryWithDelay re-subscribes
        // after a failure, so onError only fires once its retries are done.
        mModel.fetchProduct(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(rxErrorHandler) {
                    @Override
                    public void onNext(@NotNull SimpleProduct product) {
                        mRootView.showProduct(product);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showInfo(t.getMessage());
                    }
                });
    }


    /**
     * Camera permission result is mapped to the view: granted → onPageReset, denied → checkPermissions,
     * denied forever → onLoadStart.
     */
    public void requestPermissions() {
        // The view supplies the RxPermissions instance for the request, and rxErrorHandler is
        // passed along with it.
        PermissionUtil.requestCamera(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsGranted) {
                mRootView.onLoadStart();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onPageReset();
            }

            @Override
            public void onPermissionDenied(List<String> permissions) {
                mRootView.checkPermissions();
            }
        }, mRootView.getRxPermissions(), rxErrorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter keeps no injected objects once the view
        // is gone.
        this.gson = null;
        this.rxErrorHandler = null;
    }

    /**
     * doOnSubscribe needs a Consumer of the Disposable, so the parameter is only there to fit that
     * signature.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * These four getters read shared session state from the UserManager singleton, so they return
     * whatever was last stored there.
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
}
