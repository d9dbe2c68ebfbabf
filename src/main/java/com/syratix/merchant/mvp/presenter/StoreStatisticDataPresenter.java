/*
 * Fetches the current store user through the contract model and hands it to the view, with
 * retries, a loading indicator and lifecycle binding. The request runs on IO and its result is
 * delivered on the main thread. doOnSubscribe runs on the main thread because of the later
 * subscribeOn. Errors are passed to the injected RxErrorHandler and then shown to the user as a
 * plain message.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import app.common.ErrorMessages;

import app.contract.StoreUserProfileContract;

import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Description：商户统计数据
 */
@FragmentScope
public class StoreStatisticDataPresenter extends BasePresenter<StoreUserProfileContract.Model, StoreUserProfileContract.View> {
    @Inject
    public RxErrorHandler rxErrorHandler;

    public int pageIndex = 1;

    @Inject
    public StoreStatisticDataPresenter(StoreUserProfileContract.Model model, StoreUserProfileContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Retries through RetryWithDelay before onError is reached, and the loading indicator stays
     * visible until doFinally.
     */
    public void loadStoreUser() {
        mModel.loadStoreUser()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::onLoadSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onLoadFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreUser>(rxErrorHandler) {
                    // Calls the base handler first, then shows a message through showMessage
                    // rather than a warning.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull StoreUser storeUser) {
                        mRootView.showStoreUser(storeUser);
                    }
                });
    }

    /**
     * Drops the handler reference after base teardown; loadStoreUser should not be called after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    /**
     * doFinally also fires when the lifecycle binding disposes the request, so hideLoading always
     * pairs with showLoading.
     */
    private void onLoadSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadFinally() throws Exception {
        mRootView.hideLoading();
    }
}
