/*
 * Drives a product detail screen: each public method takes an id or user input, calls one model
 * request, and routes the result to a view callback. The requests share one RxJava shape: the
 * request subscribes on the io scheduler, a private show/hide hook pair brackets it on the main
 * thread, results arrive on the main thread, and the stream is tied to the fragment lifecycle.
 * Errors either go through the injected RxErrorHandler via the superclass subscriber or are shown
 * directly as a warning. uploadImages adds a storage-permission gate and a blocking
 * download-and-save loop on an io thread. The injected errorHandler is shared by the subscribers
 * and the permission request, and it is cleared in onDestroy.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import org.jetbrains.annotations.NotNull;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.utils.MediaUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.SocialCard;
import com.syratix.merchant.mvp.model.entity.product.ProductBackParm;
import com.syratix.merchant.mvp.model.entity.product.ProductUpdateParm;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import app.contract.ProductDetailContract;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import app.common.ImageSaver;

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

import app.retry.RetryWithDelay;

import manager.UserManager;

/**
 * Scoped per fragment component by Dagger. mModel and mRootView, used throughout, are inherited
 * from BasePresenter, which receives them through the constructor.
 */
@FragmentScope
public class ProductPresenter extends BasePresenter<ProductDetailContract.Model, ProductDetailContract.View> {
    /**
     * Set by field injection after the constructor runs, so it must not be used inside the
     * constructor. Every ErrorHandleSubscriber below and the storage permission request take it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ProductPresenter(ProductDetailContract.Model model, ProductDetailContract.View view2) {
        super(model, view2);
    }

    /**
     * Reads login state from the UserManager singleton on each call; the presenter caches nothing.
     */
    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * Falls back to a new, empty SimpleUser when none is stored, so callers get a non-null object
     * even when logged out. The presenter keeps no reference to that fallback.
     */
    public SimpleUser getCurrentUser() {
        SimpleUser user = UserManager.getInstance().getUser();
        return user == null ? new SimpleUser() : user;
    }

    /**
     * Passes "0" as the id with type "3"; per the getShareInfo doc, "0" stands for the shop.
     */
    public void shareShop() {
        getShareInfo("0", "3");
    }

    /**
     * Same share request as shareShop, but with the real product id and type "4".
     */
    public void shareProduct(String productId) {
        getShareInfo(productId, "4");
    }

