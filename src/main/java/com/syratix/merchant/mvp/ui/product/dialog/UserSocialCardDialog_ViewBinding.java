/*
 * Connects the user card dialog's layout to its fields and click handler. The constructor finds
 * each required view in source, stores eight of them on target, and gives three views a debouncing
 * listener that calls target.onClick. unbind nulls those fields, detaches the listeners and can
 * run only once per binding.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class UserSocialCardDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  public UserSocialCardDialog target;

  /**
   * This and the next two View fields keep the clickable views only so unbind can take their
   * listeners off.
   */
  public View tvContactPhoneView;

  public View btnContactWechatCopyView;

  /**
   * btn_dialog_close has no field on target, so this is unbind's only reference to it.
   */
  public View btnDialogCloseView;

  @UiThread
  public UserSocialCardDialog_ViewBinding(final UserSocialCardDialog target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks the id or the view is not a TextView, and the quoted text names the
    // field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    // Found once as a plain View because the same instance becomes both tvContactPhone and a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onClick'");
    target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    tvContactPhoneView = view;
    // A click that arrives before the previous one has been handled is dropped, so a double tap
    // starts only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupContactWechat = Utils.findRequiredViewAsType(source, R.id.group_contact_wechat, "field 'groupContactWechat'", ViewGroup.class);
    target.tvContactWechat = Utils.findRequiredViewAsType(source, R.id.tv_contact_wechat, "field 'tvContactWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_wechat_copy, "field 'btnContactWechatCopy' and method 'onClick'");
    target.btnContactWechatCopy = Utils.castView(view, R.id.btn_contact_wechat_copy, "field 'btnContactWechatCopy'", TextView.class);
    btnContactWechatCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_close, "method 'onClick'");
    btnDialogCloseView = view;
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
    UserSocialCardDialog target = this.target;
    // A second unbind throws here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.groupContactWechat = null;
    target.tvContactWechat = null;
    target.btnContactWechatCopy = null;

    // Listeners come off before the references are dropped, so the views stop holding listeners
    // that capture target.
    tvContactPhoneView.setOnClickListener(null);
    tvContactPhoneView = null;
    btnContactWechatCopyView.setOnClickListener(null);
    btnContactWechatCopyView = null;
    btnDialogCloseView.setOnClickListener(null);
    btnDialogCloseView = null;
  }
}
