/*
 * Connects the role picker fragment's swipe layout, recycler view and toolbar save button to its
 * fields and click handler, and clears them again in unbind. The constructor writes straight into
 * the fragment's public fields, and a second unbind throws.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class StoreRoleSelectFragment_ViewBinding implements Unbinder {
  public StoreRoleSelectFragment target;

  public View btnToolbarSave;

  @UiThread
  public StoreRoleSelectFragment_ViewBinding(final StoreRoleSelectFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The save button has no field in the fragment, so it is kept here for unbind.
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // saves and pops only once.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "method 'onClick'");
    btnToolbarSave = view;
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
    StoreRoleSelectFragment target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    btnToolbarSave.setOnClickListener(null);
    btnToolbarSave = null;
  }
}
