/*
 * Drives the payment screen. createPayment and payWithWechat submit an order request and hand the
 * returned pay string or order response to the view, and loadPayOrder fetches one pay order.
 * loadStore and loadUserInfo refresh the UserManager session instead of the view. Each request is
 * one RxJava chain with the model call on the io scheduler and its result on the main thread,
 * bound to the view's lifecycle. Only the three fetches retry through RetryWithDelay; errors from
 * the two submissions skip the RxErrorHandler and only show a warning, while the fetches pass
 * errors to the handler.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syratix.merchant.mvp.model.entity.pay.OrderResponse;
import com.syratix.merchant.mvp.model.entity.pay.PayOrder;
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import app.contract.PaymentContract;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import androidx.annotation.NonNull;

import app.retry.RetryWithDelay;

import manager.UserManager;

import app.common.ErrorMessages;

/**
 * Presenter behind PaymentContract.View. It creates payments, submits WeChat orders, loads the pay
 * order, and refreshes the session's store and user.
 */
@FragmentScope
public class PayPresenter extends BasePresenter<PaymentContract.Model, PaymentContract.View> {
    /**
     * Shared by the fetch subscribers and the camera permission request, and cleared in onDestroy.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public PayPresenter(PaymentContract.Model model, PaymentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Same forwarding pattern as OrderCreatePresenter. Here onPermissionDeniedForever calls
     * onLoadStart, onPermissionGranted calls onDataLoaded and onPermissionDenied calls checkPermissions.
     */
    public void requestPermission() {
        PermissionUtil.requestCamera(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsList) {
                mRootView.onLoadStart();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onDataLoaded();
            }

            @Override
            public void onPermissionDenied(List<String> permissionsList) {
                mRootView.checkPermissions();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * After this, errorHandler is null, so requests made through this instance would hand a null
     * handler to their subscribers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * Each show/hide pair wraps one request, with hide running in doFinally so it fires on
     * success, error and disposal.
     */
    private void showLoadingOnPayment(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnPayment() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingOnWechat(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnWechat() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingOnPayOrder(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnPayOrder() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * No retry. A failure is reported once through showWarning, and because onError does not call
     * super, the RxErrorHandler never sees it.
     */
    public void createPayment(OrderCreateParm parm) {
        mModel.createOrderNo(parm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnPayment(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnPayment())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String orderInfo) {
                        mRootView.showPayUrl(orderInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    public void payWithWechat(OrderCreateParm parm) {
        // The WeChat client check happens before any request. If the client is missing, the view
        // gets a warning and neither a loading indicator nor a model call follows.
        UMShareAPI api = UMShareAPI.get(mRootView.getFragmentActivity());
        if (!api.isInstall(mRootView.getFragmentActivity(), SHARE_MEDIA.WEIXIN)) {
            mRootView.showWarning("请安装微信客户端");
            return;
        }
        mModel.submitOrder(parm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnWechat(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnWechat())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResponse>(errorHandler) {
                    @Override
                    public void onNext(OrderResponse orderResponse) {
                        mRootView.showOrderResponse(orderResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    public boolean isUserLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * Both checks read UserManager state at the moment of the call; loadStore and loadUserInfo use
     * them as guards.
     */
    public boolean isStoreSelected() {
        return UserManager.getInstance().isStoreSelected();
    }

    public SimpleUser getCurrentUser() {
        SimpleUser simpleUser = UserManager.getInstance().getUser();
        return simpleUser != null ? simpleUser : new SimpleUser();
    }

    /**
     * Passed as a method reference to doOnSubscribe in loadUserInfo, so that chain shows no
     * loading indicator.
     */
    public static void noOpOnSubscribe(Disposable disposable) throws Exception {

    }

    public void loadPayOrder(String orderNo) {
        // There is no empty-input check here, unlike loadOrder in OrderCreatePresenter; a null or
        // empty orderNo goes straight to the model.
        mModel.fetchPayOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnPayOrder(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnPayOrder())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayOrder>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(PayOrder payOrder) {
                        mRootView.showPayOrder(payOrder);
                    }
                });
    }

    public void loadStore() {
        // Without a selected store nothing is fetched. With one, the result replaces the store
        // held by UserManager; the view is not notified and no loading indicator is shown.
        if (!isStoreSelected()) {
            return;
        }
        mModel.fetchStore()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleStore>(errorHandler) {
                    @Override
                    public void onNext(@NonNull SimpleStore simpleStore) {
                        UserManager.getInstance().setCurrentStore(simpleStore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadUserInfo() {
        // Runs only for a logged-in user. The fetched user overwrites UserManager's copy, which
        // getCurrentUser then returns.
        if (!isUserLoggedIn()) {
            return;
        }
        mModel.fetchUser().
                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(PayPresenter::noOpOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(SimpleUser simpleUser) {
                        UserManager.getInstance().setUser(simpleUser);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
