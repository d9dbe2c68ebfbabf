/*
 * Drives a login screen where the user enters a phone number and an SMS code, acting as the
 * LoginContract view for a LoginPresenter that setupComponent injects. Two text-change streams set
 * phoneValid and codeValid, and together these flags decide whether submit is enabled. A valid
 * number also enables the code button. Button clicks call the presenter, which answers through the
 * callbacks here: a checked phone starts the countdown, a token opens BindWechatFragment, a
 * LoginParm opens VerifyInvitationFragment, and a loaded profile either sends the parent to store
 * creation or pops it. Submit reaches the presenter only while the protocol checkbox is selected.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;
import app.common.PermissionDialogHelper;
import app.contract.LoginContract;
import app.di4.DaggerLoginComponent2;
import app.factory.FragmentRouter;
import app.store.StoreCreateActivity;

import butterknife.BindView;
import butterknife.OnClick;

import host.BackHandleFragment;

import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class PhoneLoginFragment extends BaseFragment2<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    @BindView(R.id.edt_phone_number)    public EditText edtPhoneNumber;
    @BindView(R.id.edt_phone_code)      public EditText edtPhoneCode;
    @BindView(R.id.btn_phone_code)      public TimeButton btnPhoneCode;
    @BindView(R.id.btn_submit)          public RTextView btnSubmit;
    @BindView(R.id.btn_user_protocol)   public ImageView btnUserProtocol;
    @BindView(R.id.tv_user_protocol)    public QMUISpanTouchFixTextView tvUserProtocol;
    /**
     * The three injected helpers are filled by setupComponent and set to null again in onDestroy,
     * so only lifecycle callbacks between those two points may use them.
     */
    @Inject public RxPermissions rxPermissions;
    @Inject public QMUINormalPopup protocolTipHelper;
    @Inject public TipDialog loadingDialog;

    public static final String phonePattern = "^[1|2]\\d{10}$";

    /**
     * Written only by the phone-number stream, and codeValid only by the code stream;
     * updateSubmitButton reads both after each write.
     */
    public boolean phoneValid;
    public boolean codeValid;

    /**
     * Arguments are an empty Bundle, so this screen needs nothing passed in.
     */
    public static PhoneLoginFragment newInstance() {
        Bundle args = new Bundle();
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_phone, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // Each time onStart2 runs, any loading dialog still showing is dismissed, so a dialog left
        // up before another fragment was started does not stay visible when this one returns.
        hideLoading();
    }

    /**
     * Attaches a clickable span to every occurrence of the two title strings in content. For
     * example, if the agreement title is six characters long and starts at index 10, the span
     * covers 10 to 16 and the next search begins at 16, so a match is never linked twice. The
     * pressed background uses the transparent color, so pressing changes no visible background.
     */
    public final SpannableString buildProtocolText(String content){
        int linkColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorAccent);
        int pressedBgColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.transparent);
        String agreementUrl = "https://m.shop.example/register-agreement-merchant.html";
        String privacyUrl = "https://m.shop.example/privacy-agreement-merchant.html";

        String symbol1 = getString(R.string.text_user_protocol);
        String symbol2 = getString(R.string.text_user_privacy_policy);

        // flag is where the next indexOf search starts; moving it to the end of each match lets
        // the loop advance until indexOf returns -1.
        int flag = 0;
        int start;
        int end;
        SpannableString spannable = new SpannableString(content);
        // link each occurrence of the user agreement title
        while((start = content.indexOf(symbol1, flag)) > -1) {
            end = start + symbol1.length();
            flag = end;

            spannable.setSpan(new QMUITouchableSpan(linkColor, linkColor, pressedBgColor, pressedBgColor) {

                @Override
                public void onSpanClick(View widget) {
                    start(FragmentRouter.createBrowserFragment(agreementUrl));
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // link each occurrence of the privacy policy title
        flag = 0;
        // The search restarts from 0 because flag was reset, so privacy titles anywhere in the
        // text are found, even ones before the last agreement match.
        while((start = content.indexOf(symbol2, flag)) > -1) {
            end = start + symbol2.length();
            flag = end;

            spannable.setSpan(new QMUITouchableSpan(linkColor, linkColor, pressedBgColor, pressedBgColor) {

                @Override
                public void onSpanClick(View widget) {
                    start(UserBrowserFragment.newInstance(privacyUrl));
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public final void initViews(){
        setToolbar(R.id.toolbar);
        // The cast requires the layout's toolbar to be a MyToolbar, otherwise it throws
        // ClassCastException.
        MyToolbar toolbar = (MyToolbar) mToolbar;
        toolbar.setLightMode();

        // This is set before the spanned text is assigned, so the touchable spans respond to taps.
        tvUserProtocol.setMovementMethodDefault();
        String text = getString(R.string.text_user_protocol_login);
        tvUserProtocol.setText(buildProtocolText(text));

        // Each edit re-checks the whole number with RegexUtils.isMobileSimple. RxTextView emits
        // the current text as soon as it is subscribed, so both buttons get their state the moment
        // initViews runs. Binding until DESTROY_VIEW stops the consumer before the views are
        // unbound.
        RxTextView.textChanges(edtPhoneNumber)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        return RegexUtils.isMobileSimple(charSequence);
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        phoneValid = aBoolean;
                        btnPhoneCode.setEnabled(aBoolean);
                        updateSubmitButton();
                    }
                });
        RxTextView.textChanges(edtPhoneCode)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        // Any text of four or more characters counts as a code here; for example
                        // "12ab" passes, because there is no digit or upper-length check.
                        return charSequence.length() >= 4;
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        codeValid = aBoolean;
                        updateSubmitButton();
                    }
                });
    }

    /**
     * This method is the only place submit is enabled or disabled, so both flags have to be true;
     * a valid number with a three-character code leaves submit off.
     */
    public final void updateSubmitButton() {
        btnSubmit.setEnabled(phoneValid && codeValid);
    }

    @Override
    public void onPhoneChecked(String phone) {
        // Called after the presenter accepts the number. The code button starts counting down, and
        // focus and the keyboard move to the code field.
        btnPhoneCode.startCountdown();
        showKeyboard(edtPhoneCode);
    }

    @Override
    public void onTokenReceived(String token) {
        BindWechatFragment fragment = BindWechatFragment.newInstance(token);
        start(fragment);
    }

    @Override
    public void onLoginStart(LoginParm parm) {
        VerifyInvitationFragment fragment = VerifyInvitationFragment.newInstance(parm);
        start(fragment);
    }

    @Override
    public void onProfileLoaded(SimpleUser user) {
        // The parent has to be a BackHandleFragment; if it is another type the cast throws, and if
        // there is no parent the next call fails on null.
        BackHandleFragment parentFragment = (BackHandleFragment) getParentFragment();
        // Only when getBindStore() and getNoBindStore() are both 0 is the user sent to store
        // creation through startWithPop. Every other combination finishes login.
        if (user.getBindStore() == 0 && user.getNoBindStore() == 0){
            parentFragment.startWithPop(StoreCreateActivity.newInstance());
        }else {
            parentFragment.pop();
        }
    }

    @Override
    public void showLoginError(String message) {
        showMessage(message);
    }

    @OnClick({R.id.btn_phone_code, R.id.btn_submit, R.id.btn_user_protocol})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phone_code:
                // The raw field text is sent without trimming. The button is only enabled while
                // that text passed isMobileSimple.
                mPresenter.sendSmsCode(edtPhoneNumber.getText().toString());
                break;
            case R.id.btn_submit:
                // The keyboard is hidden before either branch, so it also closes when the protocol
                // popup appears instead of a login.
                hideSoftInput();
                if (btnUserProtocol.isSelected()){
                    mPresenter.loginWithPhoneCode(edtPhoneNumber.getText().toString(), edtPhoneCode.getText().toString());
                }else {
                    // The popup is anchored to the checkbox to point the user at the agreement
                    // that has not been accepted.
                    protocolTipHelper.show(btnUserProtocol);
                }
                break;
            case R.id.btn_user_protocol:
                // Toggling the view's selected state is the only record of agreement; submit reads
                // it with isSelected.
                v.setSelected(!v.isSelected());
                break;
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGestureEnabled(false);
    }

    @Override
    public void setupComponent(@NonNull app.di2.AppComponent appComponent) {
        // Builds the login component around this view and injects the @Inject fields.
        // loadingDialog is used from onStart2, so injection has to have happened by then.
        DaggerLoginComponent2
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Context getContext() {
        // Returns the base class's mContext instead of the Fragment's own context. showMessage and
        // buildProtocolText both use this value.
        return mContext;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void onPermissionNeverAskAgain() {
        // Used when permission requests can no longer be shown, so the user is sent to a settings
        // dialog; a plain denial only shows a toast.
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    @Override
    public void onPermissionDenied() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected helpers are released here. The dialog is dismissed first if it is still
        // showing, and showLoading or hideLoading must not run after this point.
        this.rxPermissions = null;
        this.protocolTipHelper = null;

        if (this.loadingDialog != null && this.loadingDialog.isShowing()){
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Hiding the keyboard whenever this fragment stops being visible stops it staying open
        // over the next screen.
        hideSoftInput();
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable lets the layout adjust when the keyboard opens over the input fields.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }
}
