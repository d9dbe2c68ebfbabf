/*
 * Drives a fragment that lists the user's stores, picks one as the working store, and shows an ad
 * and extra user data. Each load subscribes the model call on an io thread, observes it on the
 * main thread, binds it to the view's lifecycle and reports to the view. Store-related failures go
 * to the injected RxErrorHandler. Login and selected-store state are read from and written to the
 * UserManager singleton. loadFirstStore fetches the store list and passes the first store's id to
 * authorizeStore, which saves the ticket and store there; the list loads later read that store to
 * flag the current one.
 */
package com.syratix.merchant.mvp.presenter;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import app.contract.StoreAuthorizationContract;

import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.StoreAuthorization;
import com.syratix.merchant.mvp.model.entity.store.StoreGroup;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.model.entity.user.UserOtherData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.di.scope.FragmentScope;

import manager.UserManager;

import com.jess.arms.utils.RxLifecycleUtils;

@FragmentScope
public class MainFragmentPresenter extends BasePresenter<StoreAuthorizationContract.Model, StoreAuthorizationContract.View> {

    @Inject
    public RxErrorHandler errorHandler;

    public int page = 1;

    @Inject
    public MainFragmentPresenter(StoreAuthorizationContract.Model model, StoreAuthorizationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Does nothing unless a user is logged in and no store is selected yet, so an existing
     * selection is never replaced.
     */
    public void loadFirstStore() {
        if (!isLoggedIn()) {
            return;
        }

        if (isStoreSelected()) {
            return;
        }

        // Unlike authorizeStore, this has no retry and no loading indicator.
        mModel.loadStores()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseStore>>(errorHandler) {

                    @Override
                    public void onNext(@NotNull List<BaseStore> baseStores) {
                        if (baseStores != null && baseStores.size() > 0) {
                            // Only the first store in the returned order is authorized; a null or
                            // empty list leaves the selection unset.
                            authorizeStore(baseStores.get(0).getId());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Requests authorization for the given store id, retried through RetryWithDelay. The loading
     * indicator is shown on subscribe and hidden when the stream ends.
     */
    public void authorizeStore(String storeId) {

        mModel.loadStoreAuthorization(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onAuthorizeStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onAuthorizeEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreAuthorization>(errorHandler) {

                    @Override
                    public void onNext(@NotNull StoreAuthorization storeAuthorization) {
                        String ticket = storeAuthorization.getTicket();
                        BaseStore store = storeAuthorization.getStore();
                        // Saved to UserManager before the view is notified, so the save has
                        // happened by the time onStoreSelected runs.
                        UserManager.getInstance().saveAuthorization(ticket, store.getId(), store);
                        mRootView.onStoreSelected(ticket, store);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void onAuthorizeStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onAuthorizeEnd() throws Exception {
        mRootView.hideLoading();
    }

    public void loadStoreGroups() {
        if (!isLoggedIn()) {
            return;
        }

        // Turns the created and joined store groups into one flat list for showStores, with a
        // header entry ahead of each non-empty group. Example: two created stores and one joined
        // store give five entries: header, two stores, header, one store.
        mModel.loadStoreGroup()
                .subscribeOn(Schedulers.io())
                .map(new Function<StoreGroup, List<BaseStore>>() {
                    @Override
                    public List<BaseStore> apply(@NonNull StoreGroup storeGroup) throws Exception {
                        List<BaseStore> list = new ArrayList<>();
                        if (storeGroup.getListCreated() != null && storeGroup.getListCreated().size() > 0) {
                            BaseStore group1 = new BaseStore();
                            // Header entries carry only template type 1 and a name; no id is set
                            // on them.
                            group1.setTemplateType(1);
                            group1.setName("我创建的");
                            list.add(group1);
                            list.addAll(storeGroup.getListCreated());
                        }
                        if (storeGroup.getListJoined() != null && storeGroup.getListJoined().size() > 0) {
                            BaseStore group2 = new BaseStore();
                            group2.setTemplateType(1);
                            group2.setName("我加入的");
                            list.add(group2);
                            list.addAll(storeGroup.getListJoined());
                        }

                        // Marks with expand 1 every entry whose id equals the current store's id,
                        // so the selected store stands out in the list the view receives.
                        if (isStoreSelected()) {
                            for (BaseStore store : list) {
                                if (TextUtils.equals(store.getId(), getCurrentStore().getId())) {
                                    store.setExpand(1);
                                }
                            }
                        }

                        return list;
                    }
                })
                .doOnSubscribe(disposable -> onGroupsStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onGroupsEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseStore>>(errorHandler) {

                    @Override
                    public void onNext(@NotNull List<BaseStore> baseStores) {
                        mRootView.showStores(baseStores);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view's onRetry is called when the stream is subscribed. Because doFinally runs after
     * completion, error or disposal, onNetworkError is called at the end on success and on failure
     * alike.
     */
    private void onGroupsStart(Disposable disposable) throws Exception {
        mRootView.onRetry();
    }

    private void onGroupsEnd() throws Exception {
        mRootView.onNetworkError();
    }

    public void loadStores() {
        if (!isLoggedIn()) {
            return;
        }

        mModel.loadStores()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<BaseStore>, List<BaseStore>>() {
                    @Override
                    public List<BaseStore> apply(@NotNull List<BaseStore> baseStores) throws Exception {
                        // A null list from the model becomes an empty one, so the flagging loop
                        // and showStores never see null.
                        if (baseStores == null) {
                            baseStores = new ArrayList<>();
                        }

                        if (isStoreSelected()) {
                            for (BaseStore store : baseStores) {
                                if (TextUtils.equals(store.getId(), getCurrentStore().getId())) {
                                    store.setExpand(1);
                                }
                            }
                        }

                        return baseStores;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BaseStore>>(errorHandler) {

                    @Override
                    public void onNext(@NotNull List<BaseStore> baseStores) {
                        mRootView.showStores(baseStores);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Keeps only the first ad returned. When there are none, an empty AdBean is passed on so the
     * stream still emits.
     */
    public void loadAd() {

        mModel.loadAds()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<AdBean>, AdBean>() {

                    @Override
                    public AdBean apply(List<AdBean> adBeans) throws Exception {
                        if (adBeans != null && adBeans.size() > 0) {
                            return adBeans.get(0);
                        } else {
                            return new AdBean();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AdBean>(errorHandler) {

                    @Override
                    public void onNext(AdBean adBean) {
                        // The view is asked to show the ad only when it has a picture, so the
                        // empty placeholder shows nothing.
                        if (!TextUtils.isEmpty(adBean.getPic())) {
                            mRootView.showAd(adBean);
                        }
                    }

                    // Does not call super.onError, so ad failures skip the error handler and leave
                    // the view unchanged.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /*
    其他相关的用户信息
     */
    public void loadUserOtherData() {

        // Fetches the extra user data with no login check and no loading indicator, and hands the
        // result straight to the view.
        mModel.loadUserOtherData()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserOtherData>(errorHandler) {

                    @Override
                    public void onNext(UserOtherData userOtherData) {
                        mRootView.showUserOtherData(userOtherData);
                    }

                    // Failures are dropped here, as in loadAd.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Read from UserManager on every call rather than cached in the presenter.
     */
    public BaseStore getCurrentStore() {
        return UserManager.getInstance().getStore();
    }

    public SimpleUser getCurrentUser() {
        return UserManager.getInstance().getUser();
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    public boolean isStoreSelected() {
        return UserManager.getInstance().isStoreSelected();
    }
}
