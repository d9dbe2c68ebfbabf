/*
 * Drives a store-management fragment: each public method asks the StoreModel2 model for data, runs
 * that request on an IO thread and hands the result or error to the StoreView on the main thread.
 * Every request chain has the same shape: a private helper called from doOnSubscribe shows the
 * loading state, a matching helper called from doFinally hides it, and the chain is bound to the
 * view's lifecycle so it is disposed with the fragment. Store, user and authorization state is
 * shared through the UserManager singleton: createStore and loadStoreAuthorization write the
 * returned ticket and store there, loadSimpleStore and saveStore replace the current store, and
 * getCurrentStore and getCurrentUser read it back. Most failures go through the injected
 * RxErrorHandler, and a few methods also show a message on the view.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import app.common.ErrorMessages;

import app.common.FileUtils;

import app.contract.StoreContract;

import com.orhanobut.logger.Logger;

import app.retry.RetryWithDelay;

import manager.UserManager;

import com.jess.arms.utils.PermissionUtil;

import com.jess.arms.utils.RxLifecycleUtils;

import com.blankj.utilcode.util.StringUtils;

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

import com.syratix.merchant.mvp.model.entity.user.BaseContact;

import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class StoreManagePresenter extends BasePresenter<StoreContract.StoreModel2, StoreContract.StoreView> {

    /**
     * Handed to every ErrorHandleSubscriber and to the storage permission request; onDestroy
     * clears it.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Only uploadImage uses it, and it calls the blocking syncPut, which is why that call sits
     * inside a map running on the IO thread.
     */
    @Inject
    public UploadManager uploadManager;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which every method below
     * uses.
     */
    @Inject
    public StoreManagePresenter(StoreContract.StoreModel2 model, StoreContract.StoreView rootView) {
        super(model, rootView);
    }

    /**
     * Falls back to a new empty BaseStore when UserManager has no store, so callers never need a
     * null check, but they may get a store whose fields are all unset.
     */
    public BaseStore getCurrentStore() {
        final BaseStore store = UserManager.getInstance().getStore();
        return store == null ? new BaseStore() : store;
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    public boolean hasStore() {
        return UserManager.getInstance().hasStoreSession();
    }

    /**
     * Same fallback as getCurrentStore; uploadImage relies on it to read an id without a null
     * check, though that id itself may be unset.
     */
    public SimpleUser getCurrentUser() {
        final SimpleUser user = UserManager.getInstance().getUser();
        return user == null ? new SimpleUser() : user;
    }

    /**
     * 加载应用产品结束日期
     */
    public void loadProductTimeOver() {
        // The first subscribeOn(io) decides where the model request runs; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading touches
        // the view on the main thread. retryWhen sits above doOnSubscribe, so a retry resubscribes
        // only the request and does not show the loading state again.
        mModel.loadProductTimeOver()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showProductTimeOverLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideProductTimeOverLoading())//在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StoreProductTimeOver>>(errorHandler) {
                    // super.onError passes the failure to the global RxErrorHandler; the next line
                    // also shows a readable message on the view.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(List<StoreProductTimeOver> storeProductTimeOvers) {
                        mRootView.showProductTimeOver(storeProductTimeOvers);
                    }
                });
    }

    /**
     * The Disposable parameter is unused; it and the throws clause only let this be called from
     * the doOnSubscribe and doFinally lambdas, whose functional interfaces declare Exception. The
     * other show and hide pairs below follow the same pattern.
     */
    private void showProductTimeOverLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductTimeOverLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 创建店铺
     *
     * @param baseStore 需要创建的店铺信息
     */
    public void createStore(BaseStore baseStore) {
        // A null or empty name stops here with an error on the view and no request, so no loading
        // state is shown; a null baseStore would throw on getName.
        if (TextUtils.isEmpty(baseStore.getName())) {
            mRootView.showError("店铺名称");
            return;
        }
        // Unlike most loads here there is no retryWhen, so a failed creation is reported once and
        // not resent.
        mModel.loadAuthorization(baseStore)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showCreateStoreLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideCreateStoreLoading())//在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreAuthorization>(errorHandler) {

                    @Override
                    public void onNext(@NonNull StoreAuthorization storeAuthorization) {
                        final String ticket = storeAuthorization.getTicket();
                        final BaseStore store = storeAuthorization.getStore();
                        // The ticket, store id and store are saved in UserManager before the view
                        // is told, so anything onStoreSaved triggers already sees the new store
                        // session.
                        UserManager.getInstance().saveAuthorization(ticket, store.getId(), store);
                        mRootView.onStoreSaved(ticket, store);
                        mRootView.showLoadingText(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showCreateStoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCreateStoreLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadStoreList() {
        // Fills the same showStoreList as loadStores but through loadAllStores; neither of the two
        // retries on failure.
        mModel.loadAllStores()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showStoreListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideStoreListLoading())//在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseStore>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<BaseStore> baseStores) {
                        mRootView.showStoreList(baseStores);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showStoreListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStoreListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 保存应用产品信息
     *
     * @param productTimeOvers 产品信息列表
     */
    public void saveProductTimeOver(List<StoreProductTimeOver> productTimeOvers) {
        // The response body is ignored; success only clears the loading text with null, and
        // failures go to the global handler after the retries run out.
        mModel.saveProductTimeOver(productTimeOvers)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showSaveTimeOverLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideSaveTimeOverLoading())//在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showLoadingText(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showSaveTimeOverLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveTimeOverLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 装载店铺授权信息
     *
     * @param storeId 需要授权的店铺标识
     */
    public void loadStoreAuthorization(String storeId) {
        // Saves the authorization exactly as createStore does, but retries on failure and does not
        // reset the loading text afterwards.
        mModel.loadStoreAuth(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showAuthorizationLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideAuthorizationLoading())//在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreAuthorization>(errorHandler) {

                    @Override
                    public void onNext(@NonNull StoreAuthorization storeAuthorization) {
                        final String ticket = storeAuthorization.getTicket();
                        final BaseStore store = storeAuthorization.getStore();
                        UserManager.getInstance().saveAuthorization(ticket, store.getId(), store);
                        mRootView.onStoreSaved(ticket, store);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showAuthorizationLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAuthorizationLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; every request method reads this field at the moment it
        // subscribes.
        this.errorHandler = null;
    }

    /**
     * 装载当前店铺的联系人列表
     */
    public void loadContacts() {
        // Retried on failure; the result is reduced to at most one owner contact and one service
        // contact before reaching the view.
        mModel.loadContacts()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showContactsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideContactsLoading())//在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseContact>>(errorHandler) {
                    @Override
                    public void onNext(List<BaseContact> baseContacts) {
                        BaseContact boss = null;
                        BaseContact service = null;
                        // A null or empty list skips the loop, so the view receives two nulls.
                        if (baseContacts != null && baseContacts.size() > 0) {
                            for (BaseContact contact : baseContacts) {
                                // Type "0" fills boss and "1" fills service; later matches
                                // overwrite earlier ones, so for types 0, 1, 0 in that order boss
                                // is the third contact and service the second. Other types are
                                // ignored.
                                if (StringUtils.equals(contact.getContactType(), "0")) {
                                    boss = contact;

                                } else if (StringUtils.equals(contact.getContactType(), "1")) {
                                    service = contact;
                                }
                            }
                        }
                        mRootView.showBossAndService(boss, service);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showContactsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideContactsLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载联系人列表，获取第一个联系人信息
     */
    public void loadFirstContact() {
        // Uses loadContactList, a different model call from loadContacts, and keeps only the first
        // element.
        mModel.loadContactList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showContactLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideContactLoading())//在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseContact>>(errorHandler) {
                    @Override
                    public void onNext(List<BaseContact> baseContacts) {
                        BaseContact contact = null;
                        // Null or empty lists give the view a null contact; it does not fall back
                        // to an error.
                        if (baseContacts != null && baseContacts.size() > 0) {
                            contact = baseContacts.get(0);
                        }
                        mRootView.showContact(contact);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showContactLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideContactLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 装载一个指定店铺
     *
     * @param storeId 店铺标识
     */
    public void loadSimpleStore(String storeId) {
        // A null or empty id returns silently, with no loading state and no error shown.
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        // Bound until the fragment's STOP event rather than the general lifecycle binding, so
        // leaving the screen cancels the load and doFinally then hides the loading state.
        mModel.loadStoreById(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showSimpleStoreLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideSimpleStoreLoading())//在主线程执行
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleStore>(errorHandler) {
                    @Override
                    public void onNext(@NonNull SimpleStore simpleStore) {
                        // The view is updated first, then the loaded store replaces the current
                        // store in UserManager.
                        mRootView.showSimpleStore(simpleStore);
                        // 更新当前店铺信息
                        UserManager.getInstance().setCurrentStore(simpleStore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the global handler, so the failure is both handled there and
                        // shown on the view.
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    private void showSimpleStoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSimpleStoreLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 上传图片信息
     */
    public void uploadImage(String filePath) {
        // Two steps in one chain: fetch upload parameters (host, token, target folder), then in
        // map upload the local file and build an ImageResource. With no observeOn before map, the
        // upload also runs on the IO thread.
        mModel.loadUploadParm()
                .subscribeOn(Schedulers.io())
                .map(new Function<FileUploadParm, ImageResource>() {
                    @Override
                    public ImageResource apply(@NonNull FileUploadParm fileUploadParm) throws Exception {
                        final ImageResource imageResource = new ImageResource();
                        final String host = fileUploadParm.getHost();
                        final String token = fileUploadParm.getUpToken();
                        // The storage key is the folder from the parameters followed by a name
                        // generated from the local path and the current user's id.
                        final String key = fileUploadParm.getFilePath() + FileUtils.generateFileName(filePath, getCurrentUser().getId());
                        // Blocks until the upload finishes; the last argument passes no extra
                        // upload options.
                        final ResponseInfo response = uploadManager.syncPut(filePath, key, token, null);
                        // On a non-OK response the resource is still emitted, only without a URL,
                        // so the view gets an empty ImageResource instead of an error; only an
                        // exception thrown here reaches onError. With host H and key K the URL
                        // becomes H + "/" + K.
                        if (response.isOK()) {
                            imageResource.setUrl(host + "/" + key);
                        }

                        // Logs the key and the full response whether or not the upload succeeded.
                        Logger.i(key + ",\r\n " + response);
                        return imageResource;
                    }
                })
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideUploadLoading())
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

    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载键值对列表
     */
    public void loadKeyValues() {
        // Retried on failure; the list goes to the view unchanged.
        mModel.loadKeyValues()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showKeyValuesLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideKeyValuesLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<KeyValueBean>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull List<KeyValueBean> keyValueBeans) {
                        mRootView.showKeyValues(keyValueBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showKeyValuesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideKeyValuesLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载店铺列表
     */
    public void loadStores() {
        // Uses loadStoreList and has no retry, so a single failure reaches the global handler
        // straight away.
        mModel.loadStoreList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showStoresLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideStoresLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseStore>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull List<BaseStore> baseStores) {
                        mRootView.showStoreList(baseStores);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showStoresLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStoresLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        // Each permission outcome maps to one view callback: granted → onDataEmpty, denied →
        // onRefresh, denied forever → onPageReady.
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {

            @Override
            public void onPermissionDeniedForever(List<String> permits) {
                mRootView.onPageReady();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onDataEmpty();
            }

            @Override
            public void onPermissionDenied(List<String> permits) {
                mRootView.onRefresh();
            }
        }, mRootView.getPermissions(), errorHandler);

    }

    /**
     * 保存店铺
     *
     * @param store 需要保存的店铺信息
     */
    public void saveStore(BaseStore store) {
        // Retried on failure; the server's returned store, not the argument, is what the rest of
        // the flow uses.
        mModel.saveStore(store)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showSaveStoreLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideSaveStoreLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStore>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseStore baseStore) {
                        // UserManager is updated before the view shows the store, so code run from
                        // showStore reads the saved version; the loading text is then cleared with
                        // null.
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

    private void showSaveStoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveStoreLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 更新店铺内容
     *
     * @param storeId     店铺标识
     * @param type        类型
     * @param contentType 内容类型
     * @param content     内容
     */
    public void updateStoreExtra(String storeId, String type, String contentType, String content) {
        // Passes all four arguments unchanged to the model's createStore call, without retry, and
        // shows the server's message from the BaseJson on success.
        mModel.createStore(storeId, type, contentType, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showUpdateContentLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideUpdateContentLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showLoadingText(baseJson.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called here, so the error goes only to
                        // showError and not through the global RxErrorHandler.
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    private void showUpdateContentLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateContentLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 更新店铺内容，类型固定为 "0"
     *
     * @param storeId     店铺标识
     * @param contentType 内容类型
     * @param content     内容
     */
    public void updateStoreContent(String storeId, String contentType, String content) {
        // The second argument is fixed to "0", so callers choose only the content type and
        // content.
        mModel.updateStore(storeId, "0", contentType, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showUpdateStoreLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideUpdateStoreLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showLoadingText(baseJson.getMsg());
                    }

                    // super.onError is not called, so this failure only reaches showError and
                    // skips the global RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    private void showUpdateStoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateStoreLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * @param storeId 店铺标识
     */
    public void deleteStore(String storeId) {
        // Sends the id through the model's verifyStore call without retry; success shows the
        // server's message and failure goes only to the global handler.
        mModel.verifyStore(storeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> StoreManagePresenter.this.showDeleteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> StoreManagePresenter.this.hideDeleteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        mRootView.showLoadingText(baseJson.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeleteLoading() throws Exception {
        mRootView.hideLoading();
    }

}
