/*
 * Binds the title, the list and the two toolbar buttons of StoreStatisticProductTimeOverDialog.
 * Taps on both the settings and close buttons go to one onClick, which tells them apart by view
 * id. unbind clears the fields and both listeners, and may run only once.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class StoreStatisticProductTimeOverDialog_ViewBinding implements Unbinder {
  public StoreStatisticProductTimeOverDialog target;

  /**
   * Keeps the settings button so that unbind can remove its listener.
   */
  public View view2131362085;

  /**
   * Keeps the close button for the same purpose.
   */
  public View view2131362079;

  @UiThread
  public StoreStatisticProductTimeOverDialog_ViewBinding(
      final StoreStatisticProductTimeOverDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view there has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_setting, "method 'onClick'");
    view2131362085 = view;
    // Debounced, so a second tap right after the first does not open a second settings dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_close, "method 'onClick'");
    view2131362079 = view;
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
    StoreStatisticProductTimeOverDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view2131362085.setOnClickListener(null);
    view2131362085 = null;
    view2131362079.setOnClickListener(null);
    view2131362079 = null;
  }
}
