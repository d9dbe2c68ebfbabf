/*
 * Account settings screen with two rows: one opens the store creation screen and the other starts
 * a logout that an alert dialog must confirm. Dagger injects a permission helper, an image loader
 * and a loading dialog, and the presenter drives showLoading and hideLoading through that dialog.
 * Confirming logout calls the presenter and then pops this fragment off the stack.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.contract.SocialBindContract;

import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.UserSettingPresenter;

import app.base2.BaseFragment2;

import app.di4.DaggerUserAccountSettingComponent;

import app.store.StoreCreateActivity;

import dialog.TipDialog;

import util.ToastUtils;

import javax.inject.Inject;

import app.di2.AppComponent;

public class UserAccountSettingFragment extends BaseFragment2<UserSettingPresenter>
    implements SocialBindContract.View, View.OnClickListener {

  @Inject public RxPermissions rxPermissions;
  @Inject public ImageLoader imageLoader;
  /**
   * Shown and dismissed by showLoading and hideLoading, which assume injection has run and
   * onDestroy has not yet cleared it.
   */
  @Inject public TipDialog loadingDialog;

  public static UserAccountSettingFragment newInstance() {
    Bundle args = new Bundle();
    UserAccountSettingFragment fragment = new UserAccountSettingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public boolean isSlideBackEnabled() {
    return true;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    //@formatter:off
    DaggerUserAccountSettingComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    //@formatter:on
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_user_account_setting, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setToolbar(R.id.toolbar);

    ((MyToolbar) mToolbar).setLightMode();
    ((MyToolbar) mToolbar).setToolbarTitle("账号设置");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    rxPermissions = null;
    imageLoader = null;

    // A dialog still showing when the fragment is destroyed would keep a window tied to its
    // context, so it is dismissed before the reference is dropped.
    if (null != loadingDialog && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }

    loadingDialog = null;
  }

  @Override
  public void setData(@Nullable Object data) {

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
  public void showMessage(@NonNull String message) {
    ToastUtils.show(mContext, message);
  }

  @Override
  public Context getContext() {
    return mContext;
  }

  @Override
  public void showError(String message) {
    TipToast.create(mContext, 3, message).show();
  }

  @Override
  public void showToast(String message) {
    TipToast.create(mContext, 2, message).show();
  }

  @Override
  public FragmentActivity getHostActivity() {
    return mActivity;
  }

  /**
   * The listed ids match the two views the ViewBinding wires; any other id falls through both
   * branches and is ignored.
   */
  @OnClick({R.id.layout_store_create, R.id.layout_logout
  })
  @Override
  public void onClick(View view) {
    int id = view.getId();

    if (id == R.id.layout_logout) {
      showLogoutDialog();
    } else if (id == R.id.layout_store_create) {
      start(StoreCreateActivity.newInstance());
    }
  }

  /**
   * The dialog appears only when isInviteFriendEnabled returns true; when it returns false the
   * logout click shows nothing. The positive button goes to onLogoutConfirmed and the negative one
   * only closes the dialog.
   */
  public final void showLogoutDialog() {
    boolean ok = mPresenter.isInviteFriendEnabled();

    if (ok) {
      new AlertDialog.Builder(getContext())
          .setMessage(R.string.tip_text_account_logout)
          .setPositiveButton(R.string.text_ok, this::onLogoutConfirmed)
          .setNegativeButton(R.string.text_cancel, UserAccountSettingFragment::dismissDialog)
          .create()
          .show();
    }
  }

  /**
   * 点击确定按钮的回调
   */
  private void onLogoutConfirmed(DialogInterface dialog, int which) {
    dialog.dismiss();

    // The logout is requested before pop removes this screen, while the fragment still holds its
    // presenter.
    mPresenter.logoutUser();

    pop();
  }

  /**
   * Static so it can serve as a DialogInterface.OnClickListener method reference; which is
   * ignored.
   */
  public static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
