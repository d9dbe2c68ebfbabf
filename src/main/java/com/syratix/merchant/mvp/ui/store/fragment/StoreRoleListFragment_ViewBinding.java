/*
 * Connects the role list fragment's swipe layout, recycler view and add button to its fields and
 * click handler, and undoes all three in unbind. The constructor writes straight into the
 * fragment's public fields. unbind may run only once.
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

public class StoreRoleListFragment_ViewBinding implements Unbinder {
  public StoreRoleListFragment target;

  public View btnAddRole;

  @UiThread
  public StoreRoleListFragment_ViewBinding(final StoreRoleListFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The add button has no field in the fragment, so it is kept here for unbind to clear its
    // listener. DebouncingOnClickListener drops clicks that come in quick succession, so a fast
    // double tap starts one detail screen.
    view = Utils.findRequiredView(source, R.id.btn_add_role, "method 'onClick'");
    btnAddRole = view;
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
    StoreRoleListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    btnAddRole.setOnClickListener(null);
    btnAddRole = null;
  }
}
