/*
 * Presenter for the store screens: each public method turns a model request into one Rx pipeline
 * that does its work on the IO scheduler, shows the view's loading indicator when subscribed,
 * delivers the result on the main thread, hides the indicator when the stream ends, and is cut off
 * by the view's lifecycle. Results go to StoreContract.StoreView callbacks, and errors go through
 * the shared RxErrorHandler. The UserManager singleton holds the session state this class reads
 * and writes: the user, the bound store, the current store and the authorization ticket. Image
 * upload chains a request for upload parameters into a synchronous upload with the injected
 * UploadManager.
 */
package com.syratix.merchant.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.store.StoreAuthorization;
import com.syratix.merchant.mvp.model.entity.store.StoreProductTimeOver;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.retry.RetryWithDelay;

import com.orhanobut.logger.Logger;

import manager.UserManager;

import com.jess.arms.di.scope.FragmentScope;

import app.common.ErrorMessages;
import app.common.FileUtils;

import androidx.annotation.Nullable;

import app.contract.StoreContract;

/**
 * Fragment-scoped, so one instance serves one fragment's view; mModel and mRootView come from
 * BasePresenter through the injected constructor.
 */
@FragmentScope
public class StoreCreatePresenter extends BasePresenter<StoreContract.StoreModel2, StoreContract.StoreView> {

    /**
     * Passed to every ErrorHandleSubscriber and to the storage permission request, so failures
     * from every request in this class are reported in one place.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Used only by uploadImage, whose syncPut call blocks, which is why that call runs inside map
     * on the IO scheduler.
     */
    @Inject
    public UploadManager uploadManager;

    @Inject
    public StoreCreatePresenter(StoreContract.StoreModel2 model, StoreContract.StoreView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy has run, so the base teardown runs with the handler still
        // set.
        this.errorHandler = null;
    }

    /**
     * 加载所有商户列表
     */
    public void loadAllStores() {
        // The second subscribeOn is what makes the doOnSubscribe step run on the main thread, so
        // showLoading touches the view safely. The first subscribeOn, being closest to the source,
        // still decides where the request itself runs.
        mModel.loadAllStores()
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showAllStoresLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideAllStoresLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<List<BaseStore>>(errorHandler) {
                @Override
                public void onNext(@Nullable List<BaseStore> baseStores) {
                    mRootView.showStoreList(baseStores);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
    }

    /**
     * 当前用户已经绑定的商户详细
     */
    public BaseStore getCachedStore() {
        // Returns an empty BaseStore when the session has no store, so callers can read its fields
        // without a null check.
        BaseStore store = UserManager.getInstance().getStore();
        return store == null? new BaseStore(): store;
    }

    /**
     * 加载滞留王产品
     */
    public void loadTimeOverProducts() {
        // retryWhen sits above doOnSubscribe, so when RetryWithDelay resubscribes the source, the
        // loading indicator is not shown again. Only the final failure reaches onError.
        mModel.loadProductTimeOver()
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showTimeOverLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideTimeOverLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<List<StoreProductTimeOver>>(errorHandler) {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // After the shared handler has seen the error, the view is also given a
                    // readable message built from it by ErrorMessages.
                    mRootView.showError(ErrorMessages.getErrorMessage(t));
                }

                @Override
                public void onNext(List<StoreProductTimeOver> storeProductTimeOvers) {
                    mRootView.showProductTimeOver(storeProductTimeOvers);
                }
            });

    }

