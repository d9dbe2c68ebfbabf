/*
 * Shows a list of store users so the user can pick one and hand it back to the screen that opened
 * this one. Dagger injects the adapter, layout manager and item decoration in setupComponent, and
 * initData wires them to the bound views before the first load. onRefresh asks the presenter for
 * every user, and the presenter answers through showUsers, appendUsers and the load-state
 * callbacks. Tapping a row with a non-empty id stores that user in a result bundle under
 * "storeUser" and pops this fragment; the caller reads it back with getStoreUser.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;
import app.contract.StoreUserContract;
import app.di4.DaggerStoreUserListComponent;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class StoreUserSimpleListFragment extends BaseFragment2<StoreUserPresenter> implements StoreUserContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Takes no parameters and attaches an empty argument bundle.
     */
    public static StoreUserSimpleListFragment newInstance() {
        Bundle args = new Bundle();
        StoreUserSimpleListFragment fragment = new StoreUserSimpleListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Reads the user that returnStoreUser stored under the same "storeUser" key. It returns null
     * for a null bundle, a missing key or a value of another type, so callers must null-check the
     * result.
     */
    public static StoreUser getStoreUser(Bundle resultBundle) {
        if (resultBundle != null) {
            Serializable serializable = resultBundle.getSerializable("storeUser");
            if (serializable != null && serializable instanceof StoreUser) {
                return (StoreUser) serializable;
            }
        }
        return null;
    }

    /**
     * Set by the view binding when the layout is bound, and cleared again when it is unbound.
     */
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Injected in setupComponent and nulled in onDestroy, so any adapter call after onDestroy
     * would throw a NullPointerException.
     */
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_list, container, false);
    }

    /**
     * Needs both the bound views and the injected objects to exist. The load-more listener is
     * registered together with the recycler view so the adapter can tell when the list is scrolled
     * to its end.
     */
    public final void setupRecyclerView() {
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
        getArguments();

        // 工具栏
        this.setToolbar(R.id.toolbar);
        ((MyToolbar) this.mToolbar).setLightMode();
        ((MyToolbar) this.mToolbar).setToolbarTitle(getString(R.string.text_select));

        // The recycler view must have its adapter before the first load, because the presenter's
        // callbacks write straight into the adapter.
        this.setupRecyclerView();

        // The first load takes the same path as pull-to-refresh.
        this.onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void onDestroy() {
        // onDestroyView has already detached these objects from the recycler view, so here only
        // the references are dropped.
        super.onDestroy();
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        // Unregisters every listener and detaches the layout manager and decoration, so the
        // recycler view and the adapter no longer point back at this fragment. It uses the
        // adapter, which stays valid because onDestroyView runs before onDestroy nulls it.
        super.onDestroyView();

        this.swipeRefreshLayout.setOnRefreshListener(null);
        this.recyclerView.removeItemDecoration(itemDecoration);
        this.recyclerView.setLayoutManager(null);
        // Finishes a pending load-more first so the adapter does not stay in its loading state.
        if (this.adapter.isLoading()) {
            this.adapter.loadMoreComplete();
        }
        this.adapter.releaseHolders(this.recyclerView);
        this.adapter.setOnLoadMoreListener(null, null);
        this.adapter.setOnItemClickListener(null);
        this.adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose user has a null or empty id are ignored, so nothing is returned for them.
        StoreUser storeUser = (StoreUser) adapter.getItem(position);
        if (!TextUtils.isEmpty(storeUser.getId())) {
            this.returnStoreUser(storeUser);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerStoreUserListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String error) {
        // Differs from showToast only in the numeric kind it passes to TipToast.
        TipToast.create(mContext, 3, error)
                .show();
    }

    @Override
    public void showWarning(String warning) {
        // Warnings and info both end up in the plain toast of showMessage.
        this.showMessage(warning);
    }

    @Override
    public void showInfo(String info) {
        this.showMessage(info);
    }

    @Override
    public void showToast(String msg) {
        TipToast.create(mContext, 2, msg)
                .show();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        ToastUtils.show(this.getContext(), msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onRetry() {
        // The spinner is turned on for a retry and turned off again on a network error.
        this.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onNetworkError() {
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Maps presenter states onto the adapter's load-more footer: empty means complete,
        // onLoadComplete means failed, and onRefreshComplete means ended.
        this.adapter.loadMoreComplete();
    }

    @Override
    public void onLoadComplete() {
        this.adapter.loadMoreFail();
    }

    @Override
    public void onRefreshComplete() {
        // Passing true hides the end-of-list footer instead of showing it.
        this.adapter.loadMoreEnd(true);
    }

    @Override
    public void showUsers(List<StoreUser> storeUsers) {
        // Replaces the whole list, while appendUsers adds rows after the current ones.
        this.adapter.setNewData(storeUsers);
    }

    @Override
    public void appendUsers(List<StoreUser> storeUsers) {
        this.adapter.addData(storeUsers);
    }

    @Override
    public void onSaveComplete() {
        // After a save, the full list is reloaded rather than patched.
        this.onRefresh();
    }

    @Override
    public void onRefresh() {
        // Serves both the initial load and pull-to-refresh. It passes no page argument, so the
        // whole list comes back in one call.
        this.mPresenter.loadAllStoreUsers();
    }

    public final void returnStoreUser(StoreUser storeUser) {
        Bundle resultBundle = new Bundle();
        // The key must match the one getStoreUser reads.
        resultBundle.putSerializable("storeUser", storeUser);

        this.setFragmentResult(Activity.RESULT_OK, resultBundle);
        this.pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only results with request code 403 or 404 and RESULT_OK trigger a reload, so the list
        // reflects the change made on the detail screen.
        if (requestCode == 403 || requestCode == 404) {
            if (resultCode == Activity.RESULT_OK) {
                StoreUserDetailFragment.extractStoreUser(data);

                // 重新加载数据
                this.onRefresh();
            }
        }
    }
}
