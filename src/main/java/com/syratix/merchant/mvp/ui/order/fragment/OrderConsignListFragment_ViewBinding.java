/*
 * Binds the order consign list screen's layout into the fragment's view fields and sends clicks on
 * the filter button to the fragment's onClick. The constructor must run against the fragment's
 * inflated root view before any of those fields are read. unbind() undoes every binding. The
 * target field shows whether the bindings are still live: a second unbind finds it null and
 * throws.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * 待发货订单
 */
public class OrderConsignListFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind() can clear the fragment's fields; null means the bindings have already
   * been cleared.
   */
  public OrderConsignListFragment target;

  /**
   * The filter button is kept only here, not on the fragment, so that unbind() can detach its
   * listener.
   */
  public View viewBtnFilter;

  @UiThread
  public OrderConsignListFragment_ViewBinding(final OrderConsignListFragment target, View source) {
    this.target = target;

    // Each lookup both finds the id under source and casts it to the field's type. A missing id or
    // a wrong view type therefore fails here, at bind time, with the quoted field name in the
    // error, not later at first use.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.groupStatistic = Utils.findRequiredViewAsType(source, R.id.group_statistic, "field 'groupStatistic'", FrameLayout.class);
    target.groupOrderMoney = Utils.findRequiredViewAsType(source, R.id.group_order_money, "field 'groupOrderMoney'", ViewGroup.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_order_money_unit, "field 'tvOrderMoneyUnit'", TextView.class);
    target.groupOrderProductCount = Utils.findRequiredViewAsType(source, R.id.group_order_product_count, "field 'groupOrderProductCount'", ViewGroup.class);
    target.tvOrderProductCount = Utils.findRequiredViewAsType(source, R.id.tv_order_product_count, "field 'tvOrderProductCount'", TextView.class);
    target.groupOrderUser = Utils.findRequiredViewAsType(source, R.id.group_order_user, "field 'groupOrderUser'", ViewGroup.class);
    target.tvOrderUser = Utils.findRequiredViewAsType(source, R.id.tv_order_user, "field 'tvOrderUser'", TextView.class);
    target.groupOrderProductSku = Utils.findRequiredViewAsType(source, R.id.group_order_product_sku, "field 'groupOrderProductSku'", ViewGroup.class);
    target.tvOrderProductSku = Utils.findRequiredViewAsType(source, R.id.tv_order_product_sku, "field 'tvOrderProductSku'", TextView.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    // Only the click is wired for this id. The string names the handler method for the error
    // raised when the button is missing from the layout.
    viewBtnFilter = Utils.findRequiredView(source, R.id.btn_filter, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches target.onClick
    // only once.
    viewBtnFilter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be nulled first while the fragment's fields are still
    // reachable for clearing.
    OrderConsignListFragment target = this.target;
    // Each binding may be unbound once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be collected when the fragment outlives its
    // view.
    target.edtSearch = null;
    target.groupStatistic = null;
    target.groupOrderMoney = null;
    target.tvOrderMoney = null;
    target.tvOrderMoneyUnit = null;
    target.groupOrderProductCount = null;
    target.tvOrderProductCount = null;
    target.groupOrderUser = null;
    target.tvOrderUser = null;
    target.groupOrderProductSku = null;
    target.tvOrderProductSku = null;
    target.rgStatus = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // The listener is removed first because the anonymous listener captures target and would
    // otherwise keep the fragment reachable from the view.
    viewBtnFilter.setOnClickListener(null);
    viewBtnFilter = null;
  }
}
