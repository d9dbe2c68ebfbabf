/*
 * Drives the splash screen: on creation it restores the saved user and, when the user-agreement
 * flag is set, shows any cached ad picture, fetches the current ad in the background and counts
 * down to leaving the screen. The countdown is longer when a cached ad with a picture file exists,
 * and at zero it calls jumpToMain, whose hasJumped flag lets the screen be left only once. Ad data
 * lives in AppPreferences: loadAd compares the server's ad with the cached one, and
 * downloadAdImage writes the new one back only after its picture is saved, so the next launch
 * reads it. Other methods request permissions and fill UserManager with the user and user
 * signature.
 */
package com.syratix.merchant.mvp.presenter;

import androidx.annotation.Keep;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.common.AppPreferences;
import app.contract.MainContract;
import manager.UserManager;

import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.common.DownloadFile;
import com.syratix.merchant.mvp.model.entity.im.UserSigBean;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 欢迎页
 */
@Keep
public class SplashPresenter extends BasePresenter<MainContract.MainModel2, MainContract.MainView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;
    @Inject
    public File downloadDir;
    /**
     * Set by the first jumpToMain call that gets past the view check and never cleared, so later
     * calls from the countdown or the view do nothing.
     */
    public boolean hasJumped;

    @Inject
    public SplashPresenter(MainContract.MainModel2 model, MainContract.MainView rootView) {
        super(model, rootView);
    }

    public void showSplash() {
        // Stays at 2 seconds unless a cached ad with a picture path is shown, which raises it to 5
        // to give the ad time on screen.
        int loadTime = 2;
        AdBean ads = AppPreferences.getSplashAd();
        // If the cached ad's picture path fails the FileUtils.isFileExists check, the ad is discarded, so no ad
        // is shown and the countdown stays at 2 seconds.
        if (ads != null && !FileUtils.isFileExists(ads.getPicPath())) {
            ads = null;
        }
        if (ads != null && !TextUtils.isEmpty(ads.getPicPath())) {
            loadTime = 5;
            mRootView.showVersionInfo(ads.getPicPath(), ads.getUrl());
        }
        // the next launch shows the ad the server offers now
        loadAd(ads);
        // 倒计时2~5秒
        startCountdown(loadTime);
    }

    /**
     * Stores the current time under the same preference that isAdExpired reads, so that check
     * restarts its one-day window from now.
     */
    public final void saveSplashTime() {
        AppPreferences.setShowSystemPermission(System.currentTimeMillis());
    }

    /***
     * 离开欢迎页，只执行一次
     */
    public void jumpToMain(String appUrl, boolean isSkip) {
        // Returns before setting hasJumped, so a call made while the view or its permissions
        // object is missing does not use up the single jump.
        if (mRootView == null || mRootView.getPermissions() == null) {
            return;
        }
        if (hasJumped) {
            return;
        }
        hasJumped = true;
        // The first time through, the welcome flag is set and onAdsLoaded is called; every later
        // launch goes to showUserName instead.
        if (!AppPreferences.isShowWelcome()) {
            AppPreferences.setShowWelcome();
            mRootView.onAdsLoaded();
        } else {
            // An empty appUrl is passed on as null, so the view gets either a real link or null.
            if (!TextUtils.isEmpty(appUrl)) {
                mRootView.showUserName(appUrl);
            } else {
                mRootView.showUserName(null);
            }
        }
    }

    /***
     * 倒计时
     */
    public final void startCountdown(int loadTime) {
        // Emits loadTime, loadTime-1, … down to 0, one value per second starting at once; for
        // loadTime 5 the interval's 0..5 maps to 5..0 and take(6) stops after the 0. Binding to
        // the view's lifecycle ends the timer if the view goes away first.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map((Long aLong) -> loadTime - aLong.intValue())
                .take(loadTime + 1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer value) {
                        // With a 5-second countdown, 3 arrives two seconds in and calls
                        // onAdsEmpty; a 2-second countdown never emits 3, so only the jump at 0
                        // happens.
                        if (value == 3) {
                            mRootView.onAdsEmpty();
                        } else if (value == 0) {
                            jumpToMain(null, false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 加载广告
     */
    public final void loadAd(AdBean ads) {
        // A failed request clears the cached ad, so the next launch shows none. A successful
        // result triggers a download only when there is no usable cached ad or its pic or url
        // differs from the server's.
        mModel.loadAds()
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<AdBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        AppPreferences.clearSplashAd();
                    }

                    @Override
                    public void onNext(AdBean newAds) {
                        // 下载图片
                        if (ads == null || !TextUtils.equals(ads.getPic(), newAds.getPic())
                                || !TextUtils.equals(ads.getUrl(), newAds.getUrl())) {
                            downloadAdImage(newAds);
                        }
                    }
                });
    }

    /***
     * 下载广告图片
     */
    public final void downloadAdImage(AdBean ads) {
        // The cached ad is replaced only after the picture is saved in downloadDir with a
        // non-empty path; an empty path or a failed download leaves the previous cached ad in
        // place.
        mModel.downloadFile("OPENING_AD_IMAGE", ads.getPic(), downloadDir)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<DownloadFile>(errorHandler) {
                    @Override
                    public void onNext(DownloadFile file) {
                        if (!TextUtils.isEmpty(file.getPath())) {
                            ads.setPicPath(file.getPath());
                            AppPreferences.setSplashAd(ads);
                        }
                    }
                });
    }

    /**
     * True when no time was ever stored (0) or more than 86,400,000 ms (24 hours) have passed
     * since saveSplashTime. For example, a time stored 25 hours ago gives true, and one stored an
     * hour ago gives false.
     */
    public final boolean isAdExpired() {
        // 是否超过一天
        long shownLimit = 1000 * 60 * 60 * 24;
        long lastSplashTime = AppPreferences.getShowSystemPermission();
        long divTime = System.currentTimeMillis() - lastSplashTime;
        return lastSplashTime == 0 || (lastSplashTime != 0 && divTime > shownLimit);
    }

    /**
     * Runs when the view's lifecycle reaches ON_CREATE and restores the saved user before choosing
     * a path: showSplash when the user-agreement flag is set, otherwise onUserLoaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        UserManager.getInstance().restore();
        if (AppPreferences.isShowUserAgreement()) {
            showSplash();
        } else {
            mRootView.onUserLoaded();
        }
    }

    /**
     * The loaded user is stored in UserManager; the empty onError swallows failures, so the stored
     * user is left as it was.
     */
    public final void loadUserInfo(String userId) {
        // 读取用户信息
        mModel.loadSimpleUser(userId).subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(SimpleUser user) {
                        UserManager.getInstance().setUser(user);
                    }
                });
    }

    /**
     * The stored signature is reset at subscription, before any response, so a failed request
     * leaves UserManager in its reset state rather than holding the old signature.
     */
    public final void loadUserSig() {
        // 请求签名
        mModel.loadUserSig().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> UserManager.getInstance().resetUserSig())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserSigBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(UserSigBean userSigBean) {
                        // 签名
                        UserManager.getInstance().setUserSig(userSigBean.getUserSig());
                    }
                });
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        // Requests the storage read/write and phone-state permissions together; a denial,
        // temporary or permanent, calls onRefresh, and a full grant calls onDataEmpty.
        PermissionUtil.requestPermissions(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDenied(List<String> deniedList) {
                mRootView.onRefresh();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.onDataEmpty();
            }

            @Override
            public void onPermissionDeniedForever(List<String> deniedList) {
                mRootView.onRefresh();
            }
        }, mRootView.getPermissions(), errorHandler, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
