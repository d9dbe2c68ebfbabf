/*
 * Shows the store's sales approaches as expandable groups and either opens one for editing or, in
 * select mode, returns the tapped approach to the caller. The presenter loads the groups whenever
 * the page becomes visible or the user swipes to refresh, and the result comes back through
 * showApproachGroups. Results from the detail fragment feed back through onFragmentResult, which
 * either refreshes the list or, in select mode after a create, passes the new approach on through
 * finishWithApproach. finishWithApproach and getApproach form a pair: one writes the approach
 * under the key "object" and the other reads it back.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;
import app.contract.SalesApproachContract;
import app.di4.StoreSalesApproachSimpleListComponentImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproachGroup;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class StoreSalesApproachSimpleListFragment extends BaseFragment2<StoreSalesApproachPresenter>
    implements SalesApproachContract.View, View.OnClickListener,
               SwipeRefreshLayout.OnRefreshListener,
               BaseQuickAdapter.OnItemClickListener,
               BaseQuickAdapter.OnItemChildClickListener,
               BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout   swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView           recyclerView;

    /**
     * Filled by the injection in setupComponent together with layoutManager and itemDecoration.
     * All three must be set before initRecyclerView runs, and onDestroy clears them again.
     */
    @Inject
    public SupportQuickAdapter    adapter;

    @Inject
    public RecyclerView.LayoutManager layoutManager;

    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * True when the caller wants an approach picked and returned rather than edited. It is read
     * from the arguments in initData.
     */
    public boolean                selectMode;

    /**
     * Opens the list in browse mode, so a tapped approach is opened in the detail screen instead
     * of being returned.
     */
    public static StoreSalesApproachSimpleListFragment newDefaultInstance() {
        return newInstance(false);
    }

    /**
     * The flag is stored under the key "boolean", the same key initData reads. A fragment built
     * without this factory has no arguments bundle for initData to read.
     */
    public static StoreSalesApproachSimpleListFragment newInstance(boolean selectMode) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("boolean", selectMode);

        StoreSalesApproachSimpleListFragment fragment = new StoreSalesApproachSimpleListFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_sales_approach_simple_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        selectMode = getArguments().getBoolean("boolean");

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("销售途径");

        initData();
        initRecyclerView();
    }

    public final void initData() {

    }

    /**
     * Attaches the injected adapter, layout manager and decoration, and registers this fragment as
     * the refresh and item-click listener. onDestroyView undoes each of these registrations.
     */
    public final void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);

        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Reloads every time the page becomes visible, so edits made in other screens show up on
     * return.
     */
    @Override
    public void onVisible() {
        super.onVisible();

        onRefresh();
    }

    /**
     * Both the swipe gesture and onVisible end up here. The presenter reports back through
     * showLoading, hideLoading and showApproachGroups.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadApproachGroups();
    }

    /**
     * Returns null for a null bundle, for a missing "object" entry, or for an entry of another
     * type, so callers must check the result.
     */
    public static StoreSalesApproach getApproach(Bundle data) {
        if (data != null) {
            Serializable serializable = data.getSerializable("object");
            if (serializable != null && serializable instanceof StoreSalesApproach) {
                return (StoreSalesApproach) serializable;
            }
        }

        return null;
    }

    /**
     * Hands the approach back with result code -1, the code onFragmentResult here also treats as
     * success, then pops this fragment off the stack.
     */
    public final void finishWithApproach(StoreSalesApproach approach) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", approach);

        setFragmentResult(-1, bundle);

        pop();
    }

    /**
     * Only results with code -1 and request code 441 or 442 are handled. In select mode a result
     * for 442, the add button's request, returns the newly created approach at once. Every other
     * handled result just reloads the list.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (resultCode == -1) {
            if (requestCode == 441
                    || requestCode == 442) {

                StoreSalesApproach approach = StoreSalesApproachDetailFragment.getApproachArgument(data);

                // 选择模式下新建完成后直接返回新建的途径
                if (approach != null && selectMode && requestCode == 442) {
                    finishWithApproach(approach);
                } else {
                    onRefresh();
                }
            }
        }
    }

    /**
     * The manage button opens the full list with no result expected. The add button opens an empty
     * detail screen under request code 442, so onFragmentResult can tell a new approach apart from
     * other results.
     */
    @OnClick({R.id.btn_manage_sales_approach, R.id.btn_add_sales_approach})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_manage_sales_approach:    // 管理
                start(StoreSalesApproachListFragment.newInstance());
                break;

            case R.id.btn_add_sales_approach:
                startForResult(StoreSalesApproachDetailFragment.newInstance(), 442);
                break;
        }
    }

    /**
     * Runs after onDestroyView, which still needs adapter and itemDecoration, so they are cleared
     * only here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        adapter = null;
        layoutManager = null;
        itemDecoration = null;
    }

    /**
     * Detaches listeners and the decoration while the view is gone but the fragment may live on. A
     * pending load-more is completed first, so the adapter is not left in the loading state.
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
     * Only approaches with template type 0 react to a tap. Any other type is ignored in both
     * modes.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoreSalesApproach approach = (StoreSalesApproach) adapter.getItem(position);

        if (approach.getTemplateType() == 0) {
            if (selectMode) {
                finishWithApproach(approach);
            } else {
                startForResult(StoreSalesApproachDetailFragment.newInstance(approach), 431);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onLoadMoreRequested() {
    }

    /**
     * Builds the component with this fragment as the view and injects the presenter, adapter,
     * layout manager and decoration.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        StoreSalesApproachSimpleListComponentImpl.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /* view api */

    @Override public Context getContext() { return mContext; }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showToast(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showWarning(String message) {
        showMessage(message);
    }

    @Override
    public void showInfo(String message) {
        showMessage(message);
    }

    /**
     * The presenter's list-state callbacks map onto the adapter's load-more footer. Empty
     * completes it, a finished refresh ends it with no more pages (the true argument), and load
     * complete marks it failed.
     */
    @Override
    public void showEmpty() {
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefreshComplete() {
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadComplete() {
        adapter.loadMoreFail();
    }

    /**
     * Replaces the whole list, then expands every group so the approaches inside are visible
     * without tapping each header.
     */
    @Override
    public void showApproachGroups(List<StoreSalesApproachGroup> newData) {
        adapter.setNewData(newData);
        adapter.expandAll();
    }

}
