/*
 * Connects a StoreWarehouseSimpleListFragment to its inflated layout. The constructor stores the
 * refresh layout and the list in the fragment's fields and sends add-button clicks to onClick.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class StoreWarehouseSimpleListFragment_ViewBinding implements Unbinder {
  public StoreWarehouseSimpleListFragment target;

  public View viewAddWarehouse;

  @UiThread
  public StoreWarehouseSimpleListFragment_ViewBinding(final StoreWarehouseSimpleListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has the
    // wrong type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_warehouse, "method 'onClick'");
    viewAddWarehouse = view;
    // The debouncing listener ignores quick repeat clicks, so one burst of taps opens a single
    // empty detail page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreWarehouseSimpleListFragment target = this.target;
    // A null target marks bindings that are already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    viewAddWarehouse.setOnClickListener(null);
    viewAddWarehouse = null;
  }
}
