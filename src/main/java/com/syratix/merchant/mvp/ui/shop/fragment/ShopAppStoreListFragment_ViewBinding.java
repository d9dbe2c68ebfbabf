/*
 * Binds a fragment's swipe-refresh layout and recycler view into its fields and sends taps on the
 * toolbar add button to the fragment's onClick. unbind reverses this. The binding keeps the target
 * and the button view so that unbind can detach the listener, and unbind may run only once.
 */
package com.syratix.merchant.mvp.ui.shop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class ShopAppStoreListFragment_ViewBinding implements Unbinder {
  public ShopAppStoreListFragment target;

  public View btnToolbarAdd;

  @UiThread
  public ShopAppStoreListFragment_ViewBinding(final ShopAppStoreListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // This lookup is required: if the layout has no view with this id, it throws with this
    // description in the message instead of returning null.
    View view = Utils.findRequiredView(source, R.id.btn_toolbar_add, "method 'onClick'");
    btnToolbarAdd = view;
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
    ShopAppStoreListFragment target = this.target;
    // A second call fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    btnToolbarAdd.setOnClickListener(null);
    btnToolbarAdd = null;
  }
}
