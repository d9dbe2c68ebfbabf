/*
 * Connects FollowListFragment's annotated fields to views in its inflated layout. The constructor
 * looks up each required view by id, and unbind later nulls those fields and the target reference.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class FollowListFragment_ViewBinding implements Unbinder {
  public FollowListFragment target;

  @UiThread
  public FollowListFragment_ViewBinding(FollowListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source
        , R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"
        , MySwipeRefreshLayout.class);

    target.recyclerView = Utils.findRequiredViewAsType(source
        , R.id.recycler_view, "field 'recyclerView'"
        , RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowListFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
