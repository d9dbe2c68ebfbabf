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
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderConsignStatistics;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import app.factory.FragmentRouter;

import app.base2.BaseFragment2;

import app.callback2.ResultCallback;

import app.di4.OrderConsignListComponent2;

import util.ToastUtils;

import app.di2.AppComponent;

@Route(path = "/order/consign/list")
public class OrderConsignListFragment extends BaseFragment2<OrderPresenter> implements StoreOrderContract.View, View.OnClickListener, ResultCallback, RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    @Inject
    public RecyclerView.LayoutManager layoutManager;

    @Inject
    public SupportQuickAdapter adapter;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.rg_status)
    public RadioGroup rgStatus;

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.edt_search)
    public EditText edtSearch;

    @BindView(R.id.group_statistic)
    public FrameLayout groupStatistic;
    @BindView(R.id.group_order_money)
    public ViewGroup groupOrderMoney;
    @BindView(R.id.tv_order_money)
    public TextView tvOrderMoney;
    @BindView(R.id.tv_order_money_unit)
    public TextView tvOrderMoneyUnit;
    @BindView(R.id.group_order_user)
    public ViewGroup groupOrderUser;
    @BindView(R.id.tv_order_user)
    public TextView tvOrderUser;
    @BindView(R.id.group_order_product_count)
    public ViewGroup groupOrderProductCount;
    @BindView(R.id.tv_order_product_count)
    public TextView tvOrderProductCount;
    @BindView(R.id.group_order_product_sku)
    public ViewGroup groupOrderProductSku;
    @BindView(R.id.tv_order_product_sku)
    public TextView tvOrderProductSku;

    // 过滤条件
    public SearchFilterParam searchFilter;

    public static OrderConsignListFragment newInstance() {
        Bundle args = new Bundle();

        OrderConsignListFragment fragment = new OrderConsignListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null permission or any isHas other than 1 hides the statistics panel.
     */
    @Override
    public void showPermission(OptionPermission permission) {
        if (permission == null || permission.getIsHas() != 1) {
            groupStatistic.setVisibility(View.GONE);
        } else {
            groupStatistic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the current search text into the filter before every refresh, so tab and filter
     * changes also apply whatever is typed. The final true is passed to refreshOrderPage
     * unchanged.
     */
    @Override
    public void onRefresh() {
        // 搜索条件
        if (edtSearch != null) {
            searchFilter.setSearchName(edtSearch.getText().toString());
        }

        mPresenter.refreshOrderPage(searchFilter, true);
    }

    /**
     * The search action refreshes only when the typed keyword differs from the one last applied,
     * which avoids reloading the same results.
     */
    public final void initSearchListeners() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String keyword = v.getText().toString();
                    String filterName = searchFilter.getSearchName();
                    if (!TextUtils.equals(keyword, filterName)) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Clearing the box refreshes only if a keyword had been applied, which restores the
            // unfiltered list. Clearing an already empty search does nothing.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    String oldKeyword = searchFilter.getSearchName();
                    if (!TextUtils.isEmpty(oldKeyword)) {
                        onRefresh();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The load-more listener is bound to recyclerView, and the adapter uses it to trigger
     * onLoadMoreRequested near the end of the list.
     */
    public final void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * The order matters: the filter is created first, then the listeners that read it are
     * attached, then the first page is requested. The filter options and the statistics permission
     * are loaded after that.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getArguments();
        searchFilter = new SearchFilterParam();
        searchFilter.setStatus(0);

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();

        rgStatus.setOnCheckedChangeListener(this);

        initSearchListeners();
        initRecyclerView();

        onRefresh();

        mPresenter.loadProductFilter();

        mPresenter.loadOptionPermission("consignmentStatisticalData");
    }

    /**
     * The rb_status_end tab maps to status 1, and every other tab maps to 0. A refresh happens
     * only when the status actually changes.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int status = 0;

        switch (checkedId) {
            case R.id.rb_status_end:
                status = 1;
                break;
            default:
                status = 0;
                break;
        }

        if (searchFilter.getStatus() != status) {
            searchFilter.setStatus(status);

            onRefresh();
        }
    }

    /**
     * The filter dialog receives searchFilter and reports back through onResult2.
     */
    @OnClick({R.id.btn_filter})
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_filter) {
            ProductFilterDialog
                    .newTypeThreeFilter(searchFilter)
                    .setFilterCallback(this)
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    /**
     * Detaches listeners, the decoration and the layout manager from views that outlive this call,
     * and finishes a pending load-more. The adapter is still present here because onDestroy nulls
     * it later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        swipeRefreshLayout.setOnRefreshListener(null);

        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    /**
     * The pay button opens the settlement form for that row's order id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SimpleOrder orderItem = (SimpleOrder) adapter.getItem(position);

        int viewId = view.getId();
        if (viewId == R.id.btn_pay) {
            start(OrderConsignFragment.newInstance(orderItem.getId()));
        }
    }

    /**
     * Opens the product detail for the first product of the order, and does nothing for an order
     * without products.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SimpleOrder orderItem = (SimpleOrder) adapter.getItem(position);
        if (orderItem.getProducts() != null && orderItem.getProducts().size() > 0) {
            start(FragmentRouter.createProductDetailFragment(orderItem.getProducts().get(0).getId(), null));
        }
    }

    /**
     * A message with what 2 from the filter dialog triggers a refresh with the current filter.
     */
    @Override
    public void onResult2(Object ret) {
        if (ret instanceof Message) {
            Message msg = (Message) ret;

            if (msg.what == 2) {
                onRefresh();
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_consign_list, parent, false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        OrderConsignListComponent2.builder()
                .appComponent(appComponent)
                .view(OrderConsignListFragment.this)
                .build()
                .inject(OrderConsignListFragment.this);
    }

    @Override
    public void setData(@Nullable Object bundle) {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void showWarning(String msg) {
        TipToast.create(mContext, 3, msg)
                .show();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSuccess(String msg) {
        TipToast.create(mContext, 2, msg)
                .show();
    }

    @Override
    public void showInfo(String msg) {
        showMessage(msg);
    }

    @Override
    public void showOrders(List<SimpleOrder> orders) {
        adapter.setNewData(orders);
    }

    /**
     * Each statistics value is shown as the text it arrives as, with no formatting here.
     */
    @Override
    public void showConsignStatistics(StoreOrderConsignStatistics statisticsData) {
        tvOrderMoney.setText(statisticsData.getMoneyCount());
        tvOrderMoneyUnit.setText(statisticsData.getMoneyCountUnit());

        tvOrderProductCount.setText(statisticsData.getProductCount());
        tvOrderUser.setText(statisticsData.getUserCount());
        tvOrderProductSku.setText(statisticsData.getProductSKUCount());
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void showEmpty() {
        adapter.loadMoreEnd(true);
    }

    @Override
    public void showNoMore() {
        adapter.loadMoreFail();
    }

    @Override
    public void resetList() {
        adapter.loadMoreComplete();
    }

    @Override
    public void appendOrders(List<SimpleOrder> orders) {
        adapter.addData(orders);
    }

    /**
     * Requests the next page with the same filter used for the current list.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadNextOrderPage(searchFilter, true);
    }

    /**
     * Clears the list before showing the message, so a failed load does not leave the previous
     * results on screen. This is skipped when the adapter has already been released.
     */
    @Override
    public void showFailure(String msg) {
        if (adapter != null) {
            adapter.setNewData(null);
        }

        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    /**
     * The swipe refresh spinner is the loading indicator, and hideLoading stops it.
     */
    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }
}
