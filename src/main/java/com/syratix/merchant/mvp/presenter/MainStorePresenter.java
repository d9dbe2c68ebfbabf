/*
 * Drives the merchant home screen by loading popup ads, a banner ad and the user menu through the
 * injected model. Each load is its own RxJava chain that fetches on the io scheduler, delivers on
 * the main thread and is bound to the view's lifecycle, so results stop arriving once the view is
 * gone. Errors go through the injected RxErrorHandler, except in the banner chain, and only the
 * menu load drives the loading indicator. Store, user and login state are read directly from the
 * UserManager singleton rather than from the model.
 */
package com.syratix.merchant.mvp.presenter;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import app.contract.UserMenuContract;

import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.model.entity.user.UserMenuColumn;
import com.syratix.merchant.mvp.model.entity.user.UserMenuGroup;

import com.jess.arms.di.scope.FragmentScope;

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

import app.retry.RetryWithDelay;

import app.common.ErrorMessages;

import manager.UserManager;

@FragmentScope
public class MainStorePresenter extends BasePresenter<UserMenuContract.Model, UserMenuContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber built here and set to null in onDestroy, so the load
     * methods are meant to run only between injection and destroy.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;
    public int page = 1;

    @Inject
    public MainStorePresenter(UserMenuContract.Model model, UserMenuContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Passes the popup ad list to the view as it arrives, even if it is empty; failures go only to
     * the error handler, because the onError override just defers to super.
     */
    public void loadAds() {
        mModel.fetchPopupAds()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AdBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<AdBean> adBeans) {
                        mRootView.showAds(adBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so that the handler reference does not outlive the
        // presenter.
        this.rxErrorHandler = null;
    }


    /**
     * Shows only the first banner ad, and only when its cover is non-empty.
     */
    public void loadAdBanner() {
        mModel.fetchBannerAds().subscribeOn(Schedulers.io())
                .map(new Function<List<AdBean>, AdBean>() {
                    @Override
                    public AdBean apply(List<AdBean> types) throws Exception {
                        // RxJava 2 does not allow null items, so an empty or null list maps to a
                        // blank AdBean; its empty cover then makes onNext skip the view call.
                        if (types != null && types.size() > 0) {
                            return types.get(0);
                        } else {
                            return new AdBean();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AdBean>(rxErrorHandler) {

                    @Override
                    public void onNext(AdBean ad) {
                        if (!TextUtils.isEmpty(ad.getCover())) {
                            mRootView.showAd(ad);
                        }
                    }

                    // Overridden without calling super, so banner errors reach neither the error
                    // handler nor the view, and nothing is shown.
                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }


    /**
     * Flattens the menu columns into one list of groups for the view, with retries and a loading
     * indicator while the request runs.
     */
    public void loadMenus() {
        mModel.fetchUserMenus()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<UserMenuColumn>, List<UserMenuGroup>>() {
                    @Override
                    public List<UserMenuGroup> apply(List<UserMenuColumn> types) throws Exception {
                        List<UserMenuGroup> candidates = new ArrayList<>();
                        if (types != null && types.size() > 0) {

                            for (UserMenuColumn col : types) {
                                // A column that is null or has no groups adds nothing to the list,
                                // not even its header.
                                if (col == null || col.getGroups() == null || col.getGroups().size() <= 0) {
                                    continue;
                                }
                                // A named column is added as a header entry before its groups
                                if (!TextUtils.isEmpty(col.getName())) {
                                    UserMenuGroup group = new UserMenuGroup();
                                    group.setName(col.getName());
                                    group.setIcon(col.getIcon());
                                    // templateType 1 marks the synthetic header. For example,
                                    // columns named Tools with 2 groups, one unnamed with 1 group,
                                    // and one with none give Tools header, 2 groups, 1 group: 4
                                    // entries.
                                    group.setTemplateType(1);
                                    candidates.add(group);
                                }
                                for (UserMenuGroup g : col.getGroups()) {
                                }
                                candidates.addAll(col.getGroups());

                            }
                        }

                        return candidates;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<UserMenuGroup>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showInfo(ErrorMessages.getErrorMessage(throwable));
                    }

                    @Override
                    public void onNext(@NonNull List<UserMenuGroup> types) {
                        // An empty list clears the menu by passing null to the view and also shows
                        // the no-data message.
                        if (types != null && types.size() > 0) {
                            mRootView.showMenuGroups(types);
                        } else {
                            mRootView.showMenuGroups(null);
                            mRootView.showFailure(mRootView.getContext().getString(R.string.text_no_data));
                        }
                    }
                });

    }

    public BaseStore getStore() {
        return UserManager.getInstance().getStore();
    }

    public SimpleUser getUser() {
        return UserManager.getInstance().getUser();
    }


    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * Shop features depend on UserManager's store session, not on isLoggedIn.
     */
    public boolean isShopFeatureEnabled() {
        return UserManager.getInstance().hasStoreSession();
    }

    /**
     * Paired with hideLoadingOnFinally in loadMenus.
     */
    private void showLoadingOnSubscribe(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
