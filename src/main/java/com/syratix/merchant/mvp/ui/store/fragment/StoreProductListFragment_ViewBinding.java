/*
 * Connects the product-list fragment to its inflated layout. The constructor looks up each
 * required view in source and stores it in the matching target field. It also attaches a debounced
 * click listener, forwarding to target.onClick, to the three sort buttons, the four inventory
 * statistic groups and the filter button. Views that carry a listener are also kept in this
 * object's own fields, because unbind needs them to detach the listeners after the target's fields
 * are cleared. The constructor runs on the UI thread once the layout exists, and unbind may be
 * called only once per instance.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;
import com.syratix.merchant.widget.dropdownmenu.DropdownButton;
import com.syratix.merchant.widget.dropdownmenu.DropdownContentView;
import com.syratix.merchant.widget.sort.SortButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StoreProductListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already released.
   */
  public StoreProductListFragment target;

  /**
   * Keeps the clickable view itself, not the listener object, so unbind can call
   * setOnClickListener(null) on it.
   */
  public View btnSortDateListener;

  public View btnSortCountListener;

  public View btnSortPriceListener;

  public View groupInventoryCountOnlineListener;

  public View groupInventoryCostListener;

  public View groupInventoryCountAllListener;

  public View groupInventoryTimeOverListener;

  public View btnFilterListener;

  @UiThread
  public StoreProductListFragment_ViewBinding(final StoreProductListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source, so a layout missing any of these views fails here at bind time rather than later
    // with a null field.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    View view;
    // Views that are both stored in a field and given a click handler use the two-step find and
    // castView, with a description covering both, so an error names the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_sort_date, "field 'btnSortDate' and method 'onClick'");
    target.btnSortDate = Utils.castView(view, R.id.btn_sort_date, "field 'btnSortDate'", SortButton.class);
    btnSortDateListener = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap runs onClick once. Every handler here calls the single
    // target.onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_count, "field 'btnSortCount' and method 'onClick'");
    target.btnSortCount = Utils.castView(view, R.id.btn_sort_count, "field 'btnSortCount'", SortButton.class);
    btnSortCountListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_price, "field 'btnSortPrice' and method 'onClick'");
    target.btnSortPrice = Utils.castView(view, R.id.btn_sort_price, "field 'btnSortPrice'", SortButton.class);
    btnSortPriceListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // groupStatistic gets no listener; only the inventory groups inside the statistic area are
    // made clickable.
    target.groupStatistic = Utils.findRequiredViewAsType(source, R.id.group_statistic, "field 'groupStatistic'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.group_inventory_count_online, "field 'groupInventoryCountOnline' and method 'onClick'");
    target.groupInventoryCountOnline = Utils.castView(view, R.id.group_inventory_count_online, "field 'groupInventoryCountOnline'", ViewGroup.class);
    groupInventoryCountOnlineListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInventoryCountOnline = Utils.findRequiredViewAsType(source, R.id.tv_inventory_count_online, "field 'tvInventoryCountOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_inventory_cost, "field 'groupInventoryCost' and method 'onClick'");
    target.groupInventoryCost = Utils.castView(view, R.id.group_inventory_cost, "field 'groupInventoryCost'", ViewGroup.class);
    groupInventoryCostListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInventoryCost = Utils.findRequiredViewAsType(source, R.id.tv_inventory_cost, "field 'tvInventoryCost'", TextView.class);
    target.tvInventoryCostUnit = Utils.findRequiredViewAsType(source, R.id.tv_inventory_cost_unit, "field 'tvInventoryCostUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_inventory_count_all, "field 'groupInventoryCountAll' and method 'onClick'");
    target.groupInventoryCountAll = Utils.castView(view, R.id.group_inventory_count_all, "field 'groupInventoryCountAll'", ViewGroup.class);
    groupInventoryCountAllListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInventoryCountAll = Utils.findRequiredViewAsType(source, R.id.tv_inventory_count_all, "field 'tvInventoryCountAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_inventory_time_over, "field 'groupInventoryTimeOver' and method 'onClick'");
    target.groupInventoryTimeOver = Utils.castView(view, R.id.group_inventory_time_over, "field 'groupInventoryTimeOver'", ViewGroup.class);
    groupInventoryTimeOverListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInventoryTimeOver = Utils.findRequiredViewAsType(source, R.id.tv_inventory_time_over, "field 'tvInventoryTimeOver'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // mask is bound as a plain View, since findRequiredView does no type cast.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.dropdownButton = Utils.findRequiredViewAsType(source, R.id.dropdown_button, "field 'dropdownButton'", DropdownButton.class);
    target.dropdownContent = Utils.findRequiredViewAsType(source, R.id.dropdown_content, "field 'dropdownContent'", DropdownContentView.class);
    // btn_filter has only a click handler and no target field. The description names the method
    // alone, and afterward the view is reachable only through btnFilterListener.
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onClick'");
    btnFilterListener = view;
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
    StoreProductListFragment target = this.target;
    // A second unbind call fails here because the first call set this.target to null before
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree, which lets
    // that tree be collected while the fragment object itself is still alive.
    target.edtSearch = null;
    target.btnSortDate = null;
    target.btnSortCount = null;
    target.btnSortPrice = null;
    target.groupStatistic = null;
    target.groupInventoryCountOnline = null;
    target.tvInventoryCountOnline = null;
    target.groupInventoryCost = null;
    target.tvInventoryCost = null;
    target.tvInventoryCostUnit = null;
    target.groupInventoryCountAll = null;
    target.tvInventoryCountAll = null;
    target.groupInventoryTimeOver = null;
    target.tvInventoryTimeOver = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.mask = null;
    target.dropdownButton = null;
    target.dropdownContent = null;

    // Each listener is removed before its reference is dropped. Dropping the reference alone would
    // leave the anonymous listener, which holds the fragment, attached to the view.
    btnSortDateListener.setOnClickListener(null);
    btnSortDateListener = null;
    btnSortCountListener.setOnClickListener(null);
    btnSortCountListener = null;
    btnSortPriceListener.setOnClickListener(null);
    btnSortPriceListener = null;
    groupInventoryCountOnlineListener.setOnClickListener(null);
    groupInventoryCountOnlineListener = null;
    groupInventoryCostListener.setOnClickListener(null);
    groupInventoryCostListener = null;
    groupInventoryCountAllListener.setOnClickListener(null);
    groupInventoryCountAllListener = null;
    groupInventoryTimeOverListener.setOnClickListener(null);
    groupInventoryTimeOverListener = null;
    btnFilterListener.setOnClickListener(null);
    btnFilterListener = null;
  }
}
