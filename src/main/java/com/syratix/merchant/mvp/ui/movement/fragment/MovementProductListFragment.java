/*
 * Lists moved products page by page in a RecyclerView, with swipe-to-refresh and load-more.
 * initData creates the search parameter, wires the adapter and listeners, and calls onRefresh to
 * ask the presenter for the first page. Load-more requests the next page with the same
 * searchParam. The presenter answers through showMovementProducts to replace the list or
 * appendMovementProducts to add a page, and through showEmpty, showNoMore and resetList to set the
 * adapter's load-more state. showLoading and hideLoading drive the swipe spinner. onDestroyView
 * detaches everything from the view, and onDestroy later drops the injected objects.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;
import app.contract.ProductMovementContract;
import app.di4.DaggerMovementProductListComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.product.MovementProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.presenter.MovementPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

@Route(path = "/store/movement/product/list")
public class MovementProductListFragment extends BaseFragment2<MovementPresenter> implements View.OnClickListener, ProductMovementContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Injected in setupComponent, together with the layout manager and item decoration below.
     */
    @Inject
    public SupportQuickAdapter adapter;

    @Inject
    public RecyclerView.LayoutManager layoutManager;

    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * One object, created in initData, is shared by the first-page and next-page requests.
     */
    public SearchParm searchParam;

    public static MovementProductListFragment newProductListInstance() {
        MovementProductListFragment fragment = new MovementProductListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Needs the bound views and injected objects. Passing recyclerView to setOnLoadMoreListener
     * lets the adapter watch scrolling to decide when to call onLoadMoreRequested.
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchParam = new SearchParm();
        // The id is set as the string "0" before the first search.
        searchParam.setId(String.valueOf(0));
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("移库明细");
        initRecyclerView();
        // Called directly for the initial load; the swipe spinner only turns on if the presenter
        // calls showLoading.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled here rather than in onDestroyView, which runs earlier and still uses
        // adapter and itemDecoration to detach them.
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        // A page load that is still pending is marked complete, so the adapter is not left in a
        // loading state.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        // Null listener and view detach the adapter's load-more hook from this fragment and its
        // RecyclerView.
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMovementProductListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onRefresh() {
        // Sends the shared searchParam to the presenter's first-page search.
        mPresenter.searchFirstPage(searchParam);
    }

    @Override
    public void showMovementProducts(List<MovementProduct> products) {
        // setNewData replaces the whole list; appendMovementProducts below adds one page after the
        // existing rows.
        adapter.setNewData(products);
    }

    @Override
    public void appendMovementProducts(List<MovementProduct> products) {
        adapter.addData(products);
    }

    @Override
    public void showWarning(String msg) {
        TipToast.create(mContext, 3, msg).show();
    }

    @Override
    public void showSuccess(String msg) {
        TipToast.create(mContext, 2, msg).show();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void showEmpty() {
        // loadMoreEnd(true) stops paging and hides the load-more footer.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void showNoMore() {
        adapter.loadMoreFail();
    }

    @Override
    public void resetList() {
        // loadMoreComplete closes the current page load, so the next scroll to the bottom can
        // request another.
        adapter.loadMoreComplete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({
    })
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses searchParam, so next-page requests search with the same parameters as the first
        // page.
        mPresenter.loadNextPage(searchParam);
    }

    @Override
    public void showLoading() {
        // Drives the swipe spinner directly, so a presenter-started load shows the same indicator
        // as a pull.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showInfo(String msg) {
        showMessage(msg);
    }

    @Override
    public void showFailure(String msg) {
        showMessage(msg);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_movement_product_list, container, false);
    }
}
