/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and routes
 * clicks on the four statistic groups and the filter button to target.onClick. Each required
 * lookup throws if its view is missing or has the wrong type, and the description string names the
 * field or method in that error. unbind undoes all of it: it nulls the fields and removes the
 * click listeners. It can run only once, because a second call throws IllegalStateException.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null means the bindings have already been cleared.
     */
    public OrderListFragment target;

    /**
     * These views are kept here so unbind can remove their click listeners even after the
     * fragment's own fields are nulled.
     */
    public View groupOrderCountView;
    public View groupOrderMoneyView;
    public View groupOrderProductView;
    public View groupOrderProfitView;
    public View btnFilterView;

    @UiThread
    public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
        this.target = target;

        // Reused as scratch for each view that is both a field and a click source.
        View view;
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.groupStatistic = Utils.findRequiredViewAsType(source, R.id.group_statistic, "field 'groupStatistic'", FrameLayout.class);
        // Click-source views are first found as plain Views, then cast to the field's type, so one
        // lookup serves both the listener and the field.
        view = Utils.findRequiredView(source, R.id.group_order_count, "field 'groupOrderCount' and method 'onClick'");
        target.groupOrderCount = Utils.castView(view, R.id.group_order_count, "field 'groupOrderCount'", ViewGroup.class);
        groupOrderCountView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap opens at most one
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_order_money, "field 'groupOrderMoney' and method 'onClick'");
        target.groupOrderMoney = Utils.castView(view, R.id.group_order_money, "field 'groupOrderMoney'", ViewGroup.class);
        groupOrderMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvOrderMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_order_money_unit, "field 'tvOrderMoneyUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_order_product, "field 'groupOrderProduct' and method 'onClick'");
        target.groupOrderProduct = Utils.castView(view, R.id.group_order_product, "field 'groupOrderProduct'", ViewGroup.class);
        groupOrderProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderProduct = Utils.findRequiredViewAsType(source, R.id.tv_order_product, "field 'tvOrderProduct'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_order_profit, "field 'groupOrderProfit' and method 'onClick'");
        target.groupOrderProfit = Utils.castView(view, R.id.group_order_profit, "field 'groupOrderProfit'", ViewGroup.class);
        groupOrderProfitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderProfit = Utils.findRequiredViewAsType(source, R.id.tv_order_profit, "field 'tvOrderProfit'", TextView.class);
        target.tvOrderProfitUnit = Utils.findRequiredViewAsType(source, R.id.tv_order_profit_unit, "field 'tvOrderProfitUnit'", TextView.class);
        target.rgFiltrateDate = Utils.findRequiredViewAsType(source, R.id.rg_filtrate_date, "field 'rgFiltrateDate'", RadioGroup.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The filter button only gets a click listener and no fragment field, so it is kept only
        // in btnFilterView.
        view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onClick'");
        btnFilterView = view;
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
        OrderListFragment target = this.target;
        // A second unbind, or an unbind after the target is gone, fails here instead of touching
        // views that have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.groupStatistic = null;
        target.groupOrderCount = null;
        target.tvOrderCount = null;
        target.groupOrderMoney = null;
        target.tvOrderMoney = null;
        target.tvOrderMoneyUnit = null;
        target.groupOrderProduct = null;
        target.tvOrderProduct = null;
        target.groupOrderProfit = null;
        target.tvOrderProfit = null;
        target.tvOrderProfitUnit = null;
        target.rgFiltrateDate = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        // The listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that point to the fragment.
        groupOrderCountView.setOnClickListener(null);
        groupOrderCountView = null;
        groupOrderMoneyView.setOnClickListener(null);
        groupOrderMoneyView = null;
        groupOrderProductView.setOnClickListener(null);
        groupOrderProductView = null;
        groupOrderProfitView.setOnClickListener(null);
        groupOrderProfitView = null;
        btnFilterView.setOnClickListener(null);
        btnFilterView = null;
    }
}
