/*
 * Connects the customer list fragment to its inflated layout. Each bound field is looked up by id,
 * checked and cast, and the seven clickable ids forward their clicks to target.onClick through a
 * debouncing listener. The clickable views are kept in fields so that unbind can detach their
 * listeners after nulling the fragment's view fields. Binding and unbinding pair up once: unbind
 * clears target first, and a second call throws.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;
import com.syratix.merchant.widget.sort.SortButton;

/**
 * A null target marks the binding as already cleared.
 */
public class StoreCustomerListFragment_ViewBinding implements Unbinder {
  public StoreCustomerListFragment target;

  /**
   * These are kept only so unbind can remove the click listeners. btnFilterView and
   * btnAddCustomerView have no matching field in the fragment.
   */
  public View btnSortTimeView;
  public View btnSortOrderView;
  public View btnSortRecycleView;
  public View btnSortConsignView;
  public View btnSortStockView;
  public View btnFilterView;
  public View btnAddCustomerView;

  @UiThread
  public StoreCustomerListFragment_ViewBinding(final StoreCustomerListFragment target, View source) {
    this.target = target;

    // The required-view lookups throw when the id is missing from source or the view has another
    // type. The description string names the field or method in that error.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    View view;
    // A sort button is bound to its field and to onClick from a single lookup, and the same view
    // is then cast to SortButton.
    view = Utils.findRequiredView(source, R.id.btn_sort_time, "field 'btnSortTime' and method 'onClick'");
    target.btnSortTime = Utils.castView(view, R.id.btn_sort_time, "field 'btnSortTime'", SortButton.class);
    btnSortTimeView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so one
    // tap cannot toggle a sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_order, "field 'btnSortOrder' and method 'onClick'");
    target.btnSortOrder = Utils.castView(view, R.id.btn_sort_order, "field 'btnSortOrder'", SortButton.class);
    btnSortOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_recycle, "field 'btnSortRecycle' and method 'onClick'");
    target.btnSortRecycle = Utils.castView(view, R.id.btn_sort_recycle, "field 'btnSortRecycle'", SortButton.class);
    btnSortRecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_consign, "field 'btnSortConsign' and method 'onClick'");
    target.btnSortConsign = Utils.castView(view, R.id.btn_sort_consign, "field 'btnSortConsign'", SortButton.class);
    btnSortConsignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_stock, "field 'btnSortStock' and method 'onClick'");
    target.btnSortStock = Utils.castView(view, R.id.btn_sort_stock, "field 'btnSortStock'", SortButton.class);
    btnSortStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The statistics group, the three count groups with their texts, the refresh layout and the
    // list are fields only, with no click wiring.
    target.groupStatistic = Utils.findRequiredViewAsType(source, R.id.group_statistic, "field 'groupStatistic'", FrameLayout.class);
    target.groupCustomerCount = Utils.findRequiredViewAsType(source, R.id.group_customer_count, "field 'groupCustomerCount'", ViewGroup.class);
    target.tvCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_count, "field 'tvCustomerCount'", TextView.class);
    target.groupCustomerRepurchase = Utils.findRequiredViewAsType(source, R.id.group_customer_repurchase, "field 'groupCustomerRepurchase'", ViewGroup.class);
    target.tvCustomerRepurchase = Utils.findRequiredViewAsType(source, R.id.tv_customer_repurchase, "field 'tvCustomerRepurchase'", TextView.class);
    target.groupCustomerResale = Utils.findRequiredViewAsType(source, R.id.group_customer_resale, "field 'groupCustomerResale'", ViewGroup.class);
    target.tvCustomerResale = Utils.findRequiredViewAsType(source, R.id.tv_customer_resale, "field 'tvCustomerResale'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The filter and add-customer views only forward clicks; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onClick'");
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_customer, "method 'onClick'");
    btnAddCustomerView = view;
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
    // Copies target into a local and nulls the field before clearing anything, so a repeated
    // unbind hits the IllegalStateException instead of clearing twice.
    StoreCustomerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling edtSearch is what makes the fragment's onRefresh skip reading the search text once
    // the bindings are gone.
    target.edtSearch = null;
    target.btnSortTime = null;
    target.btnSortOrder = null;
    target.btnSortRecycle = null;
    target.btnSortConsign = null;
    target.btnSortStock = null;
    target.groupStatistic = null;
    target.groupCustomerCount = null;
    target.tvCustomerCount = null;
    target.groupCustomerRepurchase = null;
    target.tvCustomerRepurchase = null;
    target.groupCustomerResale = null;
    target.tvCustomerResale = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Removing each listener stops the detached views from calling back into the fragment. The
    // view fields are then dropped.
    btnSortTimeView.setOnClickListener(null);
    btnSortTimeView = null;
    btnSortOrderView.setOnClickListener(null);
    btnSortOrderView = null;
    btnSortRecycleView.setOnClickListener(null);
    btnSortRecycleView = null;
    btnSortConsignView.setOnClickListener(null);
    btnSortConsignView = null;
    btnSortStockView.setOnClickListener(null);
    btnSortStockView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnAddCustomerView.setOnClickListener(null);
    btnAddCustomerView = null;
  }
}
