/*
 * Shows a paged list of a store's followers in a pull-to-refresh RecyclerView and sends refresh
 * and load-more gestures to the injected StoreFollowerPresenter. The presenter answers through the
 * FollowerView callbacks: showFollowers replaces the list, appendFollowers adds a page, and
 * onLoadMoreEnd, onDataEmpty and onPageReady each set the state of the adapter's load-more footer.
 * setupComponent must inject the adapter, layout manager and item decoration before initData wires
 * them into the RecyclerView and starts the first refresh. onDestroyView detaches listeners and
 * the layout manager, and onDestroy later drops the injected objects.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.FollowerContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreFollower;
import com.syratix.merchant.mvp.presenter.StoreFollowerPresenter;

import java.util.List;

import javax.inject.Inject;

import app.base2.BaseFragment2;

import app.di4.FollowerListFragmentComponent;

import util.ToastUtils;

import app.di2.AppComponent;

/**
 * Registered with ARouter under this path, so it can be opened by path rather than by class.
 */
@Route(path = "/store/follower/list")
public class FollowerListFragment extends BaseFragment2<StoreFollowerPresenter> implements FollowerContract.FollowerView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Filled in by the ButterKnife binding from the inflated layout and set back to null on
     * unbind, so it is null outside the view's lifetime; the loading callbacks check for that.
     */
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Supplied by the component in setupComponent; the fragment only configures and later releases
     * these three objects.
     */
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Attaches an empty bundle, so getArguments in initData returns a non-null value.
     */
    public static FollowerListFragment newInstance() {
        Bundle args = new Bundle();
        FollowerListFragment fragment = new FollowerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after both injection and view binding, because it dereferences the bound views and
     * the injected adapter. Passing recyclerView to setOnLoadMoreListener lets the adapter watch
     * that list's scrolling to request the next page.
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
    public void showLoading() {
        // The presenter can report after unbind has set this field to null; the check turns such
        // late calls into no-ops.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showFollowers(List<StoreFollower> followers) {
        // adapter is set to null in onDestroy, so results that arrive afterwards are dropped
        // instead of throwing; setNewData replaces every existing item.
        if (adapter != null) {
            adapter.setNewData(followers);
        }
    }

    @Override
    public void onLoadMoreEnd() {
        if (adapter != null) {
            // Passing true hides the footer instead of showing an end-of-list row, and no further
            // load-more requests are made.
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getArguments();
        // The toolbar is configured and the list is wired before onRefresh, so the first page
        // arrives into an adapter that is already attached.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("店铺粉丝");
        initRecyclerView();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Both the swipe gesture and initData's first load go through this method.
        mPresenter.refresh();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_list, container, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Invoked by the adapter when the list scrolls near its end while load-more is enabled.
        mPresenter.loadNextPage();
    }

    @Override
    public void onPageReady() {
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onDataEmpty() {
        // Marks the pending load-more as finished, so the footer can request again on the next
        // scroll.
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void appendFollowers(List<StoreFollower> followers) {
        if (adapter != null) {
            // addData appends after the current items and keeps the scroll position, unlike
            // setNewData in showFollowers.
            adapter.addData(followers);
        }
    }

    @Override
    public void onDestroy() {
        // onDestroyView has already run by now, so the adapter and decoration were still usable
        // during view teardown and are only dropped here.
        super.onDestroy();
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        // Unlinks the RecyclerView and the adapter from this fragment, because the adapter stays
        // alive until onDestroy. A pending load-more is completed first, so that footer state does
        // not carry over to a recreated view.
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoreFollower follower = (StoreFollower) adapter.getItem(position);
    }

    @OnClick({})
    @Override
    public void onClick(View v) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the per-fragment component from the app-wide component, with this fragment as the
        // view, then fills the @Inject fields.
        FollowerListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showError(String message) {
        // Errors use TipToast with code 3, and showLoadingText uses code 2.
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showLoadingText(String text) {
        TipToast.create(mContext, 2, text).show();
    }

    @Override
    public void showTip(String message) {
        // Tips and plain toasts both end in showMessage.
        showMessage(message);
    }

    @Override
    public void showToast(String tip) {
        showMessage(tip);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }
}
