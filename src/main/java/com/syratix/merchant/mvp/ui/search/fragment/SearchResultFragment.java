/*
 * Shows product search results in a paged, pull-to-refresh list. One SearchParm, built in initData
 * from the keyword and store id in the arguments, is shared by every request. Pull-to-refresh and
 * a new keyboard search both reload the first page, and scrolling to the end asks for the next
 * page. The presenter reports back through the contract methods, which replace the list, append to
 * it, set the load-more footer state or toggle the refresh spinner. Tapping a product opens its
 * detail screen with the same store id.
 */
package com.syratix.merchant.mvp.ui.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.SearchProductContract;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.presenter.SearchResultPresenter;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import app.base2.BaseFragment2;

import app.di4.SearchResultFragmentComponent;

import util.ToastUtils;

import app.common.ClipboardHelper;

import app.di2.AppComponent;

public class SearchResultFragment extends BaseFragment2<SearchResultPresenter>
        implements SearchProductContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.filter_content_View)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.edt_search)
    public EditText edtSearch;

    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;
    @Inject
    public SupportQuickAdapter adapter;

    /**
     * Mutable query state. The keyboard handler changes its name in place, so later next-page
     * requests use the new keyword too.
     */
    public SearchParm searchParm;

    public static SearchResultFragment newInstance(String name, String storeId) {
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putString("storeId", storeId);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(extras);
        return fragment;
    }


    public final void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(SearchResultFragment.this, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(this);

        // A non-empty search-key action updates the keyword on searchParm and goes through
        // onRefresh, so a new search always restarts at the first page. Empty text or other
        // actions return false and are not consumed.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = edtSearch.getText().toString();
                    if (!TextUtils.isEmpty(search)) {
                        hideSoftInput();
                        searchParm.setSearchName(search);
                        onRefresh();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The toolbar found by setToolbar is cast to MyToolbar, so the layout's toolbar must be
        // that type.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();

        Bundle extras = getArguments();
        String name = extras.getString("name");
        String storeId = extras.getString("storeId");
        // storeId is null when the opening SearchFragment came from newEmptyInstance; SearchParm
        // receives it as given.
        searchParm = new SearchParm();
        searchParm.setSearchName(name);
        searchParm.setStoreId(storeId);
        edtSearch.setText(name);
        // The list and its listeners are set up before the first page is requested.
        initRecyclerView();
        mPresenter.loadFirstPage(searchParm);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    /**
     * Serves both the swipe gesture and the keyboard search, always restarting from the first page
     * with the current searchParm.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadFirstPage(searchParm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, which has already detached these objects from the
        // RecyclerView.
        this.layoutManager = null;
        this.itemDecoration = null;
        this.adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.setLayoutManager(null);
        recyclerView.removeItemDecoration(itemDecoration);
        // An unfinished load-more is marked complete first, so the adapter is not left in its
        // loading state when the view goes away.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        // The adapter lives until onDestroy. Clearing these listeners means it no longer refers to
        // this fragment or the old RecyclerView.
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        SearchResultFragmentComponent.builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showInfo(String content) {
    }

    @Override
    public void showFailure(String content) {
    }

    @Override
    public void showProducts(List<SimpleProduct> products) {
        // Replaces the whole list, as for a first page.
        adapter.setNewData(products);
    }

    @Override
    public void showEmpty() {
        // Marks the load-more footer as ended, so no further next-page requests are triggered.
        adapter.loadMoreEnd();
    }

    @Override
    public void showNoMore() {
        // Marks the load-more footer as failed rather than ended.
        adapter.loadMoreFail();
    }

    @Override
    public void resetList() {
        // Only ends the current load-more; the list contents are unchanged.
        adapter.loadMoreComplete();
    }

    @Override
    public void appendProducts(List<SimpleProduct> products) {
        // Appends a next page after the existing items.
        adapter.addData(products);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadNextPage(searchParm);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to SimpleProduct. The store id comes from searchParm, which holds the
        // value from the arguments.
        SimpleProduct product = (SimpleProduct) adapter.getItem(position);
        start(ProductDetailFragment.newInstance(product.getId(), searchParm.getStoreId()));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showLoading() {
        // Loading for any request is shown with the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(true);

    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

}
