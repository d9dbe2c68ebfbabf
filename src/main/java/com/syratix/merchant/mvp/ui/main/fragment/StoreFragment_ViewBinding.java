/*
 * Binds a store screen's views from a layout into StoreFragment's fields and routes five of them
 * to its onClick. The constructor finds every view by id and fails at once if one is missing or
 * has the wrong type. It then keeps the clickable views in its own fields so that unbind can
 * detach their listeners. Unbind must run exactly once after construction. A second call throws
 * because the target has already been cleared.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;
import com.youth.banner.Banner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Holds the fragment and the five clickable views between construction and unbind. While it holds
 * them, the fragment's view tree stays reachable from here.
 */
public class StoreFragment_ViewBinding implements Unbinder {
  public StoreFragment target;

  public View toolbarTitleView;

  public View groupVipView;

  public View toolbarLeftView;

  public View toolbarScanView;

  public View toolbarServiceView;

  /**
   * Requires every listed id in source. findRequiredView throws IllegalStateException naming the
   * field or method from its description string, and castView throws if the view has another type.
   */
  @UiThread
  public StoreFragment_ViewBinding(
          final StoreFragment target,
          View source) {
    this.target = target;

    View view;
    // The title is both a bound field and a click source, so it is found once, cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onClick'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    toolbarTitleView = view;
    // DebouncingOnClickListener drops a repeat click that comes before the main thread's next
    // pass, and this holds across all such listeners. A quick double tap on two buttons therefore
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStoreVip = Utils.findRequiredViewAsType(source, R.id.iv_store_vip, "field 'ivStoreVip'", ImageView.class);
    target.groupBanner = Utils.findRequiredViewAsType(source, R.id.group_banner, "field 'groupBanner'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.group_vip, "field 'groupVip' and method 'onClick'");
    target.groupVip = Utils.castView(view, R.id.group_vip, "field 'groupVip'", FrameLayout.class);
    groupVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only bound to fields and get no listener, so unbind only has to null them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The three toolbar buttons have no field in the fragment. They exist here only so that
    // onClick receives them, and the fragment tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_scan, "method 'onClick'");
    toolbarScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_service, "method 'onClick'");
    toolbarServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls this.target before anything else, so any later call hits the "already cleared" check. It
   * then clears the fragment's view fields and detaches every listener this constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivStoreVip = null;
    target.groupBanner = null;
    target.groupVip = null;
    target.banner = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Clearing each listener before dropping the reference stops a view that outlives this binding
    // from calling back into the fragment.
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    groupVipView.setOnClickListener(null);
    groupVipView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarScanView.setOnClickListener(null);
    toolbarScanView = null;
    toolbarServiceView.setOnClickListener(null);
    toolbarServiceView = null;
  }
}
