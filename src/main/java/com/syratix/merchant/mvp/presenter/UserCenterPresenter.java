/*
 * Backs a user center screen: it checks the server for a newer app build, reloads the signed-in
 * user into UserManager, and exposes version, store, user, network and login state read fresh on
 * each call. Both network calls run the request on io and show and hide the view's loading
 * indicator on the main thread. Both are also bound to the view's lifecycle, and their failures go
 * only to the injected errorHandler.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.text.TextUtils;

import app.contract.AppConfigContract;
import app.retry.RetryWithDelay;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.AppUpdate;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import update.UpdateCallbacks;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import manager.UserManager;

@FragmentScope
public class UserCenterPresenter extends BasePresenter<AppConfigContract.Model, AppConfigContract.View> {
    /**
     * Given to both subscribers, whose onError only forwards to it, so a failure produces no view
     * message here; it is cleared in onDestroy.
     */
    @Inject
    public RxErrorHandler errorHandler;

    public int page = 1;

    @Inject
    public UserCenterPresenter(AppConfigContract.Model model, AppConfigContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model for the latest release and either offers it through showUpdate or reports
     * that none is available.
     */
    public void checkUpdate() {
        AppConfigContract.Model model = mModel;

        model.checkAppUpdate()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUpdateLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUpdateLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppUpdate>(errorHandler) {
                    @Override
                    public void onNext(AppUpdate appUpdate) {

                        final int versionCode = AppUtils.getAppVersionCode();

                        // An update is offered only when the server's version number is strictly
                        // greater than the installed version code and a URL is present. Server 12
                        // against installed 11 with a URL shows the update; 11 against 11, or 12
                        // with an empty URL, shows the no-update message.
                        if(appUpdate.getVersionNo()>versionCode && !TextUtils.isEmpty(appUpdate.getUrl())) {

                            mRootView.showUpdate(UpdateCallbacks.toUpdateEntity(appUpdate));

                        }else {
                            mRootView.showMessage(mRootView.getContext().getString(R.string.text_no_update));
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

    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(final boolean showRefreshing) {
        // Without a logged-in user there is no id to load, so the method returns before any
        // request or indicator.
        if (!isLoggedIn()) {
            return;
        }
        AppConfigContract.Model model = mModel;

        // retryWhen sits above doOnSubscribe, so the indicator is shown at most once however many
        // attempts RetryWithDelay(3, 2) makes; the lambdas carry showRefreshing into the helpers.
        model.loadUser(UserManager.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showUserLoading(showRefreshing, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUserLoading(showRefreshing))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(SimpleUser user) {
                        // The loaded user is only stored in UserManager and the view is not
                        // called; callers see it later through getUser.
                        UserManager.getInstance().setUser(user);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * With showRefreshing false the load runs silently, and hideUserLoading checks the same flag
     * so show and hide stay paired.
     */
    private void showUserLoading(boolean showRefreshing, Disposable disposable) throws Exception {
        if (showRefreshing) {
            mRootView.showLoading();
        }
    }

    private void hideUserLoading(boolean showRefreshing) throws Exception {
        if (showRefreshing) {
            mRootView.hideLoading();
        }
    }

    /**
     * These getters query AppUtils, NetworkUtils and UserManager on every call and keep nothing in
     * the presenter.
     */
    public int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    public String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public BaseStore getStore() {
        return UserManager.getInstance().getStore();
    }

    public SimpleUser getUser() {
        return UserManager.getInstance().getUser();
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    public boolean isStoreSelected() {
        return UserManager.getInstance().isStoreSelected();
    }

    /**
     * Same as loadUserInfo with the loading indicator shown.
     */
    public void refreshUserInfo() {
        loadUserInfo(true);
    }
}
