/*
 * Links ProductDateListFragment's refresh layout and list fields to the views of its layout by id,
 * and clears them on unbind.
 */
package com.syratix.merchant.mvp.ui.store.fragment.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class ProductDateListFragment_ViewBinding implements Unbinder {
  public ProductDateListFragment target;

  @UiThread
  public ProductDateListFragment_ViewBinding(ProductDateListFragment target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view has another type, naming the field
    // in the error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw rather than run again.
    ProductDateListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