    /**
     * 保存滞留王产品
     */
    public void saveProductTimeOvers(List<StoreProductTimeOver> storeProductTimeOvers) {
        // Sends the whole edited list in one request, retried through RetryWithDelay like the
        // load. Nothing from the response body reaches the view.
        mModel.saveProductTimeOver(storeProductTimeOvers)
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showSaveTimeOverLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideSaveTimeOverLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onNext(BaseJson baseJson) {
                    // A null text is the only success signal the view gets from this save.
                    mRootView.showLoadingText(null);
                }
            });
    }

    /**
     * 加载键值选项
     */
    public void loadKeyValues() {
        // Loads the option pairs the form offers for selection; failures go only to the shared
        // handler, and the view keeps whatever it showed before.
        mModel.loadKeyValues()
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showKeyValuesLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideKeyValuesLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<List<KeyValueBean>>(errorHandler) {
                @Override
                public void onNext(@Nullable List<KeyValueBean> keyValueBeans) {
                    mRootView.showKeyValues(keyValueBeans);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });

    }

    /**
     * 按ID请求商户，成功后显示返回信息
     */
    public void loadStoreDetail(String storeId) {
        // Despite its name, this calls the model's verifyStore and shows only the message text of
        // the response, not store fields.
        mModel.verifyStore(storeId)
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showDetailLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideDetailLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                @Override
                public void onNext(@Nullable BaseJson baseJson) {
                    // The server's message is passed to the view as it arrives, whether or not it
                    // is empty.
                    mRootView.showLoadingText(baseJson.getMsg());
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });

    }

    /**
     * 加载商户认证信息并保存到会话
     */
    public void loadAuthorization(String wxCode) {
        // Exchanges the given code for a ticket and the store it belongs to, retrying through
        // RetryWithDelay before giving up.
        mModel.loadStoreAuth(wxCode)
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            //失败后的retry配置
            .retryWhen(new RetryWithDelay(3, 2))
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showAuthorizationLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideAuthorizationLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<StoreAuthorization>(errorHandler) {
                @Override
                public void onNext(@Nullable StoreAuthorization authorization) {
                    // The session is written before the view is told, so a view that reads the
                    // session in onStoreSaved already sees the new ticket and store.
                    String ticket = authorization.getTicket();
                    BaseStore store = authorization.getStore();
                    // The store id is passed apart from the store object, taken from the same
                    // response, so the session keys and the stored store always agree.
                    UserManager.getInstance().saveAuthorization(ticket, store.getId(), store);
                    mRootView.onStoreSaved(ticket, store);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
    }

    /**
     * 加载商户简要信息
     */
    public void loadSimpleStore(String storeId) {
        // An empty or null id ends the call at once, with no request, no loading indicator and no
        // view callback.
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        // Unlike the other requests, this one is bound until the fragment's STOP event, so a
        // pending lookup is dropped as soon as the fragment stops rather than at destroy.
        mModel.loadStoreById(storeId)
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            //失败后的retry配置
            .retryWhen(new RetryWithDelay(3, 2))
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showSimpleStoreLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideSimpleStoreLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<SimpleStore>(errorHandler) {
                @Override
                public void onNext(@Nullable SimpleStore store) {
                    mRootView.showSimpleStore(store);
                    // The view is updated before the session's current store is replaced, so
                    // during showSimpleStore the session still holds the previous store.
                    UserManager.getInstance().setCurrentStore(store);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // As in loadTimeOverProducts, the message is shown in the view in addition to
                    // the shared handler's report.
                    mRootView.showError(ErrorMessages.getErrorMessage(t));
                }

            });

    }

    /**
     * 加载商户列表
     */
    public void loadStoreList() {
        // Same pipeline as loadAllStores, fed by the model's loadStoreList call instead, and
        // without retries.
        mModel.loadStoreList()
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showStoreListLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideStoreListLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<List<BaseStore>>(errorHandler) {
                @Override
                public void onNext(@Nullable List<BaseStore> baseStores) {
                    mRootView.showStoreList(baseStores);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
    }

    /**
     * 创建商户
     */
    public void createStore(BaseStore store) {
        // Only the name is checked here. A missing name stops the request and passes the field
        // label to showError instead of a full message.
        if (TextUtils.isEmpty(store.getName())) {
            mRootView.showError("店铺名称");
            return;
        }

        // Creating the store answers with an authorization, handled like loadAuthorization. There
        // is no retry, so one failed create is reported once.
        mModel.loadAuthorization(store)
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showCreateLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideCreateLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<StoreAuthorization>(errorHandler) {
                @Override
                public void onNext(@Nullable StoreAuthorization authorization) {
                    // As in loadAuthorization, the session is saved before any view callback, and
                    // onStoreSaved runs before showLoadingText.
                    String ticket = authorization.getTicket();
                    BaseStore store = authorization.getStore();
                    UserManager.getInstance().saveAuthorization(ticket, store.getId(), store);
                    mRootView.onStoreSaved(ticket, store);
                    // Clearing the loading text comes last, after the view has been told of the
                    // new store.
                    mRootView.showLoadingText(null);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
    }

    /**
     * 保存商户基本资料
     */
    public void saveStore(BaseStore store) {
        // Saves the edited basic details. The server's copy of the store, not the argument,
        // becomes the current store.
        mModel.saveStore(store)
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            //失败后的retry配置
            .retryWhen(new RetryWithDelay(3, 2))
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showSaveStoreLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideSaveStoreLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<BaseStore>(errorHandler) {
                @Override
                public void onNext(@Nullable BaseStore baseStore) {
                    // The session is updated first, so a view reading UserManager inside showStore
                    // already sees the saved store.
                    UserManager.getInstance().setCurrentStore(baseStore);
                    mRootView.showStore(baseStore);
                    mRootView.showLoadingText(null);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
    }

    /**
     * 上传图片
     * @param path 图片路径
     */
    public void uploadImage(String path) {

        // Two steps in one stream: the model supplies the upload host, token and target folder,
        // then map uploads the local file and turns the response into an ImageResource.
        mModel.loadUploadParm()
            //订阅创建在IO线程
            .subscribeOn(Schedulers.io())
            .map(new Function<FileUploadParm, ImageResource>() {
                @Override
                public ImageResource apply(@Nullable FileUploadParm param) throws Exception {
                    ImageResource result = new ImageResource();
                    String host = param.getHost();
                    String token = param.getUpToken();
                    // The remote key is the folder from the parameters plus a name built from the
                    // local path and the current user's id. With no session user, getCurrentUser
                    // returns an empty SimpleUser, so its id is used as it is.
                    String url = param.getFilePath() + FileUtils.generateFileName(path, getCurrentUser().getId());
                    // syncPut blocks until the upload ends and reports failure in the returned
                    // ResponseInfo rather than by throwing, so a failed upload still reaches
                    // onNext.
                    ResponseInfo info = uploadManager.syncPut(path, url, token, null);
                    // The URL is set only on success, as host, slash, key: host "h" and key
                    // "k/a.jpg" give "h/k/a.jpg". On failure the view gets an ImageResource
                    // without a URL.
                    if (info.isOK()) {
                        result.setUrl(host + "/" + url);
                    }
                    // Logs the key and the full response for successful and failed uploads alike.
                    Logger.i(url + ",\r\n " + info);
                    return result;
                }
            })
            //进度指示器，执行在主线程
            .doOnSubscribe(disposable -> this.showUploadLoading(disposable))
            //转到主线程
            .subscribeOn(AndroidSchedulers.mainThread())
            //回到主线程观察者
            .observeOn(AndroidSchedulers.mainThread())
            //隐藏进度指示器
            .doFinally(this::hideUploadLoading)
            //设置RxLifecycle自动取消
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            //取消导致的异常不用处理
            .subscribe(new ErrorHandleSubscriber<ImageResource>(errorHandler) {
                @Override
                public void onNext(@Nullable ImageResource imageResource) {
                    mRootView.showImage(imageResource);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            });
    }

    /**
     * doFinally runs after completion, after an error, or when the lifecycle disposes the stream,
     * so each show call in these pipelines is matched by one hide call.
     */
    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideCreateLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Each show helper takes the Disposable so its method reference fits doOnSubscribe's consumer;
     * the per-request names all lead to the same showLoading.
     */
    private void showCreateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showAllStoresLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAllStoresLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showTimeOverLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTimeOverLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showAuthorizationLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAuthorizationLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSimpleStoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSimpleStoreLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showStoreListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStoreListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showKeyValuesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideKeyValuesLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveTimeOverLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveTimeOverLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveStoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveStoreLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 请求SD卡权限
     */
    public void requestStoragePermission() {

        // The three permission outcomes map to three view callbacks: denied once calls onRefresh,
        // denied for good calls onPageReady, and granted calls onDataEmpty. The view also supplies
        // the permission list used for the request.
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDenied(List<String> permissionArrayList) {
                mRootView.onRefresh();
            }

            @Override
            public void onPermissionDeniedForever(List<String> permissionArrayList) {
                mRootView.onPageReady();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onDataEmpty();
            }
        }, mRootView.getPermissions(), errorHandler);
    }

    /**
     * 获取当前用户的session用户
     */
    public SimpleUser getCurrentUser() {

        SimpleUser user = UserManager.getInstance().getUser();

        // Like getCachedStore, falls back to an empty object, so uploadImage and other callers
        // never get null.
        return user == null? new SimpleUser(): user;
    }

    /**
     * 是否已经登录
     */
    public boolean isLoggedIn() {
        // Reads login state straight from the session on each call, so it reflects any
        // authorization saved earlier by this presenter.
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * 商户是否已经绑定
     */
    public boolean isStoreBound() {
        // True once a store session exists, for example after loadAuthorization or createStore has
        // saved a ticket and store.
        return UserManager.getInstance().hasStoreSession();
    }
}
