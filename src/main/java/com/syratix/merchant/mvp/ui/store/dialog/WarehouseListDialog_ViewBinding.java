/*
 * Binds the warehouse dialog's RecyclerView and sends taps on the reset button to its onClick.
 * unbind undoes both and throws if it is called a second time.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class WarehouseListDialog_ViewBinding implements Unbinder {
  public WarehouseListDialog target;

  /**
   * Keeps the reset button so that unbind can remove its listener.
   */
  public View view2131362039;

  @UiThread
  public WarehouseListDialog_ViewBinding(final WarehouseListDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    view2131362039 = view;
    // Debounced, so rapid repeat taps reach onClick only once.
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
    WarehouseListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131362039.setOnClickListener(null);
    view2131362039 = null;
  }
}
