/*
 * Shows a full-width, centered dialog with an invite code, a user name and a mobile number that
 * newInstance stores in the argument bundle. initData reads the three strings back under the same
 * keys and writes them into the bound text views, so the keys must match in both places. The close
 * button only dismisses. The OK button first reports a TRUE flag to the optional callback set
 * through setCallback, then dismisses. The callback reference is dropped when the view is
 * destroyed.
 */
package com.syratix.merchant.mvp.ui.login.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseDialogFragment;

import app.callback2.ResultCallback;

import app.common.AppMessages;

import app.di2.AppComponent;

public class InviteCodeDetailDialog extends BaseDialogFragment
    implements View.OnClickListener {

  @BindView(R.id.tv_code)
  public TextView tvCode;
  @BindView(R.id.tv_name)
  public TextView tvName;
  @BindView(R.id.tv_phone)
  public TextView tvPhone;

  /**
   * Optional listener for the OK button. It stays null unless setCallback is called, and
   * onDestroyView clears it.
   */
  public ResultCallback callback;

  public static InviteCodeDetailDialog newInstance(String code, String userName, String mobile) {
    final Bundle args = new Bundle();

    args.putString("key1", code);
    args.putString("key2", userName);
    args.putString("key3", mobile);

    final InviteCodeDetailDialog fragment = new InviteCodeDetailDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                       @Nullable Bundle savedInstanceState) {
    return layoutInflater.inflate(R.layout.dialog_invite_code_detail, viewGroup, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    // Assumes the dialog was built by newInstance: without arguments getArguments returns null and
    // this line throws, while a missing key only gives null text.
    final String code = getArguments().getString("key1");
    final String name = getArguments().getString("key2");
    final String phone = getArguments().getString("key3");

    tvCode.setText(code);
    tvName.setText(name);
    tvPhone.setText(phone);

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.setDialogGravity(Gravity.CENTER);
    this.setDialogCancelable(false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.callback = null;
  }

  @Override
  @OnClick({R.id.btn_close, R.id.btn_ok})
  public void onClick(View view) {
    switch (view.getId()) {

      case R.id.btn_close:
        // Dismissing with state loss allowed avoids the exception a plain dismiss throws if the
        // click arrives after the host has saved its state.
        dismissAllowingStateLoss();
        break;

      case R.id.btn_ok:
        if (this.callback != null) {
          // The callback runs before the dismissal, while the dialog is still attached, and only
          // if one was set.
          this.callback.onResult2(AppMessages.createFlag(Boolean.TRUE));
        }
        dismissAllowingStateLoss();
        break;

      default:
        break;
    }
  }

  /**
   * Returns this so it can be chained onto creation, as in newInstance(code, name,
   * phone).setCallback(cb).
   */
  public InviteCodeDetailDialog setCallback(ResultCallback callback) {
    this.callback = callback;
    return this;
  }
}
