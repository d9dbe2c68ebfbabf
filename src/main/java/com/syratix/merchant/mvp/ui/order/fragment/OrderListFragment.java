/*
 * Shows a paged list of orders and a panel of order statistics, both driven by one shared
 * SearchFilterParam that every reload sends to the presenter. Arguments from createForCustomer can
 * seed that filter with a single customer. initData builds the filter, wires the listeners and the
 * list, runs the first refresh, and loads the filter options and the permission that shows or
 * hides the statistics panel. Search text, the date radio buttons, the filter dialog result and
 * swipe-to-refresh all change filterParam and then call onRefresh, while load-more asks for the
 * next page with the same filter. The presenter answers through the view methods, which fill the
 * adapter, toggle the spinner and set the statistic texts.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.StoreOrderContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueListBean;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderStatistics;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticDataDialog;

import app.base2.BaseFragment2;
import app.callback2.ResultCallback;
import app.di2.AppComponent;
import app.di4.OrderListComponentImpl;
import app.factory.FragmentRouter;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/order/list")
public class OrderListFragment extends BaseFragment2<OrderPresenter> implements StoreOrderContract.View,
        View.OnClickListener, ResultCallback, RadioGroup.OnCheckedChangeListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The injected fields are filled in setupComponent and set to null in onDestroy, so any use
     * after onDestroy throws.
     */
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Created in initData and null before it, so nothing that reads it (onRefresh,
     * onCheckedChanged, the search listeners) may run earlier; the same instance is mutated here,
     * handed to the presenter and edited by the filter dialog.
     */
    public SearchFilterParam filterParam;

    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.group_statistic)
    public FrameLayout groupStatistic;

    // 订单总量
    @BindView(R.id.group_order_count)
    public ViewGroup groupOrderCount;
    @BindView(R.id.tv_order_count)
    public TextView tvOrderCount;

    // 收款金额
    @BindView(R.id.group_order_money)
    public ViewGroup groupOrderMoney;
    @BindView(R.id.tv_order_money)
    public TextView tvOrderMoney;
    @BindView(R.id.tv_order_money_unit)
    public TextView tvOrderMoneyUnit;

    // 销售数量
    @BindView(R.id.group_order_product)
    public ViewGroup groupOrderProduct;
    @BindView(R.id.tv_order_product)
    public TextView tvOrderProduct;

    // 利润
    @BindView(R.id.group_order_profit)
    public ViewGroup groupOrderProfit;
    @BindView(R.id.tv_order_profit)
    public TextView tvOrderProfit;
    @BindView(R.id.tv_order_profit_unit)
    public TextView tvOrderProfitUnit;

    @BindView(R.id.rg_filtrate_date)
    public RadioGroup rgFiltrateDate;
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    /**
     * Passing a null id means initData leaves the customer filter unset.
     */
    public static OrderListFragment newInstance() {
        return createForCustomer(null, null);
    }

    /**
     * The keys "id" and "name" must match those read back in initData; a null or empty id gives an
     * unfiltered list.
     */
    public static OrderListFragment createForCustomer(String customerId, String customerName) {
        Bundle bundle = new Bundle();
        bundle.putString("id", customerId);
        bundle.putString("name", customerName);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showPermission(OptionPermission permission) {
        // The panel is shown only for a non-null permission whose getIsHas() is exactly 1; a null
        // permission or any other value hides it.
        if (permission != null && permission.getIsHas() == 1) {
            groupStatistic.setVisibility(View.VISIBLE);
        } else {
            groupStatistic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Copies the box's current text into the filter first, so every reload path searches with
        // what is on screen; the null check covers the field being cleared when the bindings are
        // released.
        if (null != edtSearch) {
            filterParam.setSearchName(edtSearch.getText().toString());
        }
        mPresenter.refreshStatisticsPage(filterParam, true);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Fills adapter, layoutManager and itemDecoration, which initRecyclerView and the
        // presenter callbacks rely on.
        OrderListComponentImpl
                .builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance or createForCustomer.
        String customerId = bundle.getString("id");
        String customerName = bundle.getString("name");
        filterParam = new SearchFilterParam();
        // Zero matches no date button (it is the default branch in onCheckedChanged), so the first
        // load has no preset date range.
        filterParam.setNumDay(0);
        // With an id, for example "42" with a name, the filter gets "42" as the default customer,
        // a one-element sale customer list ["42"], and the name as the default and display string.
        if (!TextUtils.isEmpty(customerId)) {
            List<String> list = new ArrayList<>();
            list.add(customerId);
            filterParam.setDefaultCustomerBuyId_Android(customerId);
            filterParam.setDefaultCustomerBuyName_Android(customerName);
            filterParam.setSaleCustomerList(list);
            filterParam.setStoreCustomerBuyStr_Android(customerName);
        }

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();

        rgFiltrateDate.setOnCheckedChangeListener(this);
        initSearchListeners();
        initRecyclerView();
        // The first load runs only after the adapter is attached, so showOrders and the load-more
        // calls have a list to act on.
        onRefresh();

        mPresenter.loadOrderFilter();
        mPresenter.loadOptionPermission("saleStatisticalData");
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked button to a numDay code: day 1, week 2, month 3, and any other id,
        // including -1 for no selection, 0.
        int day;
        switch (i) {
            case R.id.rb_filtrate_date_day:
                day = 1;
                break;
            case R.id.rb_filtrate_date_week:
                day = 2;
                break;
            case R.id.rb_filtrate_date_month:
                day = 3;
                break;
            default:
                day = 0;
                break;
        }
        // A preset range replaces any custom sell-time range picked in the filter dialog, so the
        // two never apply together.
        filterParam.setStartSellTime(null);
        filterParam.setEndSellTime(null);
        filterParam.setNumDay(day);
        onRefresh();
    }

    @OnClick({R.id.btn_filter, R.id.group_order_count,
            R.id.group_order_money, R.id.group_order_product,
            R.id.group_order_profit
    })
    @Override
    public void onClick(View view) {
        // The plain tag, when it is a String, becomes the dialog's first argument; the bean comes
        // from the separate keyed tag.
        Object tag = view.getTag();
        switch (view.getId()) {
            case R.id.btn_filter:
                // The dialog edits this same filterParam and reports back through onResult2.
                ProductFilterDialog.newTypeTwoFilter(filterParam)
                        .setFilterCallback(this)
                        .show(getChildFragmentManager());
                break;
            case R.id.group_order_count:
            case R.id.group_order_money:
            case R.id.group_order_product:
            case R.id.group_order_profit:
                // In this class only the money and profit groups receive this keyed tag (in
                // showOrderStatistics), and a click before the statistics arrive finds no bean and
                // opens nothing.
                Object data = view.getTag(R.id.tag_key_common);
                if (null != data && data instanceof KeyValueListBean) {
                    KeyValueListBean bean = (KeyValueListBean) data;
                    StoreStatisticDataDialog.newInstance(tag != null && tag instanceof String ? (String) tag : null, bean)
                            .show(getChildFragmentManager());
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showFailure(String message) {
        // Clearing the list on failure keeps stale orders from showing beside the error message.
        if (null != adapter) {
            adapter.setNewData(null);
        }
        showMessage(message);
    }

    @Override
    public void showInfo(String message) {
        showMessage(message);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void showEmpty() {
        // True asks the adapter to hide the load-more footer instead of showing an end marker.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void showNoMore() {
        adapter.loadMoreFail();
    }

    @Override
    public void resetList() {
        // Marks the current page as loaded so the adapter can request the next one.
        adapter.loadMoreComplete();
    }

    @Override
    public void showOrders(List<SimpleOrder> list) {
        // Replaces the whole list, which is used for the first page of a refresh; appendOrders
        // adds later pages.
        adapter.setNewData(list);
    }

    @Override
    public void appendOrders(List<SimpleOrder> list) {
        adapter.addData(list);
    }

    /**
     * statistic must be non-null; the lists stored as tags here are what onClick later opens in
     * the detail dialog.
     */
    @Override
    public void showOrderStatistics(StoreOrderStatistics statistic) {
        /////////////////////// 总成交量 ///////////////////////
        tvOrderCount.setText(statistic.getOrderCount());

        groupOrderMoney.setTag(R.id.tag_key_common, new KeyValueListBean(statistic.getMoneyList()));
        tvOrderMoney.setText(statistic.getMoneyCount());
        tvOrderMoneyUnit.setText(statistic.getMoneyCountUnit());

        tvOrderProduct.setText(statistic.getProductCount());

        /////////////////////// 利润 ///////////////////////
        groupOrderProfit.setTag(R.id.tag_key_common, new KeyValueListBean(statistic.getProfitList()));
        tvOrderProfit.setText(statistic.getProfitCount());
        tvOrderProfitUnit.setText(statistic.getProfitCountUnit());
    }

    @Override
    public void onResult2(Object o) {
        if (o instanceof Message) {
            Message msg = (Message) o;
            // Only a Message whose what is 2 causes a reload; any other result is ignored. Both
            // branches end in exactly one onRefresh call.
            if (msg.what == 2) {
                // Reload directly, or reset the date options first when a sell time range is set
                if (TextUtils.isEmpty(filterParam.getStartSellTime())
                        && TextUtils.isEmpty(filterParam.getEndSellTime())) {
                    onRefresh();
                } else {
                    resetDateFilter();
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every adapter item is assumed to be a SimpleOrder; the cast fails otherwise.
        Object obj = adapter.getItem(position);
        SimpleOrder order = (SimpleOrder) obj;
        start(FragmentRouter.createOrderDetailFragment(order.getId()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object obj = adapter.getItem(position);
        SimpleOrder order = (SimpleOrder) obj;
        start(FragmentRouter.createOrderDetailFragment(order.getId()));
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses filterParam as it stands, without re-reading the search box, so the next page
        // matches the filter of the last refresh.
        mPresenter.loadNextStatisticsPage(filterParam, true);
    }

    public final void initSearchListeners() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action reloads only when the text differs from the last searched
                // name; repeating the same search returns false and leaves the keyboard as it is.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CharSequence name = v.getText();
                    if (!TextUtils.equals(name.toString(), filterParam.getSearchName())) {
                        hideSoftInput();
                        onRefresh();
                        return true;
                    }
                }
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box reloads only if a search was active, which brings back the
                // unfiltered list; onRefresh then stores the empty text, so later empty events do
                // not reload again.
                if (s.length() == 0) {
                    if (!TextUtils.isEmpty(filterParam.getSearchName())) {
                        onRefresh();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Binding load-more to this RecyclerView lets the adapter call onLoadMoreRequested when
        // the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /***
     * 重置日期选项状态，避免触发RadioGroup的OnCheckedChanged回调方法
     */
    public final void resetDateFilter() {
        rgFiltrateDate.setOnCheckedChangeListener(null);
        rgFiltrateDate.clearCheck();
        rgFiltrateDate.setOnCheckedChangeListener(this);
        // numDay is set by hand because the detached listener never saw the cleared selection; any
        // sell-time range from the dialog is kept.
        filterParam.setNumDay(0);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fragments destroy their view before onDestroy, so onDestroyView can still use these
        // objects before they are dropped here.
        adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        // A load-more that is still pending is finished before the holders and listeners are
        // released.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

}