    /**
     * Sends the id through the model's deleteProduct. The first subscribeOn(io) decides where the
     * request runs; the later subscribeOn(mainThread) only moves the doOnSubscribe hook, so the
     * loader is touched on the main thread. retryWhen sits above doOnSubscribe, so resubscriptions
     * made by RetryWithDelay repeat the request without showing the loader again.
     * bindUntilEvent(STOP) disposes the stream when the fragment stops, and doFinally still runs
     * on that disposal, so the loader is hidden even when no result arrives.
     */
    public void completeProduct(String productId) {
        mModel.deleteProduct(productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCompleteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCompleteLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    // On success the view first finishes the action, then resets its social card,
                    // in that order.
                    @Override public void onNext(BaseJson baseJson) {
                        mRootView.onActionDone();
                        mRootView.resetSocialCard();
                    }

                    // Overriding without calling super means the errorHandler never sees this
                    // failure and only the warning is shown. The message may be null if the
                    // Throwable carries none.
                    @Override public void onError(Throwable t) {
                        mRootView.showWarning(t.getMessage());
                    }
                });
    }

    /**
     * An empty or null reason shows a warning and returns before any request or loader. Otherwise
     * the same io/main, retry and STOP-bound pipeline as completeProduct runs.
     */
    public void refundProduct(ProductBackParm parm) {
        if (TextUtils.isEmpty(parm.getReason())) {
            mRootView.showWarning("请选择退还原因");
            return;
        }

        mModel.returnProduct(parm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showRefundLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRefundLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    // Shows the server's message from the response.
                    @Override public void onNext(BaseJson response) {
                        mRootView.showSuccess(response.getMsg());
                    }

                    // As in completeProduct, super is not called, so only the warning reaches the
                    // user.
                    @Override public void onError(Throwable t) {
                        mRootView.showWarning(t.getMessage());
                    }
                });
    }

    /**
     * 更新商品信息
     */
    public void updateProduct(ProductUpdateParm parm) {
        // No input check here: the whole parm goes to the model, and a failure after the retries
        // ends in a warning rather than in the shared error handler.
        mModel.updateProduct(parm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showUpdateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUpdateLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override public void onNext(BaseJson response) {
                        mRootView.showSuccess(response.getMsg());
                    }

                    @Override public void onError(Throwable t) {
                        mRootView.showWarning(t.getMessage());
                    }
                });
    }

    /**
     * Passes productId, price and message unchanged to the model's submitShare. Nothing is
     * checked, so empty values reach the request.
     */
    public void submitPriceChange(String productId, String price, String message) {
        mModel.submitShare(productId, price, message)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitPriceLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitPriceLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    // Like refund and update, this shows the server message on success and
                    // bypasses errorHandler on failure.
                    @Override public void onNext(BaseJson response) {
                        mRootView.showSuccess(response.getMsg());
                    }

                    @Override public void onError(Throwable t) {
                        mRootView.showWarning(t.getMessage());
                    }
                });
    }

    /**
     * Unlike the methods above, the four id-based actions that follow have no retryWhen and are
     * bound with bindToLifecycle rather than bindUntilEvent(STOP).
     */
    public void unlistProduct(String productId) {
        // Returns without a request or loading when StringUtils.isEmpty(productId) holds.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(productId)) return;
        mModel.followShop(productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUnlistLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUnlistLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override public void onNext(BaseJson baseJson) {
                        // publishProduct calls the same showFollowResult callback with true; this
                        // path passes false.
                        mRootView.showFollowResult(baseJson.getMsg(), false);
                    }

                    @Override public void onError(Throwable t) {
                        // Only delegates to the superclass, so the failure goes to errorHandler
                        // and the view shows nothing itself.
                        super.onError(t);
                    }
                });
    }

    /**
     * Same guard and pipeline as unlistProduct, but through the model's removeFavorite, reporting
     * to showFavoriteResult with false.
     */
    public void restoreProduct(String productId) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(productId)) return;
        mModel.removeFavorite(productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRestoreLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRestoreLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override public void onNext(BaseJson baseJson) {
                        mRootView.showFavoriteResult(baseJson.getMsg(), false);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the id through the model's shareProduct and reports with showFavoriteResult(...,
     * true), the counterpart of restoreProduct's false.
     */
    public void deleteProduct(String productId) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(productId)) return;
        mModel.shareProduct(productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDeleteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDeleteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override public void onNext(BaseJson baseJson) {
                        mRootView.showFavoriteResult(baseJson.getMsg(), true);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the id through the model's addFavorite and reports with showFollowResult(..., true),
     * the counterpart of unlistProduct's false.
     */
    public void publishProduct(String productId) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(productId)) return;
        mModel.addFavorite(productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPublishLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePublishLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override public void onNext(BaseJson baseJson) {
                        mRootView.showFollowResult(baseJson.getMsg(), true);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * No empty-id guard: the id goes to fetchShareContent as given. The result goes to the same
     * showShareContent callback as getShareInfo, with its own pair of loading hooks.
     */
    public void loadShareBean(String productId) {
        mModel.fetchShareContent(productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showShareBeanLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideShareBeanLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {

                    @Override public void onNext(ShareBean shareBean) {
                        mRootView.showShareContent(shareBean);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Get shop or product shareBean
     * @param productId product id, "0" for the shop
     * @param type share type
     */
    public void getShareInfo(String productId, String type) {
        // fetchShareInfo takes type first and productId second, the reverse of this method's
        // parameters. Because retryWhen is upstream of doOnSubscribe, retries do not re-show the
        // loader.
        mModel.fetchShareInfo(type, productId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showShareLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideShareLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {

                    @Override public void onNext(ShareBean shareBean) {
                        mRootView.showShareContent(shareBean);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * An empty or null id returns at once, without a page reset. The hooks here call onPageReset
     * and onDataLoaded instead of showLoading and hideLoading.
     */
    public void loadProductDetail(String productId) {
        if (TextUtils.isEmpty(productId)) return;
        // 获取产品信息
        mModel.fetchProductDetail(productId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showProductLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProductLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(errorHandler) {

                    @Override public void onNext(@NotNull SimpleProduct product) {
                        mRootView.showProduct(product);
                    }

                    // Calls super first so the errorHandler sees the failure, then also shows the
                    // message as info on the view.
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(t.getMessage());
                    }
                });
    }

    /**
     * Same as loadProductDetail, but through fetchProduct and its own hook pair; both deliver to
     * showProduct.
     */
    public void loadProductById(String productId) {
        if (TextUtils.isEmpty(productId)) return;
        // 获取产品信息
        mModel.fetchProduct(productId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showProductByIdLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProductByIdLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(errorHandler) {

                    @Override public void onNext(@NotNull SimpleProduct product) {
                        mRootView.showProduct(product);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(t.getMessage());
                    }
                });
    }

    /**
     * Third variant, through fetchProductSimple. All three product loaders feed the same
     * showProduct callback.
     */
    public void loadSimpleProduct(String productId) {
        if (TextUtils.isEmpty(productId)) return;
        // 获取产品信息 Simple
        mModel.fetchProductSimple(productId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSummaryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSummaryLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(errorHandler) {

                    @Override public void onNext(@NotNull SimpleProduct product) {
                        mRootView.showProduct(product);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(t.getMessage());
                    }
                });
    }

    /**
     * Takes no id and has no retryWhen, so a single failure goes straight to the errorHandler.
     */
    public void loadSocialCard() {
        mModel.fetchDefaultSocialCard().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSocialCardLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSocialCardLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SocialCard>(errorHandler) {

                    @Override public void onNext(SocialCard card) {
                        // show card
                        mRootView.showSocialCard(card);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the card for one product; an empty id returns without a request. The three card
     * loaders all end in showSocialCard.
     */
    public void loadSocialCardByProduct(String productId) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(productId)) return;
        mModel.fetchSocialCard(productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSocialCardByProductLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSocialCardByProductLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SocialCard>(errorHandler) {

                    @Override public void onNext(SocialCard card) {
                        // show card
                        mRootView.showSocialCard(card);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same as loadSocialCardByProduct, but keyed by a card id and routed through
     * fetchSocialCardOf.
     */
    public void loadSocialCardById(String socialcardId) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(socialcardId)) return;
        mModel.fetchSocialCardOf(socialcardId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSocialCardByIdLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSocialCardByIdLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SocialCard>(errorHandler) {

                    @Override public void onNext(SocialCard card) {
                        // show card
                        mRootView.showSocialCard(card);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * requestCode reaches the view only through onPermissionGranted. The two denial callbacks ignore it.
     */
    public final void requestStoragePermission(int requestCode) {
        // The view supplies the RxPermissions instance used for the request, and errorHandler is
        // handed to PermissionUtil along with it.
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissions) {
                mRootView.onLoadStart();
            }

            @Override
            public void onPermissionGranted() {
                // The grant is reported through showErrorCode with the caller's code; uploadImages
                // passes 100.
                mRootView.showErrorCode(requestCode);
            }

            @Override
            public void onPermissionDenied(List<String> permissions) {
                mRootView.checkPermissions();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    // 在新的线程上执行
    public void uploadImages(List<ImageResource> images) {
        // Check permission
        int code = androidx.core.content.ContextCompat.checkSelfPermission(mRootView.getFragmentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The check runs on the calling thread against the fragment's activity, before anything is
        // queued. If the permission is missing, the request starts with code 100 and the method
        // returns. The images are not kept, so the upload only happens when the method is called
        // again after the grant.
        if (code != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission(100);
            return;
        }
        // Observable.just followed by subscribeOn(io) makes the map below run on an io thread, so
        // its blocking downloads stay off the main thread. The later subscribeOn(mainThread) only
        // moves doOnSubscribe.
        Observable.just(images)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<ImageResource>, List<String>>() {

                    // Works image by image in list order. Example: three images where the second
                    // has an empty pic give two downloads and two saves; if one save returns an
                    // empty path, the returned list holds one entry. Any exception from a download
                    // or save ends the whole map and goes to onError, so the images after it are
                    // not processed.
                    @Override public List<String> apply(@NotNull List<ImageResource> images) throws Exception {
                        List<String> saved = new ArrayList<>();
                        for (ImageResource image : images) {
                            if (TextUtils.isEmpty(image.getPic())) continue;
                            String url = image.getPic();
                            // The value from getMimeTypeFromMediaUrl is what gets handed to
                            // ImageSaver as the file name.
                            String fileName = MediaUtils.getMimeTypeFromMediaUrl(url);
                            // blockingLast waits for the download Observable to complete and takes
                            // its last item, cast to InputStream. If that Observable completes
                            // empty, blockingLast throws and the whole map fails.
                            InputStream is = (InputStream) mModel.downloadQrCode(url).blockingLast();
                            String image_url = ImageSaver.saveImageToGallery(mRootView.getFragmentActivity(), fileName, is);
                            // Only non-empty saved paths are collected; empty results are skipped
                            // without notice.
                            if (!TextUtils.isEmpty(image_url)) {
                                saved.add(image_url);
                            }
                        }
                        return saved;
                    }
                })
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {

                    @Override public void onNext(@NotNull List<String> images) {
                        // The saved-path list is unused. The view gets showSuccess with null, even
                        // when the list is empty.
                        mRootView.showSuccess(null);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the handler reference. A request started after this
     * would build its subscriber with a null handler, so requests belong before destruction.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Each pipeline has its own show/hide pair even where the bodies match, and the Disposable
     * argument is unused. The hooks declare throws Exception to match RxJava's Consumer and
     * Action, whose methods may throw. Show runs from doOnSubscribe on the main thread; hide runs
     * from doFinally after completion, error or disposal.
     */
    private void showCompleteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCompleteLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRefundLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRefundLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRestoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRestoreLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUnlistLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUnlistLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPublishLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePublishLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The three product loaders use page-level callbacks instead of showLoading and hideLoading.
     * Because onDataLoaded runs from doFinally, it also fires after an error.
     */
    private void showSummaryLoading(Disposable disposable) throws Exception {
        mRootView.onPageReset();
    }

    private void hideSummaryLoading() throws Exception {
        mRootView.onDataLoaded();
    }

    private void showProductLoading(Disposable disposable) throws Exception {
        mRootView.onPageReset();
    }

    private void hideProductLoading() throws Exception {
        mRootView.onDataLoaded();
    }

    private void showProductByIdLoading(Disposable disposable) throws Exception {
        mRootView.onPageReset();
    }

    private void hideProductByIdLoading() throws Exception {
        mRootView.onDataLoaded();
    }

    /**
     * The card loaders share the view's single showLoading/hideLoading pair with the other
     * actions, so overlapping requests each send their own hideLoading.
     */
    private void showSocialCardLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSocialCardLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitPriceLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitPriceLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showShareLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideShareLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showShareBeanLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideShareBeanLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Hides only after the whole image loop ends, since doFinally follows the map's single
     * emission or its error.
     */
    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSocialCardByIdLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSocialCardByIdLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSocialCardByProductLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSocialCardByProductLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Last pair, used by deleteProduct; like the others, it only forwards to the view.
     */
    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeleteLoading() throws Exception {
        mRootView.hideLoading();
    }
}
