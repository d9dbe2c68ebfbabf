/*
 * Connects the WeChat and cancel views of the mini-program share sheet to
 * DialogWechatAppShare.onViewClicked, which tells them apart by view id. The constructor needs a
 * root view that holds both ids, and unbind may run only once.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class DialogWechatAppShare_ViewBinding implements Unbinder {
  public DialogWechatAppShare target;

  public View viewDialogWechat;

  public View viewDialogCancel;

  @UiThread
  public DialogWechatAppShare_ViewBinding(final DialogWechatAppShare target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the onViewClicked binding in its
    // message. The debouncing listener drops a tap that arrives before the previous one has been
    // handled.
    view = Utils.findRequiredView(source, R.id.v_dialog_wechat, "method 'onViewClicked'");
    viewDialogWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "method 'onViewClicked'");
    viewDialogCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, because the first call nulls it, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling back into the fragment once its bindings
    // are gone.
    viewDialogWechat.setOnClickListener(null);
    viewDialogWechat = null;
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
  }
}
