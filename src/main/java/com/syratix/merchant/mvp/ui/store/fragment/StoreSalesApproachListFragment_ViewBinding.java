/*
 * Attaches the list fragment's swipe layout and recycler view fields to the layout and routes the
 * add button to its onClick. unbind clears those fields and the listener, and a second unbind
 * throws. The lookups use required-view finders, which throw if the layout lacks an id.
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

public class StoreSalesApproachListFragment_ViewBinding implements Unbinder {

  public StoreSalesApproachListFragment target;
  /**
   * Kept only so that unbind can remove the add button's listener, because the fragment has no
   * field for this view.
   */
  public View addButtonView;

  @UiThread
  public StoreSalesApproachListFragment_ViewBinding(final StoreSalesApproachListFragment target,
      View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'",
            MySwipeRefreshLayout.class);
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_sales_approach, "method 'onClick'");
    addButtonView = view;
    // The debouncing listener filters out clicks that arrive in quick succession before they reach
    // onClick.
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
    StoreSalesApproachListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;

  }
}
