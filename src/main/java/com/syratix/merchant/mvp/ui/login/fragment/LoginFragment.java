/*
 * Runs the merchant login screen, which offers phone number plus SMS code, WeChat authorization,
 * and a one-click login driven by PhoneNumberAuthHelper. initView starts the helper's environment
 * check and ties the two input fields to validity flags that gate the code and submit buttons.
 * Clicks go through one onClick(View), which calls the presenter or opens another fragment, and
 * results come back through the LoginContract.View callbacks. The helper reports through
 * onTokenSuccess/onTokenFailed and through the auth page's onClick(String, ...). loginParm decides
 * whether a one-click token logs in directly (null) or completes a third-party login, and the
 * results then lead to the binding, invitation or store-creation screens.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.ruffian.library.widget.RTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;
import com.syratix.merchant.widget.text.TimeButton;

import app.di2.AppComponent;

import androidx.core.content.ContextCompat;

import app.contract.LoginContract;

import app.di4.LoginInjector;

import dialog.TipDialog;

import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;

import host.BackHandleFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import com.orhanobut.logger.Logger;

import app.common.PermissionDialogHelper;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

import app.store.StoreCreateActivity;

import com.jess.arms.utils.RxLifecycleUtils;
import util.ToastUtils;


import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Implements View.OnClickListener for button clicks and AuthUIControlClickListener for clicks
 * inside the helper's auth page, hence the two onClick overloads; TokenResultListener receives the
 * helper's asynchronous results.
 */
public class LoginFragment extends BaseFragment2<LoginPresenter> implements LoginContract.View, View.OnClickListener, TokenResultListener, AuthUIControlClickListener {
    public static final String PHONE_PATTERN = "^[1|2]\\d{10}$";

    @BindView(R.id.edt_phone_number) public EditText edtPhoneNumber;
    @BindView(R.id.edt_phone_code) public EditText edtPhoneCode;
    @BindView(R.id.btn_phone_code) public TimeButton btnPhoneCode;
    @BindView(R.id.btn_submit) public RTextView btnSubmit;
    @BindView(R.id.btn_user_protocol) public ImageView btnUserProtocol;
    @BindView(R.id.tv_user_protocol) public QMUISpanTouchFixTextView tvUserProtocol;

    @Inject public TipDialog loadingDialog;
    @Inject public QMUINormalPopup protocolHelper;
    @Inject public RxPermissions rxPermissions;
    @Inject public PhoneNumberAuthHelper authHelper;

