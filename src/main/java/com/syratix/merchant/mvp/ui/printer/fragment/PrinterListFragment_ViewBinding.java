/*
 * Binds PrinterListFragment's refresh layout and RecyclerView, and routes the add-printer button
 * to its onClick through a debouncing listener that ignores rapid repeat taps. unbind clears the
 * two fields and that listener a single time; target doubles as the bound flag, so a second call
 * throws.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class PrinterListFragment_ViewBinding implements Unbinder {
  public PrinterListFragment target;

  /**
   * Kept only so that unbind can detach the add button's listener, because the fragment has no
   * field for that button.
   */
  public View viewAddPrinter;

  @UiThread
  public PrinterListFragment_ViewBinding(final PrinterListFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_printer, "method 'onClick'");
    viewAddPrinter = view;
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
    PrinterListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    viewAddPrinter.setOnClickListener(null);
    viewAddPrinter = null;
  }
}
