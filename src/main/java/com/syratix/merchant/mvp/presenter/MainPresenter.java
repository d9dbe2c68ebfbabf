/*
 * Runs the main screen's startup and account actions through the app-update contract's model and
 * view. onCreate, tied to the lifecycle ON_CREATE event, first runs the init hooks. It then either
 * checks for an app update or records the user-agreement flag, and loads the current user only
 * when someone is logged in. Session state is read from and written to the UserManager singleton.
 * ensureImLogin fetches and stores a user signature when none is given before calling loginIm.
 * openMiniProgram maps a deep link's host to a mini-program id and forwards it, with the link's
 * path, to the view.
 */
package com.syratix.merchant.mvp.presenter;

import androidx.annotation.Keep;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.common.AppPreferences;
import app.contract.AppUpdateContract;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.AppUpdate;
import com.syratix.merchant.mvp.model.entity.im.UserSigBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import update.UpdateCallbacks;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import manager.UserManager;

import com.orhanobut.logger.Logger;

@Keep
public class MainPresenter extends BasePresenter<AppUpdateContract.Model, AppUpdateContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public UMShareAPI shareApi;

    @Inject
    public MainPresenter(AppUpdateContract.Model model, AppUpdateContract.View view) {
        super(model, view);
    }

    public final void continueStartup() {

    }

    public void initViews() {

    }

    public void initSdks() {

    }

    public final void initAppServices() {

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

    public boolean isStoreVerified() {
        return UserManager.getInstance().hasStoreSession();
    }

    /**
     * Reports only whether the device has a network connection.
     */
    public boolean checkUtilState() {
        return NetworkUtils.isConnected();
    }

    public final void releaseAppServices() {

    }

    public final void loginIm(String identifier, String userSig) {

    }

    public void onLoginChanged() {

    }

    public void onUserToken(String token) {

    }

    // Opens the WeChat mini program matching the link's host, passing on the link's path and query
    public void openMiniProgram(Uri uri) {
        // The path is rebuilt with the link's query. For example, host/pages/index?id=5&type=2
        // yields "/pages/index?id=5&type=2", with each value appended as getQueryParameter returns
        // it.
        String path = uri.getPath();
        String host = uri.getHost();
        // The install check comes before any path work, and the method returns right after showing
        // the message.
        if (!shareApi.isInstall(mRootView.getActivity(), SHARE_MEDIA.WEIXIN)) {
            mRootView.showMessage("请安装微信后重试~");
            return;
        }
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        if (queryParameterNames.size() > 0) {
            StringBuilder temp = new StringBuilder(path);
            boolean first = true;
            for (String name : queryParameterNames) {
                String value = uri.getQueryParameter(name);
                // The first parameter starts with "?" and every later one with "&".
                temp.append(first ? "?" : "&").append(name).append("=").append(value);
                first = false;
            }
            path = temp.toString();
        }
        Logger.e("Path --> " + path);
        // The host is compared with three string resources. An unmatched host leaves miniApp null,
        // so nothing is sent to the view.
        String miniApp = null;
        if (TextUtils.equals(host, mRootView.getActivity().getString(R.string.mini_app_host_tickets))) {
            miniApp = "YOUR_TICKETS_MINI_APP_ID";
        } else if (TextUtils.equals(host, mRootView.getActivity().getString(R.string.mini_app_host_shop))) {
            miniApp = "YOUR_SHOP_MINI_APP_ID";
        } else if (TextUtils.equals(host, mRootView.getActivity().getString(R.string.mini_app_host_merchant))) {
            miniApp = "YOUR_MERCHANT_MINI_APP_ID";
        }
        if (!TextUtils.isEmpty(miniApp)) {
            mRootView.onBindResult(miniApp, path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared only after the base presenter has finished its own
        // teardown.
        this.shareApi = null;
        this.errorHandler = null;
        this.application = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initViews();
        initSdks();

        // When the flag is not yet set, the view is told the update was cancelled and the flag is
        // saved, so only later launches check for updates.
        if (AppPreferences.isShowUserAgreement()) {
            checkAppUpdate();
        } else {
            mRootView.onUpdateCancel();
            AppPreferences.setShowUserAgreement();
        }

        // When no one is logged in, the view's dialog is shown and the user is not loaded.
        if (!isLoggedIn()) {
            mRootView.showUpdateDialog();
            return;
        }

        loadUserInfo();
    }

    /**
     * The three outcomes map to view states: denied forever hides loading, granted shows content,
     * and denied shows loading.
     */
    public final void requestPermissions() {
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> permissionsGranted) {
                mRootView.hideLoading();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.showContent();
            }

            @Override
            public void onPermissionDenied(List<String> permissionsRefused) {
                mRootView.showLoading();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * The user is stored in UserManager before its bind-store count is checked; any count above
     * zero calls the view's onUpdateDownloaded.
     */
    public void loadUserInfo() {
        mModel.loadCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(SimpleUser res) {
                        UserManager.getInstance().setUser(res);
                        if(res.getNoBindStore()>0){
                            mRootView.onUpdateDownloaded();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * A null or empty sig first loads one from the model. It is saved into UserManager before
     * loginIm runs with it. A non-empty sig goes straight to loginIm.
     */
    public final void ensureImLogin(String userId, String sig) {
        if (TextUtils.isEmpty(sig)) {
            mModel.loadUserSig()
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<UserSigBean>(errorHandler) {
                        @Override
                        public void onNext(UserSigBean userSigBean) {
                            UserManager.getInstance().setUserSig(userSigBean.getUserSig());
                            loginIm(userId, userSigBean.getUserSig());
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        } else {
            loginIm(userId, sig);
        }
    }

    public static void onUpdateCheckSubscribe(Disposable disposable) throws Exception {

    }

    public static void onUpdateCheckFinally() throws Exception {

    }

    /**
     * The update is offered only when the server version is above the installed versionCode and
     * has a download URL. For example, versionNo 12 against 11 with a URL shows the update, while
     * 11 against 11 calls continueStartup.
     */
    public final void checkAppUpdate() {
        mModel.checkAppUpdate()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MainPresenter::onUpdateCheckSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(MainPresenter::onUpdateCheckFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppUpdate>(errorHandler) {
                    @Override
                    public void onNext(AppUpdate update) {
                        int versionCode = AppUtils.getAppVersionCode();
                        if (update.getVersionNo() > versionCode && !TextUtils.isEmpty(update.getUrl())) {
                            mRootView.showUpdate(UpdateCallbacks.toUpdateEntity(update));
                        } else {
                            continueStartup();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