    /**
     * Latest validity of the phone and code fields, set by the text-change streams in initView;
     * updateSubmitButton reads both.
     */
    public boolean phoneValid, codeValid;
    /**
     * Starts false, so until the check answers, the phone-login button falls back to
     * PhoneLoginFragment.
     */
    public boolean oneClickAvailable = false;  // 是否一键登入可用
    /**
     * Set once the helper reports that its auth page opened; onTokenFailed closes the page only
     * when this is set, and each new token request resets it.
     */
    public boolean authPageOpened = false;
    /**
     * Non-null only after onLoginSubmit, and a one-click token is then attached to it for
     * loginWithThirdParty. The phone and WeChat buttons reset it to null so that a later token
     * logs in on its own.
     */
    public LoginParm loginParm;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes every occurrence of the agreement and privacy-policy strings in content tappable, each
     * opening its page in UserBrowserFragment. Each loop searches on from the end of the previous
     * match: if the agreement text is 6 characters long and found at index 3, it is spanned over
     * [3, 9) and the search resumes at 9. The spans use colorAccent for the text and a transparent
     * pressed background.
     */
    public final SpannableString buildProtocolSpan(String content) {
        int normalColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
        int pressColor1 = ContextCompat.getColor(getContext(), R.color.transparent);
        String agreement = getString(R.string.text_user_protocol);
        String policy = getString(R.string.text_user_privacy_policy);

        SpannableString spanString = new SpannableString(content);
        int start = 0, end;
        while ((start = content.indexOf(agreement, start)) > -1) {
            end = start + agreement.length();

            QMUITouchableSpan clickableSpan = new QMUITouchableSpan(normalColor, normalColor, pressColor1, pressColor1) {
                @Override
                public void onSpanClick(View widget) {
                    start(UserBrowserFragment.newInstance("https://m.shop.example/register-agreement-merchant.html"));
                }
            };
            spanString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }

        // Reset so that the policy search scans the whole string again, independently of where the
        // agreement matches ended.
        start = 0;
        while ((start = content.indexOf(policy, start)) > -1) {
            end = start + policy.length();

            QMUITouchableSpan clickableSpan = new QMUITouchableSpan(normalColor, normalColor, pressColor1, pressColor1) {
                @Override
                public void onSpanClick(View widget) {
                    start(UserBrowserFragment.newInstance("https://m.shop.example/privacy-agreement-merchant.html"));
                }
            };
            spanString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return spanString;
    }

    /**
     * Called from initData. The environment check answers asynchronously through
     * onTokenSuccess/onTokenFailed, which set oneClickAvailable. Until then, one-click login stays
     * off.
     */
    public final void initView() {
        // The listener must be registered before checkEnvAvailable, or the answer has no receiver.
        authHelper.setAuthListener(this);
        authHelper.checkEnvAvailable(2);

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        // Needed so that touches on the text reach the clickable spans built below.
        tvUserProtocol.setMovementMethodDefault();
        tvUserProtocol.setText(buildProtocolSpan(getString(R.string.text_user_protocol_login)));

        // 手机号
        RxTextView.textChanges(edtPhoneNumber)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence s) throws Exception {
                        // The stream also emits the field's current text when subscribed, so the
                        // flags start from the field's content and are then recomputed from the
                        // full text on each edit.
                        return RegexUtils.isMobileSimple(s);
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean pass) throws Exception {
                        phoneValid = pass;
                        // The code button follows only the phone check; submit also needs a valid
                        // code.
                        btnPhoneCode.setEnabled(phoneValid);
                        updateSubmitButton();
                    }
                });

        // 验证码
        RxTextView.textChanges(edtPhoneCode)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence s) throws Exception {
                        // A code counts as complete at four or more characters: "123" gives false
                        // and "1234" gives true.
                        return s.length() >= 4;
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean pass) throws Exception {
                        codeValid = pass;
                        updateSubmitButton();
                    }
                });
    }

    // 手机号与验证码均有效时才可提交
    public final void updateSubmitButton() {
        // For example, a valid phone with a 3-character code leaves submit disabled.
        btnSubmit.setEnabled(phoneValid && codeValid);
    }

    @Override
    public Context getContext() {
        // Returns the base fragment's mContext, which buildProtocolSpan uses to resolve colors.
        return mContext;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onPermissionDenied() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void onPhoneChecked(String phone) {
        // Starts the resend countdown only after the phone check passes, then moves input to the
        // code field.
        btnPhoneCode.startCountdown();
        showKeyboard(edtPhoneCode);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Keeps the loading dialog from staying up while the fragment is not visible.
        hideLoading();
    }

    @Override
    public void onLoginSubmit(LoginParm parm) {
        // Stored first so that the one-click token, or the auth page's switch-method click, can
        // complete this third-party login.
        this.loginParm = parm;
        // 一键登入已开启直接打开授权页
        if (oneClickAvailable) {
            // Reset before each request; onTokenSuccess sets it again when the page opens.
            authPageOpened = false;
            authHelper.setAuthListener(this);
            // The UI click listener is registered only on the token-request paths, so auth-page
            // clicks reach onClick(String, ...) only after a request.
            authHelper.setUIClickListener(LoginFragment.this);
            authHelper.getLoginToken(mContext, 5000);
        } else {
            // Without one-click login, the third-party params go to BindPhoneFragment for a manual
            // phone bind.
            start(BindPhoneFragment.newInstance(parm));
        }
    }

    @Override
    public void onProfileLoaded(SimpleUser user) {
        // Requires the parent fragment to be a BackHandleFragment; otherwise the cast throws.
        BackHandleFragment fragment = (BackHandleFragment) getParentFragment();
        // Store creation opens only when both counts are zero; for example, getBindStore() 0 with
        // getNoBindStore() 1 just pops back.
        if (user.getBindStore() == 0 && user.getNoBindStore() == 0) {
            // 没有门店/待绑定门店 跳转到新增门店页面
            fragment.startWithPop(StoreCreateActivity.newInstance());
        } else {
            // 常规跳转
            fragment.pop();
        }
    }

    @Override
    public void onTokenReceived(String token) {
        start(BindWechatFragment.newInstance(token));
    }

    @Override
    public void onLoginStart(LoginParm parm) {
        start(VerifyInvitationFragment.newInstance(parm));
    }

    @Override
    public void showLoginError(String error) {
        showMessage(error);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * All five buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.btn_login_phone, R.id.btn_login_wechat, R.id.btn_phone_code, R.id.btn_submit, R.id.btn_user_protocol})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_phone:
                // 一键登入可用时打开授权页，否则进入手机号登入
                if (oneClickAvailable) {
                    // Clearing loginParm makes a successful token call loginWithToken rather than
                    // a third-party login.
                    loginParm = null;
                    authPageOpened = false;
                    authHelper.setAuthListener(this);
                    authHelper.setUIClickListener(LoginFragment.this);
                    authHelper.getLoginToken(mContext, 5000);
                } else {
                    start(PhoneLoginFragment.newInstance());
                }
                break;
            case R.id.btn_phone_code:
                // 短信验证码
                mPresenter.sendSmsCode(edtPhoneNumber.getText().toString());
                break;
            case R.id.btn_login_wechat:
                // 微信登入 检查协议选中
                if (btnUserProtocol.isSelected()) {
                    // Drops any earlier third-party params before the new WeChat authorization
                    // starts.
                    loginParm = null;
                    mPresenter.authorizeWeChat();
                } else {
                    // If the agreement box is not ticked, the popup is shown at the box and
                    // nothing is sent.
                    protocolHelper.show(btnUserProtocol);
                }
                break;
            case R.id.btn_submit:
                // 验证手机号验证码
                hideSoftInput();
                if (btnUserProtocol.isSelected()) {
                    mPresenter.loginWithPhoneCode(edtPhoneNumber.getText().toString(), edtPhoneCode.getText().toString());
                } else {
                    protocolHelper.show(btnUserProtocol);
                }
                break;
            case R.id.btn_user_protocol:
                // 切换协议选中状态
                v.setSelected(!v.isSelected());
                break;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Delegates to the no-argument initView, which registers the auth listener and starts the
        // input streams.
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGestureEnabled(false);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected objects are released here, so nothing that uses them, such as showLoading, may
        // run after this.
        rxPermissions = null;
        protocolHelper = null;
        // Dismissed before the reference is dropped, so no dialog is left showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        authHelper = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView runs before onDestroy nulls authHelper, so the helper stops calling into
        // this fragment once its views are gone.
        authHelper.setAuthListener(null);
        authHelper.setUIClickListener(null);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void showMessage(@NonNull String text) {
        ToastUtils.show(getContext(), text);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void onPermissionNeverAskAgain() {
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields; initView and the click handlers use authHelper, loadingDialog
        // and the others, so injection has to happen before them.
        LoginInjector.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onTokenSuccess(String ret) {
        // Handles three result codes, each checked on its own; any other code is only logged.
        TokenRet tokenRet = TokenRet.fromJson(ret);
        Logger.d("获取token成功：" + tokenRet.getCode());
        // 检查环境是否支持一键登入
        if ("600024".equals(tokenRet.getCode())) {
            // Only this code turns one-click login on; turning it off is left to onTokenFailed.
            oneClickAvailable = true;
        }

        // 打开授权页
        if ("600001".equals(tokenRet.getCode())) {
            authPageOpened = true;
            Logger.d("唤起授权页成功：" + ret);
        }
        // 登入
        if("600000".equals(tokenRet.getCode())){
            // The auth page is closed before the token is used on either login path.
            authHelper.quitLoginPage();
            String token = tokenRet.getToken();

            // loginParm selects the path: it is null after the phone or WeChat button and set
            // after onLoginSubmit.
            if (loginParm == null) {
                mPresenter.loginWithToken(token);
            } else {
                loginParm.setAccessToken(token);
                mPresenter.loginWithThirdParty(loginParm);
            }
        }
    }

    @Override
    public void onTokenFailed(String ret) {
        Logger.d("获取token失败：" + ret);
        TokenRet tokenRet = TokenRet.fromJson(ret);
        if ("700000".equals(tokenRet.getCode())) {
            // 该返回码不做处理
        }

        // 除 700001、700000 外的失败均视为一键登入不可用
        if (!"700001".equals(tokenRet.getCode()) && !"700000".equals(tokenRet.getCode())) {
            // The next phone-login tap then opens PhoneLoginFragment, and onLoginSubmit goes to
            // BindPhoneFragment.
            oneClickAvailable = false;
        }

        // The page is closed only if onTokenSuccess reported it opened during the current request.
        if (authPageOpened) {
            authHelper.quitLoginPage();
        }
    }

    @Override
    public void onClick(String code, Context context, String jsonString) {
        switch (code) {
            case "700001":
                Logger.d("点击了授权页默认切换其他登录方式");
                if (loginParm == null) {
                    start(PhoneLoginFragment.newInstance());
                } else {
                    start(BindPhoneFragment.newInstance(loginParm));
                }
                break;
        }
    }
}
