/*
 * Connects the store card dialog's layout to its fields and click handler. The constructor finds
 * each required view in source, stores most of them on target, and gives four views a debouncing
 * listener that calls target.onClick. unbind nulls the eight target fields, detaches the listeners
 * and can run only once per binding.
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

public class StoreSocialCardDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  public StoreSocialCardDialog target;

  /**
   * This and the next three View fields keep the clickable views only so unbind can take their
   * listeners off.
   */
  public View btnStoreFollowView;

  public View tvContactPhoneView;

  public View btnContactWechatCopyView;

  /**
   * btn_dialog_close has no field on target, so this is the only reference unbind has to it.
   */
  public View btnDialogCloseView;

  @UiThread
  public StoreSocialCardDialog_ViewBinding(final StoreSocialCardDialog target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks the id or the view is not a TextView, and the quoted text names the
    // field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStoreId = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'tvStoreId'", TextView.class);
    // Found once as a plain View because the same instance becomes both btnStoreFollow and a click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_store_follow, "field 'btnStoreFollow' and method 'onClick'");
    target.btnStoreFollow = Utils.castView(view, R.id.btn_store_follow, "field 'btnStoreFollow'", TextView.class);
    btnStoreFollowView = view;
    // Clicks that arrive before the previous one has been handled are dropped, so a double tap on
    // follow reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onClick'");
    target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    tvContactPhoneView = view;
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
    StoreSocialCardDialog target = this.target;
    // A second unbind throws here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStoreId = null;
    target.btnStoreFollow = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.groupContactWechat = null;
    target.tvContactWechat = null;
    target.btnContactWechatCopy = null;

    // Listeners come off before the references are dropped, so the views stop holding listeners
    // that capture target.
    btnStoreFollowView.setOnClickListener(null);
    btnStoreFollowView = null;
    tvContactPhoneView.setOnClickListener(null);
    tvContactPhoneView = null;
    btnContactWechatCopyView.setOnClickListener(null);
    btnContactWechatCopyView = null;
    btnDialogCloseView.setOnClickListener(null);
    btnDialogCloseView = null;
  }
}
