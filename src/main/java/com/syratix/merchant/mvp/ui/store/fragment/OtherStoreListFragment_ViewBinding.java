/*
 * Binds OtherStoreListFragment's views in the ButterKnife style. The constructor looks up the
 * bottom group, the refresh layout and the list by id and writes them into the target's fields. It
 * also routes taps on btn_submit to target.onClick through a DebouncingOnClickListener. unbind
 * reverses this and can run only once.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class OtherStoreListFragment_ViewBinding implements Unbinder {
  public OtherStoreListFragment target;

  public View submitView;

  @UiThread
  public OtherStoreListFragment_ViewBinding(final OtherStoreListFragment target, View source) {
    this.target = target;

    View view;
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description string names the handler in the error raised when btn_submit is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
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
    OtherStoreListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupBottom = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // submitView is kept from construction so that its listener, which holds the target, can be
    // removed here.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
