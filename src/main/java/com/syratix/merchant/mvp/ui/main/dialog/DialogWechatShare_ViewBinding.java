/*
 * Wires the friends, Moments and cancel views of the WeChat share sheet to
 * DialogWechatShare.onViewClicked, which tells them apart by view id. The constructor needs a root
 * view holding all three ids, and unbind removes the listeners and may be called only once.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class DialogWechatShare_ViewBinding implements Unbinder {
  public DialogWechatShare target;

  public View viewDialogWechat;

  public View viewDialogWechatCircle;

  public View viewDialogCancel;

  @UiThread
  public DialogWechatShare_ViewBinding(final DialogWechatShare target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, naming the binding in the message.
    view = Utils.findRequiredView(source, R.id.v_dialog_wechat, "method 'onViewClicked'");
    viewDialogWechat = view;
    // The debouncing listener drops a tap that comes before the previous tap has been handled, so
    // a quick double press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_dialog_wechat_circle, "method 'onViewClicked'");
    viewDialogWechatCircle = view;
    // The Moments view forwards to the same handler, and only its id separates it from the friends
    // view there.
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
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared so the views can no longer reach the fragment.
    viewDialogWechat.setOnClickListener(null);
    viewDialogWechat = null;
    viewDialogWechatCircle.setOnClickListener(null);
    viewDialogWechatCircle = null;
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
  }
}
