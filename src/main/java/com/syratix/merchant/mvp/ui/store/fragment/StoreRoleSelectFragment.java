/*
 * Shows a paged, pull-to-refresh list of store roles in which each tap toggles a row on or off.
 * The toolbar save button returns all selected roles at once. The presenter feeds rows through
 * showRoles and appendRoles, and swipe and scroll-to-end events call its loadFirstPage and
 * loadNextPage. The selected state lives in the adapter, not in this fragment. On save the
 * adapter's selected roles are wrapped in a StoreRoleList, set as a RESULT_OK result under
 * "storeRole", and the fragment pops; callers read it back with parseStoreRoleList.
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
import app.contract.StoreRoleContract;
import app.di4.StoreRoleSelectComponentImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleList;
import com.syratix.merchant.mvp.presenter.StoreRolePresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleSelectAdapter;

import util.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

/**
 * Use the {@link StoreRoleSelectFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StoreRoleSelectFragment extends BaseFragment2<StoreRolePresenter>
        implements StoreRoleContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the selection that toggleSelection changes and getSelectedRoles reads. It is dropped
     * in onDestroy.
     */
    @Inject
    public StoreRoleSelectAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Takes no options, but still sets an empty arguments bundle.
     */
    public static StoreRoleSelectFragment newInstance() {
        Bundle args = new Bundle();
        StoreRoleSelectFragment fragment = new StoreRoleSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null for a null bundle, a missing key, or a value that is not a StoreRoleList. A
     * single StoreRole stored under the same key therefore yields null rather than an exception.
     */
    public static StoreRoleList parseStoreRoleList(Bundle data) {
        if (data != null) {
            Serializable serializable = data.getSerializable("storeRole");
            if (serializable != null && serializable instanceof StoreRoleList) {
                return (StoreRoleList) serializable;
            }
        }
        return null;
    }

    /**
     * Needs bound views and injected fields, so it runs from initData. Passing the RecyclerView
     * lets the adapter call onLoadMoreRequested near the end of the list.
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
    public void onRefresh() {
        // Also called from initData for the first page.
        mPresenter.loadFirstPage();
    }

    /**
     * The caller receives the list under "storeRole" with RESULT_OK, and this fragment is popped.
     */
    public final void finishWithRoleList(StoreRoleList roleList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("storeRole", roleList);
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_role_select, container, false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Results from fragments started here get only the base class handling.
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle data = getArguments();
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("请选择岗位");
        // The adapter is wired before the first load, so the presenter's first callbacks have a
        // list to fill.
        initRecyclerView();
        onRefresh();
    }

    @Override
    @OnClick({R.id.btn_toolbar_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_save:
                // Saving returns RESULT_OK even when no row is selected. The list holds whatever
                // getSelectedRoles gives back.
                StoreRoleList roleList=new StoreRoleList();
                roleList.setList(adapter.getSelectedRoles());
                finishWithRoleList(roleList);
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, the last user of these objects.
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unhooks the list from the view being torn down. A pending load-more is completed first
        // so the adapter does not stay in its loading state.
        this.swipeRefreshLayout.setOnRefreshListener(null);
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StoreRole account = (StoreRole) adapter.getItem(position);
        switch (view.getId()) {

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoreRole account = (StoreRole) adapter.getItem(position);
        // The parameter named adapter hides the field, so the selection is toggled through
        // this.adapter. A tap changes only that row's selected state and never leaves the screen.
        this.adapter.toggleSelection(position);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Fills this fragment's @Inject fields from a component built over the app-wide graph,
        // with this fragment as the view.
        StoreRoleSelectComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void hideLoading() {
        // showLoading and hideLoading drive the swipe spinner on the presenter's behalf.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showToast(String message) {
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

    @Override
    public void showRoles(List<StoreRole> roleList) {
        // Replaces every row and is used for the first page. appendRoles adds later pages.
        adapter.setNewData(roleList);
    }

    @Override
    public void onRefreshComplete() {
        // Marks that no further page exists. Passing true hides the load-more footer.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadComplete() {
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        adapter.loadMoreComplete();
    }

    @Override
    public void appendRoles(List<StoreRole> roleList) {
        adapter.addData(roleList);
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list end is reached, as wired in initRecyclerView.
        mPresenter.loadNextPage();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // showWarning and showInfo both end here as a plain toast.
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }
}
