/*
 * Links ProductClassifyListFragment's indicator, refresh layout and list fields to the views of
 * its layout by id, and clears those fields again on unbind.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductClassifyListFragment_ViewBinding implements Unbinder {
  public ProductClassifyListFragment target;

  @UiThread
  public ProductClassifyListFragment_ViewBinding(ProductClassifyListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view has another type; the
    // quoted field name labels that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    ProductClassifyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
