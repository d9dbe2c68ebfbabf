/*
 * Shows the invitation code and the inviting user's name and mobile, then lets the user confirm a
 * password login or go back. newInstance stores a LoginParm and a SimpleUser as serializable
 * arguments. initData reads them back, keeps the LoginParm and fills the three text views. Submit
 * hands the kept LoginParm to the presenter's loginWithPassword, and the presenter answers through
 * the LoginContract.View methods here: showLoading and hideLoading toggle the injected dialog, and
 * onLoginSuccess closes the page through the parent. Cancel pops only this fragment.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.contract.LoginContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.LoginPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import dialog.TipDialog;

import app.base2.BaseFragment2;

import app.di4.DaggerBindInvitationComponent;

import util.ToastUtils;

import host.BackHandleFragment;

import app.di2.AppComponent;

public class BindInvitationFragment extends BaseFragment2<LoginPresenter>
    implements LoginContract.View, View.OnClickListener {

  @BindView(R.id.tv_invitation_code)
  public TextView tvInvitationCode;
  @BindView(R.id.tv_invitation_user_name)
  public TextView tvInvitationUserName;
  @BindView(R.id.tv_invitation_user_phone)
  public TextView tvInvitationUserPhone;

  /**
   * Injected in setupComponent, then dismissed if showing and released in onDestroy.
   */
  @Inject
  public TipDialog loadingDialog;

  /**
   * Filled from the arguments in initData and sent unchanged by submit.
   */
  public LoginParm loginParm;

  public static BindInvitationFragment newInstance(LoginParm loginParm,
                                                   SimpleUser user) {
    final Bundle args = new Bundle();
    args.putSerializable("object", loginParm);
    args.putSerializable("user", user);

    final BindInvitationFragment fragment = new BindInvitationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Writes to bound views, so it must run after view binding. It also sets up the toolbar, which
   * is why it is called once from initData. A null user throws here.
   */
  public final void showUserInfo(SimpleUser user) {
    setToolbar(R.id.toolbar);
    tvInvitationUserName.setText("姓名 " + user.getNickname());
    tvInvitationUserPhone.setText("手机 " + user.getMobile());
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    DaggerBindInvitationComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                       @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_login_bind_invitation, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    this.loginParm = (LoginParm) getArguments().getSerializable("object");
    // The code follows a localized label and one space. If the LoginParm argument is absent, this
    // line throws.
    tvInvitationCode.setText(getString(R.string.lbl_tv_invitation_code) + " " + loginParm.getInviteCode());

    final SimpleUser user = (SimpleUser) getArguments().getSerializable("user");
    showUserInfo(user);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setGestureEnabled(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The dialog may not be showing, so it is dismissed only then. The field is nulled afterwards
    // so the ended fragment no longer holds it.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog = null;
  }

  @Override
  @OnClick({R.id.btn_submit, R.id.btn_cancel})
  public void onClick(View view) {
    switch (view.getId()) {

      case R.id.btn_submit:
        // No local check: the login parameters received from the previous step are sent as they
        // are.
        mPresenter.loginWithPassword(loginParm);
        break;

      case R.id.btn_cancel:
        // Pops this fragment itself, while a successful login pops through the parent.
        pop();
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
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
  }

  @Override
  public void onLoginSuccess(SimpleUser user) {
    // The parent must be a BackHandleFragment or this cast throws. The pop goes through the
    // parent, unlike cancel, which uses this fragment's own pop.
    TipToast.create(mContext, 2).show();
    ((BackHandleFragment) getParentFragment()).pop();
  }
}
