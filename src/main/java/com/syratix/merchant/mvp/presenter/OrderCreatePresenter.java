/*
 * Drives the order-creation screen. Each public load or upload method builds one RxJava chain that
 * calls the model on the io scheduler, shows and hides the view's progress around it, and delivers
 * the result or an error message to the view on the main thread. Session data (current store,
 * user, login state) is read from the UserManager singleton, and new empty objects are returned
 * when none is set. Image uploads first fetch an upload token from the model, then push files
 * synchronously with the injected UploadManager inside the chain and build each public URL from
 * the token's host and path. Chains are tied to the view's lifecycle, several only until the
 * fragment stops, and onDestroy clears the injected fields after the base teardown.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.order.BaseOrder;
import com.syratix.merchant.mvp.model.entity.order.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentDetail;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import app.contract.StoreOrderContract;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import androidx.annotation.NonNull;

import app.retry.RetryWithDelay;

import manager.UserManager;

import app.common.ErrorMessages;
import app.common.FileUtils;

/**
 * Presenter behind StoreOrderContract.View. It creates orders, loads the order, payment detail,
 * product, store user and option permission, and uploads images, passing each result to the view.
 */
@FragmentScope
public class OrderCreatePresenter extends BasePresenter<StoreOrderContract.Model, StoreOrderContract.View> {

    /**
     * Receives every error forwarded by the super.onError calls in the subscribers below, and is
     * also passed to the camera permission request.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Used for blocking uploads inside the upload chains; each upload method copies it into a
     * local final before building its chain.
     */
    @Inject
    public UploadManager uploadManager;

    public int pageNo = 1;

    @Inject
    public OrderCreatePresenter(StoreOrderContract.Model model, StoreOrderContract.View rootView) {
        super(model, rootView);
    }

    public void createOrder(OrderCreateParm parm) {
        // Loading is shown once even across retries: retryWhen sits above doOnSubscribe, so a
        // failed request resubscribes only the model call. The later subscribeOn(mainThread) makes
        // the doOnSubscribe callback run on the main thread, while the model call itself still
        // runs on io.
        mModel.createOrder(parm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnCreate(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnCreate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseOrder>(errorHandler) {
                    // The error goes to the shared RxErrorHandler first and then its message is
                    // shown. A request that still fails after retrying never reaches showOrder.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showFailure(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull BaseOrder baseOrder) {
                        mRootView.showOrder(baseOrder);
                    }
                });
    }

    /**
     * Never returns null: when UserManager has no store, a new empty BaseStore is returned, so
     * callers can read it without a null check.
     */
    public BaseStore getCurrentStore() {
        BaseStore baseStore = UserManager.getInstance().getStore();
        return baseStore != null ? baseStore : new BaseStore();
    }

    /**
     * Same fallback as getCurrentStore; the upload methods read this user's id when naming files.
     */
    public SimpleUser getCurrentUser() {
        SimpleUser simpleUser = UserManager.getInstance().getUser();
        return simpleUser != null ? simpleUser : new SimpleUser();
    }

