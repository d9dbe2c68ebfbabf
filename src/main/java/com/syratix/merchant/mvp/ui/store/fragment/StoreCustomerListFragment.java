/*
 * Shows a paged, searchable and sortable list of store customers under a statistics header. In
 * select mode, tapping or creating a customer returns that customer to the caller instead of
 * opening its detail. All query state lives in searchFilterParam. The search box, the five sort
 * buttons and the filter dialog write into it, and onRefresh or onLoadMoreRequested passes it to
 * the presenter. The presenter answers through the CustomerView callbacks, which replace, append
 * or clear the adapter's rows and drive its load-more footer. Detail and new-customer screens are
 * opened for a result, and a successful return either reloads the list or hands the customer back
 * to the caller.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;
import app.callback2.ResultCallback;
import app.contract.CustomerContract;
import app.di4.DaggerStoreCustomerListComponent;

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
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerStatistics;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderListFragment;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;
import com.syratix.merchant.widget.sort.SortButton;

import util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

/**
 * 客户列表
 */
@Route(path = "/store/customer/list")
public class StoreCustomerListFragment extends BaseFragment2<StoreCustomerPresenter> implements CustomerContract.CustomerView, View.OnClickListener, ResultCallback, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.btn_sort_time)
    public SortButton btnSortTime;
    @BindView(R.id.btn_sort_order)
    public SortButton btnSortOrder;
    @BindView(R.id.btn_sort_recycle)
    public SortButton btnSortRecycle;
    @BindView(R.id.btn_sort_consign)
    public SortButton btnSortConsign;
    @BindView(R.id.btn_sort_stock)
    public SortButton btnSortStock;

    @BindView(R.id.group_statistic)
    public FrameLayout groupStatistic;

    @BindView(R.id.group_customer_count)
    public ViewGroup groupCustomerCount;

    @BindView(R.id.tv_customer_count)
    public TextView tvCustomerCount;

    @BindView(R.id.group_customer_repurchase)
    public ViewGroup groupCustomerRepurchase;

    @BindView(R.id.tv_customer_repurchase)
    public TextView tvCustomerRepurchase;

    @BindView(R.id.group_customer_resale)
    public ViewGroup groupCustomerResale;

    @BindView(R.id.tv_customer_resale)
    public TextView tvCustomerResale;

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * True when the screen is opened to pick a customer. It is read once from the "boolean"
     * argument in initData and decides whether a row tap or a newly created customer ends this
     * screen with that customer.
     */
    public boolean isSelect;
    /**
     * The single query object shared by search, sorting, filtering and paging. It is changed in
     * place, so every reload and next-page request uses whatever state it holds at that moment.
     */
    public SearchFilterParam searchFilterParam;
    /**
     * Reused for every consign or recycle jump: it is cleared and refilled with two tags before
     * being passed to the product list.
     */
    public ArrayList<String> statusTags = new ArrayList<>(); // 客户跳转包含的tag类型标签

    /**
     * Opens in browse mode, so tapping a row opens the customer detail instead of returning it.
     */
    public static StoreCustomerListFragment newDefaultInstance() {
        return newInstance(false);
    }

    /**
     * The flag is stored under "boolean", which initData reads back. A fragment created without
     * these arguments makes initData fail on the null arguments bundle.
     */
    public static StoreCustomerListFragment newInstance(boolean isSelect) {
        Bundle args = new Bundle();
        args.putBoolean("boolean", isSelect);
        StoreCustomerListFragment fragment = new StoreCustomerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the customer that finishWithCustomer stores under "object". It returns null for a null
     * bundle, a missing entry or a value of another type.
     */
    public static StoreCustomer getCustomerFromBundle(Bundle bundle) {
        if (bundle != null) {
            Serializable object = bundle.getSerializable("object");
            if (object != null && object instanceof StoreCustomer) {
                return (StoreCustomer) object;
            }
        }
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_customer_list, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Precondition: the arguments were set by newInstance or newDefaultInstance.
        isSelect = getArguments().getBoolean("boolean");

        searchFilterParam = new SearchFilterParam();
        // Select mode asks for the "normal" display and browse mode for "all". The value is set
        // once and is kept across every later reload.
        searchFilterParam.setDisplay(isSelect ? "normal" : "all");

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();

        // The search listeners and the adapter are wired before the first load, so the presenter's
        // results land in an attached list. The filter options and permission settings are
        // requested after it.
        initSearchListeners();
        initRecyclerView();
        onRefresh();
        mPresenter.refreshCustomerFilter();
        mPresenter.loadPermissionSettings();
    }

    @OnClick({R.id.btn_sort_time, R.id.btn_sort_order, R.id.btn_sort_recycle, R.id.btn_sort_consign, R.id.btn_sort_stock, R.id.btn_filter, R.id.btn_add_customer})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each sort case toggles its own button, resets the other four to normal, then copies
            // all five statuses into the filter. This keeps at most one sort key non-normal at a
            // time. Any change reloads from the first page.
            case R.id.btn_sort_time:
                btnSortTime.toggleSortStatus();
                btnSortOrder.setSortNormal();
                btnSortRecycle.setSortNormal();
                btnSortConsign.setSortNormal();
                btnSortStock.setSortNormal();
                searchFilterParam.setOrderByTime(btnSortTime.getSortStatusParm());
                searchFilterParam.setOrderByOrderNum(btnSortOrder.getSortStatusParm());
                searchFilterParam.setOrderByRecycleNum(btnSortRecycle.getSortStatusParm());
                searchFilterParam.setOrderByConsignNum(btnSortConsign.getSortStatusParm());
                searchFilterParam.setOrderByRepertoryNum(btnSortStock.getSortStatusParm());
                onRefresh();
                break;

            case R.id.btn_sort_order:
                btnSortOrder.toggleSortStatus();
                btnSortTime.setSortNormal();
                btnSortRecycle.setSortNormal();
                btnSortConsign.setSortNormal();
                btnSortStock.setSortNormal();
                searchFilterParam.setOrderByTime(btnSortTime.getSortStatusParm());
                searchFilterParam.setOrderByOrderNum(btnSortOrder.getSortStatusParm());
                searchFilterParam.setOrderByRecycleNum(btnSortRecycle.getSortStatusParm());
                searchFilterParam.setOrderByConsignNum(btnSortConsign.getSortStatusParm());
                searchFilterParam.setOrderByRepertoryNum(btnSortStock.getSortStatusParm());
                onRefresh();
                break;

            case R.id.btn_sort_recycle:
                btnSortRecycle.toggleSortStatus();
                btnSortOrder.setSortNormal();
                btnSortTime.setSortNormal();
                btnSortConsign.setSortNormal();
                btnSortStock.setSortNormal();
                searchFilterParam.setOrderByTime(btnSortTime.getSortStatusParm());
                searchFilterParam.setOrderByOrderNum(btnSortOrder.getSortStatusParm());
                searchFilterParam.setOrderByRecycleNum(btnSortRecycle.getSortStatusParm());
                searchFilterParam.setOrderByConsignNum(btnSortConsign.getSortStatusParm());
                searchFilterParam.setOrderByRepertoryNum(btnSortStock.getSortStatusParm());
                onRefresh();
                break;

            case R.id.btn_sort_consign:
                btnSortConsign.toggleSortStatus();
                btnSortRecycle.setSortNormal();
                btnSortOrder.setSortNormal();
                btnSortTime.setSortNormal();
                btnSortStock.setSortNormal();
                searchFilterParam.setOrderByTime(btnSortTime.getSortStatusParm());
                searchFilterParam.setOrderByOrderNum(btnSortOrder.getSortStatusParm());
                searchFilterParam.setOrderByRecycleNum(btnSortRecycle.getSortStatusParm());
                searchFilterParam.setOrderByConsignNum(btnSortConsign.getSortStatusParm());
                searchFilterParam.setOrderByRepertoryNum(btnSortStock.getSortStatusParm());
                onRefresh();
                break;

            case R.id.btn_sort_stock:
                btnSortStock.toggleSortStatus();
                btnSortConsign.setSortNormal();
                btnSortRecycle.setSortNormal();
                btnSortOrder.setSortNormal();
                btnSortTime.setSortNormal();
                searchFilterParam.setOrderByTime(btnSortTime.getSortStatusParm());
                searchFilterParam.setOrderByOrderNum(btnSortOrder.getSortStatusParm());
                searchFilterParam.setOrderByRecycleNum(btnSortRecycle.getSortStatusParm());
                searchFilterParam.setOrderByConsignNum(btnSortConsign.getSortStatusParm());
                searchFilterParam.setOrderByRepertoryNum(btnSortStock.getSortStatusParm());
                onRefresh();
                break;

            case R.id.btn_filter:
                // The dialog receives the live filter object and reports back through this
                // fragment as its ResultCallback.
                ProductFilterDialog
                        .newTypeFourFilter(searchFilterParam)
                        .setFilterCallback(this)
                        .show(getChildFragmentManager());
                break;

            case R.id.btn_add_customer:
                // 432 marks a new-customer request. onFragmentResult uses it to decide whether to
                // return the customer in select mode.
                startForResult(StoreCustomerDetailFragment.newInstance(), 432);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Copies the current search text into the filter, then asks the presenter to reload from
        // the first page. Once the view bindings are cleared edtSearch is null, so the copy is
        // skipped and the last search name is kept.
        if (edtSearch != null) {
            searchFilterParam.setSearchName(edtSearch.getText().toString());
        }
        mPresenter.reloadPageOfType(searchFilterParam, true);
    }

    public final void initSearchListeners() {
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An IME search reloads only when the typed keyword differs from the last searched
            // name. For example, if the last search was "abc" and the box still holds "abc",
            // nothing reloads and returning false lets the event continue.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = v.getText().toString();
                if (!TextUtils.equals(keyword, searchFilterParam.getSearchName())) {
                    hideSoftInput();
                    onRefresh();
                    return true;
                }
            }
            return false;
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box after a non-empty search reloads the full list without pressing
                // search. Edits while the stored search name is already empty reload nothing.
                if (s.length() == 0 && !TextUtils.isEmpty(searchFilterParam.getSearchName())) {
                    onRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    public final void initRecyclerView() {
        // Swipe, row taps, child taps and load-more all report to this fragment. Passing the
        // RecyclerView to setOnLoadMoreListener lets the adapter detect when the end of the list
        // is reached.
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
     * Returns the customer with result code -1, the value of Activity.RESULT_OK, under the
     * "object" key that getCustomerFromBundle reads. It then pops this fragment off the stack.
     */
    public final void finishWithCustomer(StoreCustomer customer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", customer);
        setFragmentResult(-1, bundle);
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 431: customer detail, 432: new customer
        if (requestCode == 431
                || requestCode == 432) {
            // Only successful results act. A new customer in select mode goes straight back to the
            // caller. Every other success reloads the list, including an edited detail, a new
            // customer in browse mode, or a result without a customer.
            if (resultCode == -1) {
                StoreCustomer customer = StoreCustomerDetailFragment.getCustomerFromBundle(data);
                if (customer != null && isSelect && requestCode == 432) {
                    finishWithCustomer(customer);
                    return;
                }
                // 刷新
                onRefresh();
            }
        }
    }

    @Override
    public void showPermissions(OptionPermission optionPermission) {
        // The statistics header shows only when the permission exists and getIsHas() is exactly 1.
        // A null permission or any other value hides it.
        if (optionPermission != null && optionPermission.getIsHas() == 1) {
            groupStatistic.setVisibility(View.VISIBLE);
        } else {
            groupStatistic.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStatistics(StoreCustomerStatistics data) {
        // Each value is kept as a tag on its group under tag_key_common as well as shown as text.
        // The data argument must be non-null.
        groupCustomerCount.setTag(R.id.tag_key_common, data.getNum());
        tvCustomerCount.setText(data.getNum());

        groupCustomerRepurchase.setTag(R.id.tag_key_common, data.getRepurchase());
        tvCustomerRepurchase.setText(data.getRepurchase());

        groupCustomerResale.setTag(R.id.tag_key_common, data.getRepurchaseSell());
        tvCustomerResale.setText(data.getRepurchaseSell());
    }

    @Override
    public void onResult2(Object object) {
        // Only a Message whose what is 2 reloads the list; any other object is ignored.
        if ((object instanceof Message) && ((Message) object).what == 2) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches listeners, the decoration and the layout manager, because the injected objects
        // are kept until onDestroy and must not hold the destroyed RecyclerView. A pending
        // load-more is completed first so the adapter is not left in its loading state.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected objects are dropped only when the fragment itself is destroyed, not when
        // its view is.
        adapter = null;
        layoutManager = null;
        itemDecoration = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both a count and its title open the same screen. The consign and recycle cases share
        // statusTags and clear it before adding their two tags.
        StoreCustomer customer = (StoreCustomer) adapter.getItem(position);
        switch (view.getId()) {

            case R.id.tv_count_order:
            case R.id.tv_count_order_title:
                start(OrderListFragment.createForCustomer(customer.getId(), customer.getName()));
                break;

            case R.id.tv_count_sale:
            case R.id.tv_count_sale_title:
                start(StoreProductListFragment.newInstance(customer.getId(), customer.getName(), null, "1", false));
                break;

            case R.id.tv_count_consign:
            case R.id.tv_count_consign_title:
                statusTags.clear();
                statusTags.add("cusomerConsign");
                statusTags.add("peerConsign");
                start(StoreProductListFragment.newInstance(customer.getId(), customer.getName(), statusTags, null, false));
                break;

            case R.id.tv_count_recycle:
            case R.id.tv_count_recycle_title:
                statusTags.clear();
                statusTags.add("cusomerRecycle");
                statusTags.add("peerRecycle");
                start(StoreProductListFragment.newInstance(customer.getId(), customer.getName(), statusTags, null, false));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoreCustomer customer = (StoreCustomer) adapter.getItem(position);
        // In select mode a tap ends the screen with that customer. Otherwise the detail opens with
        // request 431, so a successful return reloads the list.
        if (isSelect) {
            finishWithCustomer(customer);
        } else {
            startForResult(StoreCustomerDetailFragment.newInstance(customer.getId()), 431);
        }
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the list component from the app component and this view, then fills the @Inject
        // fields. initRecyclerView and onDestroyView rely on the adapter, layout manager and
        // decoration set here.
        DaggerStoreCustomerListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showLoading() {
        // The swipe indicator also serves as the loading indicator for presenter requests.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showLoadingText(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showTip(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public Context getViewContext() {
        return this.mContext;
    }

    @Override
    public void showToast(String message) {
        // Empties the list before showing the message. The null check covers calls arriving after
        // onDestroy has nulled the adapter.
        if (adapter != null) {
            adapter.setNewData(null); // clear list
        }
        showMessage(message);
    }

    @Override
    public void showCustomerList(List<StoreCustomer> data) {
        // Replaces every row with a first-page result.
        adapter.setNewData(data);
    }

    @Override
    public void onLoadMoreEnd() {
        // Stops further load-more requests after the last page has arrived.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onPageReady() {
        // Marks the current load-more attempt as failed on the adapter.
        adapter.loadMoreFail();
    }

    @Override
    public void onDataEmpty() {
        // Marks the current load-more as complete, so later pages can still be requested.
        adapter.loadMoreComplete();
    }

    @Override
    public void appendCustomerList(List<StoreCustomer> data) {
        // Adds a next page after the rows already shown.
        adapter.addData(data);
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter at the end of the list. It fetches the next page with the current
        // filter, so sort or search changes made since the last page apply.
        mPresenter.loadNextPageOfType(searchFilterParam, true);
    }
}
