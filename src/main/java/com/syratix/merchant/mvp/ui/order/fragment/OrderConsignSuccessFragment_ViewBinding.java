/*
 * Wires the home and print buttons of the shipment-success layout to the fragment's single
 * onClick, each through a debouncing listener. unbind() detaches both listeners and may be called
 * only once.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderConsignSuccessFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as cleared, which a second unbind() detects.
   */
  public OrderConsignSuccessFragment target;

  public View viewBtnHomepage;
  public View viewBtnPrint;

  @UiThread
  public OrderConsignSuccessFragment_ViewBinding(final OrderConsignSuccessFragment target, View source) {
    this.target = target;

    // Both buttons share target.onClick, which tells them apart by view id. A missing id fails at
    // bind time.
    viewBtnHomepage = Utils.findRequiredView(source, R.id.btn_homepage, "method 'onClick'");
    viewBtnHomepage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewBtnPrint = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    viewBtnPrint.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Each binding may be unbound once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed because they capture the fragment.
    viewBtnHomepage.setOnClickListener(null);
    viewBtnHomepage = null;
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
  }
}
