/*
 * Binds CommonSuccessFragment's title text into its field and sends OK-button clicks to
 * target.onClick through a debouncing listener. unbind clears the field and the listener and
 * throws if it is called a second time.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CommonSuccessFragment_ViewBinding implements Unbinder {
  public CommonSuccessFragment target;

  public View okButtonView;

  @UiThread
  public CommonSuccessFragment_ViewBinding(final CommonSuccessFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The OK button has no field on the fragment; it is kept in okButtonView only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    okButtonView = view;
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
    CommonSuccessFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
