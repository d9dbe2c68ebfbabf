/*
 * Lets the user edit their nickname. initData fills the text field from the presenter's current
 * user. Save sends non-empty text to updateNickname. The page closes itself only when showProfile
 * is called back. setupComponent injects the presenter and the loading dialog through a component
 * built with this fragment as the view, and showLoading and hideLoading simply show and dismiss
 * that dialog.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.UserSettingPresenter;

import app.contract.SocialBindContract;

import app.di2.AppComponent;

import app.di4.UserSettingNameComponent;

import dialog.TipDialog;

import javax.inject.Inject;

import util.ToastUtils;

public class UserSettingNameFragment extends BaseFragment2<UserSettingPresenter> implements SocialBindContract.View,
    View.OnClickListener {

  @BindView(R.id.edt_username) public EditText edtUsername;

  /**
   * Injected in setupComponent and set to null in onDestroy, once any visible dialog has been
   * dismissed.
   */
  @Inject public TipDialog loadingDialog;

  public static UserSettingNameFragment newInstance() {
    Bundle args = new Bundle();
    UserSettingNameFragment fragment = new UserSettingNameFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void setupComponent(@NonNull AppComponent appComponent) {
    UserSettingNameComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_user_setting_name, container, false);
  }

  @Override public void setData(@Nullable Object data) {
  }

  @Override public Context getContext() {
    return mContext;
  }

  @Override public void hideLoading() {
    loadingDialog.dismiss();
  }

  @Override public FragmentActivity getHostActivity() {
    return mActivity;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // Runs after injection, so mPresenter is already set when the stored nickname is copied into
    // the field.
    edtUsername.setText(mPresenter.getCurrentUser().getNickname());
  }

  @Override public void showMessage(@NonNull String message) {
    ToastUtils.show(mContext, message);
  }

  @OnClick({R.id.btn_toolbar_close, R.id.btn_toolbar_save}) @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_toolbar_close:
        mActivity.onBackPressed();
        break;
      case R.id.btn_toolbar_save:
        // The text is sent exactly as typed, without trimming, so a nickname of only spaces passes
        // the check below.
        String nickname = edtUsername.getText().toString();
        // An empty field sends nothing and leaves the page open, with no message shown.
        if (!TextUtils.isEmpty(nickname)) {
          mPresenter.updateNickname(nickname);
        }
        break;
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setGestureEnabled(false);
  }

  @Override public void showProfile(SimpleUser user) {
    // The page is popped here rather than on save, so it stays open until this callback arrives
    // with the updated user.
    pop();
  }

  @Override public void showLoading() {
    loadingDialog.show();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (loadingDialog != null) {
      if (loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    }
    // Dropping the reference lets the dialog, which the injection graph supplied, be released
    // along with this fragment.
    loadingDialog = null;
  }
}
