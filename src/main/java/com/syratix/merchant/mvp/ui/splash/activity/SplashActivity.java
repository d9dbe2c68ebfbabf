/*
 * A full-screen launch screen that shows an optional ad image, asks for the user-agreement
 * decision and for permissions, and then moves on to the main or welcome screen. setupComponent
 * injects the presenter that drives the flow. Callbacks such as showVersionInfo, onAdsLoaded,
 * onUserLoaded and onSigReady update this screen or start the next activity. User actions go back
 * to the presenter through jumpToMain, requestPermissions or showSplash. The agreement and
 * protocol dialogs report back through onResult2, using a Message whose what code selects the
 * action.
 */
package com.syratix.merchant.mvp.ui.splash.activity;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.base2.BaseActivity;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.AppPreferences;
import app.contract.MainContract;
import app.di4.SplashInjector;
import task.AppInitTask;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.arms.supportwidget.webview.x5.X5WebInitializer;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.SplashPresenter;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.main.dialog.ProtocolDialog;
import com.syratix.merchant.mvp.ui.main.dialog.UserAgreementDialog;

import com.jess.arms.utils.ArmsUtils;
import util.ToastUtils;

import javax.inject.Inject;

import app.di2.AppComponent;

public class SplashActivity extends BaseActivity<SplashPresenter> implements MainContract.MainView, View.OnClickListener, ResultCallback {
    @BindView(R.id.iv_splash_ads)
    public ImageView ivSplashAds;
    @BindView(R.id.btn_splash_skip)
    public TextView btnSplashSkip;
    @BindView(R.id.rl_splash_ads)
    public RelativeLayout rlSplashAds;
    @BindView(R.id.rl_splash_default)
    public RelativeLayout rlSplashDefault;
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public Application application;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injector with this activity as the view, which fills presenter, rxPermissions
        // and application before anything uses them.
        SplashInjector.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_splash_skip, R.id.iv_splash_ads})
    @Override
    public void onClick(View p0) {
        String advertUrl;
        switch (p0.getId()) {
            case R.id.iv_splash_ads: {
                // The tag holds the click-through URL that showVersionInfo sets. With no tag, null
                // is passed, the same as for the skip button.
                if (ivSplashAds.getTag() != null) {
                    advertUrl = String.valueOf(ivSplashAds.getTag());
                } else {
                    advertUrl = null;
                }
                // Both taps pass false as the second argument, while onDataEmpty and onRefresh
                // pass true.
                presenter.jumpToMain(advertUrl, false);
                break;
            }
            case R.id.btn_splash_skip: {
                presenter.jumpToMain(null, false);
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 and 0 removes the enter transition so the splash appears without animation;
        // finish does the same on exit.
        overridePendingTransition(0, 0);
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference on destroy, so getPermissions returns null from here on.
        this.rxPermissions = null;
    }

    @Override
    public void finish() {
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returning false without calling super ignores back presses; other keys still get
            // default handling.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showVersionInfo(String logoUrl, String clickUrl) {
        // The tag is set before the image so that a tap on the ad finds the URL. A null clickUrl
        // leaves the tag null, and onClick then passes null.
        ivSplashAds.setTag(clickUrl);
        ivSplashAds.setImageURI(Uri.parse(logoUrl));
    }

    @Override
    public void showUserName(String userName) {
        // Passes the value as the URL argument of MainActivity.startWithUrl, then finishes so the
        // splash is not left on the back stack.
        MainActivity.startWithUrl(this, userName);
        finish();
    }

    @Override
    public void onAdsLoaded() {
        // Starts the welcome pages and finishes this screen, so back from there does not return
        // here.
        WelcomeActivity.start(this);
        finish();
    }

    @Override
    public void onAdsEmpty() {
        // Fades the default layout out over 300 ms without leaving this screen.
        YoYo.with(Techniques.FadeOut).duration(300).playOn(rlSplashDefault);
    }

    @Override
    public void onUserLoaded() {
        // Passing this activity as the callback makes the dialog's agree, decline and protocol
        // results arrive in onResult2.
        UserAgreementDialog.newInstance()
                .setCallback(this)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onDataEmpty() {
        presenter.jumpToMain(null, true);
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Shows a toast about the permission failure, then still continues to the main screen with
        // the second jumpToMain argument set to true.
        showMessage(getString(R.string.toast_request_permissions_failure));
        presenter.jumpToMain(null, true);
    }

    @Override
    public void onSigReady() {
        // Explains the request before it is made. setCancelable(false) leaves the OK button as the
        // only way out, and it dismisses the dialog before it starts the request.
        new AlertDialog.Builder(this)
                .setTitle(R.string.tip_text_request_permissions_title)
                .setMessage(R.string.tip_text_request_permissions)
                .setPositiveButton(R.string.text_ok, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    presenter.requestPermissions();
                })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onResult2(Object model) {
        // Results that are null, that are not a Message, or that carry an unknown what code are
        // ignored.
        if (null != model) {
            if (model instanceof Message) {
                Message msg = (Message) model;
                switch (msg.what) {
                    //显示协议内容
                    case 6: {
                        // A missing or empty URL opens no dialog.
                        String shareUrl = AppMessages.getShareUrl(msg);
                        if (!TextUtils.isEmpty(shareUrl)) {
                            ProtocolDialog.newInstance(shareUrl)
                                    .show(getSupportFragmentManager());
                        }
                        break;
                    }
                    //同意用户协议
                    case 101: {
                        // The flag is saved first so that the value isShowUserAgreement reads two
                        // lines below already includes this call.
                        AppPreferences.setShowUserAgreement();
                        // AppInitTask runs on its own thread, off the UI thread, and nothing waits
                        // for it here.
                        new Thread(new AppInitTask(application)).start();
                        X5WebInitializer.init(application, AppPreferences.isShowUserAgreement(), null);
                        presenter.showSplash();
                        break;
                    }
                    //不同意用户协议
                    case 102: {
                        // Declining calls ArmsUtils.exitApp instead of only finishing this
                        // activity.
                        ArmsUtils.exitApp();
                        break;
                    }
                }
            }
        }
    }
}
