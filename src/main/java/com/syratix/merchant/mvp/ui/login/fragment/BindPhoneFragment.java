/*
 * Collects a mobile number and an SMS code to bind a phone to the login carried in a LoginParm.
 * RxTextView streams from both inputs set two flags: phoneValid from a simple mobile pattern
 * check, and codeValid from a length of at least four. Submit is enabled only when both hold,
 * while the send-code button follows phoneValid alone. Send-code asks the presenter for an SMS,
 * and onPhoneChecked then starts the countdown and moves to the code field. Submit copies both
 * inputs into the LoginParm and calls bindPhone. onBindSuccess opens store creation or pops
 * through the parent, and onLoginStart pushes invitation verification.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.contract.LoginContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.ruffian.library.widget.RTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.widget.text.TimeButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.RxLifecycleUtils;
import util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import dialog.TipDialog;

import app.base2.BaseFragment2;

import app.di4.BindPhoneFragmentComponent;

import app.store.StoreCreateActivity;

import host.BackHandleFragment;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.common.PermissionDialogHelper;

import app.di2.AppComponent;

public class BindPhoneFragment extends BaseFragment2<LoginPresenter>
    implements LoginContract.View, View.OnClickListener {

  @BindView(R.id.edt_phone_number)
  public EditText edtPhoneNumber;
  @BindView(R.id.edt_phone_code)
  public EditText edtPhoneCode;
  @BindView(R.id.btn_phone_code)
  public TimeButton btnPhoneCode;
  @BindView(R.id.btn_submit)
  public RTextView btnSubmit;

  @Inject
  public TipDialog loadingDialog;
  /**
   * Handed to the presenter through getRxPermissions and released in onDestroy.
   */
  @Inject
  public RxPermissions rxPermissions;

  /**
   * Both flags start false and change only through the text streams in bindInputListeners.
   */
  public boolean phoneValid;
  public boolean codeValid;

  /**
   * Filled from the arguments in initData. Submit writes the mobile and code into this same object
   * before sending it.
   */
  public LoginParm loginParm;

  public static BindPhoneFragment newInstance(LoginParm loginParm) {
    final Bundle args = new Bundle();
    args.putSerializable("object", loginParm);

    final BindPhoneFragment fragment = new BindPhoneFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Example: a valid phone with a 3-character code gives true && false, so submit stays disabled
   * until a fourth character arrives.
   */
  public final void updateSubmitButton() {
    btnSubmit.setEnabled(phoneValid && codeValid);
  }

  /**
   * Called once from initData. Both subscriptions are disposed at DESTROY_VIEW, so they stop
   * writing to the views before those views are released.
   */
  public final void bindInputListeners() {
    setToolbar(R.id.toolbar);

    // light mode
    ((MyToolbar) mToolbar).setLightMode();

    // Each change to the phone text is mapped through RegexUtils.isMobileSimple. The result enables or disables the
    // send-code button and feeds the submit state.
    RxTextView.textChanges(edtPhoneNumber)
        .map(s -> RegexUtils.isMobileSimple(s))
        .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean aBoolean) throws Exception {
            // Runs on every edit, so the submit state is recomputed on each keystroke in the phone
            // field as well.
            phoneValid = aBoolean;
            btnPhoneCode.setEnabled(phoneValid);
            updateSubmitButton();
          }
        });

    // RxTextView emits the current text on subscribe, so codeValid is set before any typing. Only
    // the length is checked: "12" gives false, and "1234" or "12345" gives true.
    RxTextView.textChanges(edtPhoneCode)
        .map(new Function<CharSequence, Boolean>() {
          @Override
          public Boolean apply(CharSequence s) throws Exception {
            return s.length() >= 4;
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

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    BindPhoneFragmentComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                       @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_login_bind_phone, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    this.loginParm = (LoginParm) getArguments().getSerializable("object");

    bindInputListeners();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setGestureEnabled(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog = null;
    rxPermissions = null;
  }

  @Override
  @OnClick({R.id.btn_submit, R.id.btn_phone_code})
  public void onClick(View view) {
    switch (view.getId()) {

      case R.id.btn_submit:
        // Hides the keyboard first. The field texts are read now, at click time, not taken from
        // the validation streams.
        hideSoftInput();
        loginParm.setMobile(edtPhoneNumber.getText().toString());
        loginParm.setCode(edtPhoneCode.getText().toString());
        mPresenter.bindPhone(loginParm);
        break;

      case R.id.btn_phone_code:
        // The number is sent as typed. The countdown does not start here but only when the
        // presenter calls onPhoneChecked.
        mPresenter.sendSmsCode(edtPhoneNumber.getText().toString());
        break;

      default:
        break;
    }
  }

  @Override
  public void setData(@Nullable Object data) {
  }

  @Override
  public void showMessage(@NonNull String s) {
    ToastUtils.show(getContext(), s);
  }

  @Override
  public void showLoading() {
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    loadingDialog.dismiss();
  }

  @Override
  public Context getContext() {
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
  public void onPermissionDenied() {
    showMessage(getString(R.string.toast_request_permissions_failure));
  }

  @Override
  public void onPermissionNeverAskAgain() {
    PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
  }

  @Override
  public void onPhoneChecked(String s) {
    btnPhoneCode.startCountdown();

    // After the countdown starts, focus and the keyboard move to the code field so the user can
    // type the SMS code next.
    showKeyboard(edtPhoneCode);
  }

  @Override
  public void onBindSuccess(SimpleUser user) {
    // The cast assumes the parent is a BackHandleFragment and throws otherwise. Both outcomes
    // below navigate through that parent.
    BackHandleFragment parentFragment = (BackHandleFragment) getParentFragment();
    // a user with no store at all goes on to the store page, otherwise the page closes
    if (user.getBindStore() == 0 && user.getNoBindStore() == 0) {
      // Example: bindStore 0 and noBindStore 0 open store creation. bindStore 1 skips this and
      // pops. The return keeps the pop from also running.
      parentFragment.start(StoreCreateActivity.newInstance());
      return;
    }
    parentFragment.pop();
  }

  @Override
  public void showLoginError(String msg) {
    this.showMessage(msg);
  }

  @Override
  public void onLoginStart(LoginParm parm) {
    // Pushed from this fragment itself rather than through the parent, with the parameters the
    // presenter passes in.
    start(VerifyInvitationFragment.newInstance(parm));
  }
}
