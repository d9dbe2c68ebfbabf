/*
 * A customer picker that loads store customers through the presenter into a pull-to-refresh, paged
 * RecyclerView, filters them by a search name, and hands the tapped customer back to the fragment
 * that opened it. All reloads and page requests share one searchFilterParam. onRefresh copies the
 * current search text into it before each reload, so paging keeps the same filter. initData must
 * create that parameter before it wires the search listeners and runs the first load, because both
 * read it. The add button opens the customer detail screen for a result, and a customer returned
 * from there is passed straight back to the caller.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;
import app.contract.CustomerContract;
import app.di4.DaggerStoreCustomerSimpleListComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class StoreCustomerSimpleListFragment extends BaseFragment2<StoreCustomerPresenter> implements CustomerContract.CustomerView,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in initData with display "normal". The search name is rewritten on every onRefresh,
     * and the same object is sent to both reloadCustomers and loadNextCustomerPage.
     */
    public SearchFilterParam searchFilterParam;

    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Filled in setupComponent and cleared in onDestroy, so nothing may touch it after
     * destruction.
     */
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;


    /**
     * The arguments bundle stays empty because initData reads nothing from it.
     */
    public static StoreCustomerSimpleListFragment newInstance() {
        Bundle args = new Bundle();
        StoreCustomerSimpleListFragment fragment = new StoreCustomerSimpleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the same "object" key that finishWithCustomer writes. It returns null when the bundle
     * is null, the key is absent or the value is not a StoreCustomer.
     */
    public static StoreCustomer getCustomerFromBundle(Bundle bundle2) {
        if (bundle2 != null) {
            Serializable obj = bundle2.getSerializable("object");
            if (obj != null && obj instanceof StoreCustomer) {
                return (StoreCustomer) obj;
            }
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // Once the view binding is cleared this field is null. The reload then reuses whatever
        // search name was stored last.
        if (edtSearch != null) {
            searchFilterParam.setSearchName(edtSearch.getText().toString());
        }
        // Reload results come back through showCustomerList and showLoading/hideLoading.
        mPresenter.reloadCustomers(searchFilterParam);
    }

    public final void initSearchListeners() {
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action triggers a reload, and only when the text differs from the
            // last searched name. For example, pressing search twice on "Li" returns false the
            // second time and leaves the key to default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || TextUtils.equals(v.getText().toString(), searchFilterParam.getSearchName())) {
                return false;
            }
            // Hides the keyboard before reloading so it does not cover the refreshed list.
            hideSoftInput();
            onRefresh();
            return true;
        });

        // 当输入框没有文字时自动恢复列表
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads only if a non-empty name was actually searched. Deleting typed text that
                // was never searched triggers nothing. onRefresh then stores the empty text, so
                // later clears do not reload again.
                if (s.length() == 0 && !TextUtils.isEmpty(searchFilterParam.getSearchName())) {
                    onRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void initRecyclerView() {
        // Passing recyclerView with the load-more listener lets the adapter watch scrolling and
        // call onLoadMoreRequested. The layout manager and decoration come from injection.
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
     * The result must be set before pop so the caller receives the customer with RESULT_OK.
     */
    public final void finishWithCustomer(StoreCustomer storeCustomer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", storeCustomer);
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Both request codes get the same handling, and only 432 is started from this file, by the
        // add button. Any other code or a non-OK result changes nothing.
        if ((requestCode == 431 || requestCode == 432) && resultCode == Activity.RESULT_OK) {
            StoreCustomer attr = StoreCustomerDetailFragment.getCustomerFromBundle(data);
            if (attr != null) {
                // 客户详情/新增返回后，直接选中传回该客户。
                finishWithCustomer(attr);
            } else {
                // With no customer returned, the list reloads so edits made on the detail screen
                // still show up.
                onRefresh();
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_customer_list_simple, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Must exist before the listeners and the first onRefresh, because all of them dereference
        // it.
        searchFilterParam = new SearchFilterParam();
        searchFilterParam.setDisplay("normal");
        // The toolbar found by id is switched to light mode through MyToolbar.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();

        initSearchListeners();
        initRecyclerView();

        // Initial load, using an empty search name.
        onRefresh();
    }

    @OnClick(R.id.btn_add_customer)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_customer:
                // The result arrives in onFragmentResult under code 432.
                startForResult(StoreCustomerDetailFragment.newInstance(), 432);
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView runs before this, so its use of the adapter, layout manager and decoration
        // still sees live objects.
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches this fragment from the views so they hold no listeners or layout after the view
        // is gone.
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);

        // A pending load-more is finished first so the adapter is not left in loading state when
        // its holders are released.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose customer id is empty are ignored instead of being returned.
        StoreCustomer storeCustomer = (StoreCustomer) adapter.getItem(position);
        if (!TextUtils.isEmpty(storeCustomer.getId())) {
            finishWithCustomer(storeCustomer);
        }
    }

    @Override
    public void setupComponent(@NonNull app.di2.AppComponent appComponent) {
        // Fills the @Inject fields and the presenter that initRecyclerView and onRefresh use.
        DaggerStoreCustomerSimpleListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCustomerList(List<StoreCustomer> storeCustomers) {
        // Replaces the list after a reload, whereas appendCustomerList adds the next page to the
        // end.
        adapter.setNewData(storeCustomers);
    }

    @Override
    public void appendCustomerList(List<StoreCustomer> storeCustomers) {
        adapter.addData(storeCustomers);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreEnd() {
        // Passing true ends paging and hides the end-of-list footer.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadNextCustomerPage(searchFilterParam);
    }

    @Override
    public void onDataEmpty() {
        // Marks the current load-more as done so a later scroll can request another page.
        adapter.loadMoreComplete();
    }

    @Override
    public void onPageReady() {
        adapter.loadMoreFail();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setData(@Nullable Object msg) {

    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showLoadingText(String msg) {
        TipToast.create(mContext, 2, msg).show();
    }

    @Override
    public void showTip(String msg) {
        // showTip and showToast both go through showMessage, so they look the same to the user.
        showMessage(msg);
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

}
