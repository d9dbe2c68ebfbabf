/*
 * ButterKnife binding for the social card dialog. It assigns seven view fields from the inflated
 * layout and routes taps on the phone text, the WeChat copy button and the close button to the
 * dialog's single onClick. The three clickable views are also kept in fields of this binding, so
 * unbind can detach their listeners.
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

public class PlatformSocialCardDialog_ViewBinding implements Unbinder {
  public PlatformSocialCardDialog target;

  public View contactPhoneView;
  public View wechatCopyView;
  public View closeView;

  @UiThread
  public PlatformSocialCardDialog_ViewBinding(final PlatformSocialCardDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);

    // One required lookup serves both the field and the click binding, and its message names both
    // uses; castView then checks that the view is a TextView.
    View contactPhone = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onClick'");
    target.tvContactPhone = Utils.castView(contactPhone, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    contactPhoneView = contactPhone;
    // DebouncingOnClickListener drops taps that arrive before its posted reset runs, across all
    // such listeners, so a quick double tap calls onClick only once.
    contactPhone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.groupContactWechat = Utils.findRequiredViewAsType(source, R.id.group_contact_wechat, "field 'groupContactWechat'", ViewGroup.class);
    target.tvContactWechat = Utils.findRequiredViewAsType(source, R.id.tv_contact_wechat, "field 'tvContactWechat'", TextView.class);

    View wechatCopy = Utils.findRequiredView(source, R.id.btn_contact_wechat_copy, "field 'btnContactWechatCopy' and method 'onClick'");
    target.btnContactWechatCopy = Utils.castView(wechatCopy, R.id.btn_contact_wechat_copy, "field 'btnContactWechatCopy'", TextView.class);
    wechatCopyView = wechatCopy;
    wechatCopy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The close button has no field on the dialog; it is bound only for its click.
    closeView = Utils.findRequiredView(source, R.id.btn_dialog_close, "method 'onClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformSocialCardDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running the
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.groupContactWechat = null;
    target.tvContactWechat = null;
    target.btnContactWechatCopy = null;

    // Removing the listeners drops the anonymous classes that hold the dialog as their target.
    contactPhoneView.setOnClickListener(null);
    contactPhoneView = null;
    wechatCopyView.setOnClickListener(null);
    wechatCopyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
