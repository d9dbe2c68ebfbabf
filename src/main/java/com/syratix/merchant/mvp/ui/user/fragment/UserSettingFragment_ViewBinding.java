/*
 * Connects UserSettingFragment to its inflated layout with Butterknife's helpers. The constructor
 * fills the fragment's seven profile view fields from the layout. It also gives six clickable
 * views a debouncing listener that forwards to the fragment's onClick. btn_login is both a field
 * and a click target, so it is found once and then cast. unbind clears the fields, removes the
 * listeners and can succeed only once.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.syratix.commonres.widget.SupportImageView;
import com.syratix.merchant.R;

public class UserSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; a null value marks the bindings as cleared and makes a later unbind
   * throw.
   */
  public UserSettingFragment target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  public View loginView;

  public View userAvatarView;

  public View userNameView;

  public View wechatView;

  public View accountView;

  public View aboutView;

  @UiThread
  public UserSettingFragment_ViewBinding(final UserSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all of these views.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", SupportImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.sbUserPush = Utils.findRequiredViewAsType(source, R.id.sb_user_push, "field 'sbUserPush'", SwitchButton.class);
    // Found once as a plain View for the listener, then cast to TextView for the btnLogin field.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    loginView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on
    // the login button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_avatar, "method 'onClick'");
    userAvatarView = view;
    // Same forwarding as above; onClick tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_name, "method 'onClick'");
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_account, "method 'onClick'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingFragment target = this.target;
    // A second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the views of this layout.
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvPhoneNumber = null;
    target.tvWechat = null;
    target.sbUserPush = null;
    target.btnLogin = null;

    // Each listener is removed before its view reference is dropped.
    loginView.setOnClickListener(null);
    loginView = null;
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
