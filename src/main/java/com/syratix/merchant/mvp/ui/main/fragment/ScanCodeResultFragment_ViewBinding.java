/*
 * Butter Knife binding that fills tvContent and wires the back button to
 * ScanCodeResultFragment.onClick through a debouncing listener. The button is kept in viewBack so
 * that unbind can remove its listener. unbind nulls the target first, so a second call throws
 * IllegalStateException.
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

public class ScanCodeResultFragment_ViewBinding implements Unbinder {
  public ScanCodeResultFragment target;

  /**
   * Held only so that unbind can detach the click listener from it.
   */
  public View viewBack;

  @UiThread
  public ScanCodeResultFragment_ViewBinding(final ScanCodeResultFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    // Debouncing drops rapid repeat taps, so a double tap does not pop the page twice.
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
    ScanCodeResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
