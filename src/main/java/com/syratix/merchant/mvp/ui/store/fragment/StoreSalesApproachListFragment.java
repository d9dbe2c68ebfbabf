/*
 * Lists the store's sales approaches with pull-to-refresh and paged loading. It serves as a
 * management page and, when opened with select set, as a picker that returns one approach.
 * initData reads the mode, wires the adapter and swipe layout, and asks the presenter for the
 * first page; the presenter answers through the View callbacks that replace, append or end the
 * list. Tapping an item or its update or delete button opens the detail page for code 431, and the
 * add button opens it in create mode for 442. onFragmentResult either refreshes the list or, in
 * select mode, passes a newly created approach straight back.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;
import butterknife.BindView;
import butterknife.OnClick;
import app.di4.DaggerStoreSalesApproachListComponent;
import app.contract.SalesApproachContract;
import app.di2.AppComponent;
import util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 商家销售途径管理页面
 */
public class StoreSalesApproachListFragment extends BaseFragment2<StoreSalesApproachPresenter>
        implements SalesApproachContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * The adapter, layout manager and decoration are injected in setupComponent, detached in
     * onDestroyView and dropped in onDestroy.
     */
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Set once from the "boolean" argument. It decides whether an item tap returns the item or
     * opens it for editing, and whether a newly created approach is returned.
     */
    public boolean isSelectMode;

    public static StoreSalesApproachListFragment newInstance() {
        // Opens the page in management mode.
        return newInstance(false);
    }

    public static StoreSalesApproachListFragment newInstance(boolean select) {
        StoreSalesApproachListFragment fragment = new StoreSalesApproachListFragment();
        Bundle args = new Bundle();
        args.putBoolean("boolean", select);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads an approach from the "object" key that returnApproach writes, so the opener can read
     * the picked approach from the result bundle. It gives null when the value is absent or of
     * another type.
     */
    public static StoreSalesApproach getApproachArgument(Bundle arguments) {
        if (arguments != null) {
            Object item = arguments.getSerializable("object");
            if (item != null && item instanceof StoreSalesApproach) {
                return (StoreSalesApproach) item;
            }
        }
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // getArguments() is used without a null check; pages built by newInstance always have
        // arguments.
        isSelectMode = arguments.getBoolean("boolean");

        // 初始化 Toolbar
        setToolbar(R.id.toolbar);
        // 指定会浅主题
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("管理销售途径");

        initExtras();
        initRecyclerView();
        // The first page is requested only after initRecyclerView has attached the adapter that
        // the presenter's callbacks fill.
        onRefresh();
    }

    public final void initExtras() {

    }

    public final void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);

        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Passing recyclerView lets the adapter ask for the next page through onLoadMoreRequested
        // when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);

        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.addItemDecoration(this.itemDecoration);
    }

    @Override
    @OnClick({
            R.id.btn_add_sales_approach,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_sales_approach:
                // No approach is passed, so the detail page opens in create mode. Code 442 is one
                // of the two codes onFragmentResult handles.
                startForResult(StoreSalesApproachDetailFragment.newInstance()
                        , 442);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Asks the presenter for the list from its start; the rows arrive through showApproaches
        // and the load-state callbacks.
        mPresenter.refreshApproachList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In the fragment lifecycle this runs after onDestroyView, which still needs these objects
        // in order to detach them.
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.swipeRefreshLayout.setOnRefreshListener(null);
        this.recyclerView.removeItemDecoration(this.itemDecoration);
        this.recyclerView.setLayoutManager(null);

        // A pending load-more is closed first, so the adapter is not left in its loading state
        // when its holders are released.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSalesApproachListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_sales_approach_list, container, false);
    }

    @Override
    public void setData(@Nullable Object msg) {

    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showError(String msg) {
        TipToast.create(mContext, 3, msg).show();
    }

    @Override
    public void showLoading() {
        // Loading is shown with the swipe layout's spinner, not a dialog.
        this.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showWarning(String msg) {
        showMessage(msg);
    }

    @Override
    public void showToast(String msg) {
        TipToast.create(mContext, 2, msg).show();
    }

    @Override
    public void showInfo(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void hideLoading() {
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showApproaches(List<StoreSalesApproach> approaches) {
        // Replaces all rows, while appendApproaches adds to them for paged loads.
        this.adapter.setNewData(approaches);
    }

    @Override
    public void onRefreshComplete() {
        // loadMoreEnd(true) ends paging and hides the load-more footer, so no further page is
        // requested.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadComplete() {
        // Puts the load-more footer into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        adapter.loadMoreComplete();
    }

    @Override
    public void appendApproaches(List<StoreSalesApproach> approaches) {
        adapter.addData(approaches);
    }

    @Override
    public void onLoadMoreRequested() {
        // Each scroll-to-end request from the adapter goes to the presenter's reloadApproachList.
        mPresenter.reloadApproachList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The delete and update buttons both open the same detail page for 431. The delete itself
        // happens there, behind its confirmation dialog.
        StoreSalesApproach salesAccount = (StoreSalesApproach) adapter.getItem(position);
        int id = view.getId();
        switch (id) {
            case R.id.btn_delete:
            case R.id.btn_update:
                startForResult(StoreSalesApproachDetailFragment.newInstance(salesAccount)
                        , 431);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoreSalesApproach item = (StoreSalesApproach) adapter.getItem(position);
        // In select mode a tap closes this page with the tapped approach as its result; otherwise
        // the tap opens the detail page for editing.
        if (isSelectMode) {
            // 选择模式
            // 返回上一页选择的项目
            returnApproach(item);
        } else {
            startForResult(StoreSalesApproachDetailFragment.newInstance(item)
                    , 431);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle argument) {
        super.onFragmentResult(requestCode, resultCode, argument);
        int resultRequestCodeRange1 = 441;
        int resultRequestCodeRange2 = 442;
        // Only 431, 441 and 442 with RESULT_OK are handled here. A result without an approach, such as
        // the one sent on item selection, still refreshes the list.
        if ((requestCode == resultRequestCodeRange1 || requestCode == resultRequestCodeRange2 || requestCode == 431) && resultCode == Activity.RESULT_OK) {
            // The detail page puts its result under "object", so this reads the same key.
            StoreSalesApproach approach = StoreSalesApproachDetailFragment.getApproachArgument(argument);

            if (approach != null) {
                // For example, with select set the user adds an approach: the detail page returns
                // it for 442, and this page at once closes with it as its own result. Outside
                // select mode, or for 431 and 441, the list is refreshed.
                if (isSelectMode && requestCode == resultRequestCodeRange2) {
                    returnApproach(approach);
                } else {
                    // 刷新
                    onRefresh();
                }
            } else {
                onRefresh();
            }
        }
    }

    /**
     * Returns the approach under "object" with RESULT_OK and pops this page; getApproachArgument
     * reads the same key.
     */
    public final void returnApproach(StoreSalesApproach approach) {
        // 设置返回值
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", approach);
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }
}