    public boolean isUserLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    public void loadOptionPermission() {
        // Asks only for the permission keyed "consignmentSettlement", with no retry and no loading
        // indicator, and hands the result to the view unchanged.
        mModel.fetchPermission("consignmentSettlement").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override
                    public void onNext(@NonNull OptionPermission permission) {
                        mRootView.showPermissionState(permission);
                    }

                    // Errors are deliberately ignored here.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    public void loadOrder(String orderId) {
        // A null or empty id returns before any request, so the view sees neither loading nor a
        // failure.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // This chain is disposed when the fragment reaches STOP rather than at the lifecycle end.
        // doFinally still runs on that disposal, so the loading indicator is hidden either way.
        mModel.fetchOrder(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnOrder(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnOrder())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleOrder>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showFailure(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull SimpleOrder simpleOrder) {
                        mRootView.showSimpleOrder(simpleOrder);
                    }
                });
    }


    public void loadOrderPaymentDetail(String orderNo) {
        // A null or empty number is sent as "0" instead of returning early, so this method always
        // makes a request.
        String realOrderNo = TextUtils.isEmpty(orderNo) ? "0" : orderNo;
        mModel.fetchPaymentDetail(realOrderNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showRefreshOnPayment(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRefreshOnPayment())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<OrderPaymentDetail>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showFailure(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(OrderPaymentDetail orderPaymentDetail) {
                        mRootView.showPaymentDetail(orderPaymentDetail);
                    }
                });
    }

    public void loadProduct(String productNo) {
        // Same guard as loadOrder: with no product number nothing is requested.
        if (TextUtils.isEmpty(productNo)) {
            return;
        }
        mModel.fetchProduct(productNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingOnProduct(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnProduct())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(errorHandler) {
                    @Override
                    public void onNext(@NonNull SimpleProduct simpleProduct) {
                        mRootView.showProduct(simpleProduct);
                    }

                    // Failures reach only the RxErrorHandler; no showFailure follows, so the view
                    // just sees loading end.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadStoreUser() {
        // Takes no argument and has no input check. Errors reach both the RxErrorHandler and the
        // view's showFailure.
        mModel.fetchStoreUser()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnStore(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnStore())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreUser>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showFailure(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull StoreUser storeUser) {
                        mRootView.showStoreUser(storeUser);
                    }
                });
    }

    /**
     * The callbacks only forward to the view. onPermissionDeniedForever calls onPageRefresh,
     * onPermissionGranted hands errorCode to showErrorCode, and onPermissionDenied calls checkPermissions.
     */
    public void requestPermission(int errorCode) {
        PermissionUtil.requestCamera(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsList) {
                mRootView.onPageRefresh();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.showErrorCode(errorCode);
            }

            @Override
            public void onPermissionDenied(List<String> permissionsList) {
                mRootView.checkPermissions();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Nothing here is retried. A failing token request goes to the RxErrorHandler only, and the
     * view gets no failure message.
     */
    public void uploadImage(String localPath) {
        final UploadManager manager = uploadManager;
        mModel.fetchUploadToken()
                .subscribeOn(Schedulers.io())
                .map(new Function<FileUploadParm, ImageResource>() {
                    @Override
                    public ImageResource apply(@NonNull FileUploadParm fileUploadParm) throws Exception {
                        ImageResource resource = new ImageResource();
                        String uploadHost = fileUploadParm.getHost();
                        String upToken = fileUploadParm.getUpToken();
                        String filePath = fileUploadParm.getFilePath();
                        String fileName = FileUtils.generateFileName(localPath, getCurrentUser().getId());
                        // No separator is inserted between the token's path prefix and the
                        // generated name. For example, prefix P and name N give key PN, and on
                        // success the URL becomes host + "/" + PN.
                        String remoteFilePath = filePath + fileName;
                        ResponseInfo responseInfo = manager.syncPut(localPath, remoteFilePath, upToken, null);
                        // When the upload fails, the resource is still returned with no url set,
                        // and showImage receives it.
                        if (responseInfo.isOK()) {
                            resource.setUrl(uploadHost + "/" + remoteFilePath);
                        }
                        // Logged for every attempt, successful or not, with the remote key and the
                        // full response info.
                        com.orhanobut.logger.Logger.i(remoteFilePath + ",\r\n " + responseInfo);
                        return resource;
                    }
                })
                .doOnSubscribe(disposable -> showLoadingOnUpload(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnUpload())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ImageResource>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ImageResource imageResource) {
                        mRootView.showImage(imageResource);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public void uploadImages(final List<String> localPaths) {
        final UploadManager manager = uploadManager;
        // All files share one token fetched once. The uploads then run one after another on the io
        // thread inside map.
        mModel.fetchUploadToken()
                .subscribeOn(Schedulers.io())
                .map(new Function<FileUploadParm, List<ImageResource>>() {
                    @Override
                    public List<ImageResource> apply(@NonNull FileUploadParm fileUploadParm) throws Exception {
                        String uploadHost = fileUploadParm.getHost();
                        String upToken = fileUploadParm.getUpToken();
                        String filePath = fileUploadParm.getFilePath();
                        List<ImageResource> imageResourceList = new ArrayList<>();
                        // Files whose upload fails are left out of the result.
                        for (int i = 0; i < localPaths.size(); i++) {
                            String localPath = localPaths.get(i);
                            String fileName = FileUtils.generateFileName(localPath, getCurrentUser().getId());
                            String remoteFilePath = filePath + fileName;
                            ResponseInfo responseInfo = manager.syncPut(localPath, remoteFilePath, upToken, null);
                            if (responseInfo.isOK()) {
                                // Successful URLs keep the input order, but positions stop
                                // matching localPaths once any upload fails. For example, three
                                // paths with the second failing give two resources, for paths 0
                                // and 2.
                                imageResourceList.add(new ImageResource(uploadHost + "/" + remoteFilePath));
                            }
                            com.orhanobut.logger.Logger.i(remoteFilePath + ",\r\n " + responseInfo);
                        }
                        // An empty localPaths still fetches a token and then delivers an empty
                        // list to showImages.
                        return imageResourceList;
                    }
                })
                .doOnSubscribe(disposable -> showLoadingOnUploadAll(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnUploadAll())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ImageResource>>(errorHandler) {
                    @Override
                    public void onNext(List<ImageResource> imageResources) {
                        mRootView.showImages(imageResources);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Each show/hide pair below wraps one request. The hide side runs in doFinally, so it fires on
     * success, on error and on disposal alike.
     */
    private void showLoadingOnCreate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnCreate() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnOrder(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnOrder() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Unlike the other pairs, this pair calls onDataLoaded when the payment request starts and
     * onRefreshStarted when it ends.
     */
    private void showRefreshOnPayment(Disposable disposable) throws Exception {
        mRootView.onDataLoaded();
    }

    private void hideRefreshOnPayment() throws Exception {
        mRootView.onRefreshStarted();
    }


    private void showLoadingOnProduct(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnProduct() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingOnStore(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnStore() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingOnUpload(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnUpload() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingOnUploadAll(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingOnUploadAll() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * After the base teardown both injected fields are null, so the request and upload methods,
     * which pass them on, must not run on this instance again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.uploadManager = null;
    }
}
