/*
 * Finds the swipe refresh layout and RecyclerView in MovementProductListFragment's inflated view
 * and stores them in its fields, failing at once if either id is missing. unbind clears the target
 * and both fields, so it works once and throws if called again.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MovementProductListFragment_ViewBinding implements Unbinder {
  public MovementProductListFragment target;

  @UiThread
  public MovementProductListFragment_ViewBinding(MovementProductListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementProductListFragment target = this.target;
    // The next line clears target, so any later unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
