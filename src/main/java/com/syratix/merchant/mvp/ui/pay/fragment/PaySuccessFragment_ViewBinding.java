/*
 * Connects PaySuccessFragment's btn_back to its onClick through a debouncing listener when
 * constructed on the UI thread; unbind detaches that listener and drops both references, and a
 * second unbind throws IllegalStateException.
 */
package com.syratix.merchant.mvp.ui.pay.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class PaySuccessFragment_ViewBinding implements Unbinder {
  public PaySuccessFragment target;

  public View btnBack;

  @UiThread
  public PaySuccessFragment_ViewBinding(final PaySuccessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_back, naming the bound method in its
    // message.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
