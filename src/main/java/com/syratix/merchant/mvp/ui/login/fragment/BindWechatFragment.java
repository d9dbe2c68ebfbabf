/*
 * Holds a token passed in by newInstance and sends it to the presenter's authorizeWeChatWithToken
 * when its one button is tapped. The presenter answers through the LoginContract.View methods:
 * showLoading and hideLoading toggle the injected dialog, and showLoginError shows a toast.
 * onLoginStart pushes invitation verification with the parameters it gets, and onRegisterSuccess
 * opens store creation or pops through the parent. Permission callbacks show a toast on denial and
 * a settings dialog when the user chose never to be asked again.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.contract.LoginContract;

import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.LoginPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import dialog.TipDialog;

import app.base2.BaseFragment2;

import app.di4.BindWechatComponentImpl;

import app.store.StoreCreateActivity;

import host.BackHandleFragment;

import app.common.PermissionDialogHelper;

import util.ToastUtils;

import app.di2.AppComponent;

public class BindWechatFragment extends BaseFragment2<LoginPresenter>
    implements LoginContract.View, View.OnClickListener {

  @Inject
  public RxPermissions rxPermissions;
  /**
   * Injected in setupComponent, then dismissed if showing and released in onDestroy.
   */
  @Inject
  public TipDialog loadingDialog;

  /**
   * Read from the arguments in initData and sent unchanged on each click. It is null if
   * newInstance was given a null token.
   */
  public String token;

  public static BindWechatFragment newInstance(String token) {
    final Bundle args = new Bundle();
    args.putString("token", token);
    final BindWechatFragment fragment = new BindWechatFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Called from initData once the layout exists. The cast assumes the toolbar view is a MyToolbar.
   */
  public final void initToolbar() {
    setToolbar(R.id.toolbar);

    // light mode
    ((MyToolbar) mToolbar).setLightMode();
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    BindWechatComponentImpl.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_login_bind_wechat, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    this.token = getArguments().getString("token");

    // 初始化toolbar
    initToolbar();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setGestureEnabled(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The dialog may not be showing, so it is dismissed only then. Both injected fields are then
    // nulled so the ended fragment no longer holds them.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog = null;
    rxPermissions = null;
  }

  @Override
  @OnClick(R.id.btn_login_wechat_bind)
  public void onClick(View view) {
    switch (view.getId()) {

      case R.id.btn_login_wechat_bind:
        // The stored token goes to the presenter without any local check.
        mPresenter.authorizeWeChatWithToken(token);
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
  public void onRegisterSuccess(SimpleUser user) {
    // The cast assumes the parent is a BackHandleFragment and throws otherwise. Both outcomes
    // below navigate through that parent.
    BackHandleFragment parentFragment = (BackHandleFragment) getParentFragment();
    // a user with no store at all goes on to the store page, otherwise the page closes
    if (user.getBindStore() == 0 && user.getNoBindStore() == 0) {
      // Example: bindStore 0 and noBindStore 0 open store creation. Any nonzero count pops
      // instead. The return keeps the pop from also running.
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
  public void onLoginStart(LoginParm loginParm) {
    // Pushed from this fragment itself, carrying the login parameters the presenter supplies.
    start(VerifyInvitationFragment.newInstance(loginParm));
  }
}
