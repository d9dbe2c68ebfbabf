/*
 * Lists store types as KeyValueBean rows and opens StoreDetailFragment with the tapped row's value
 * as its type. Rows are requested through the presenter's loadKeyValues, called from initData and
 * on each pull to refresh, and arrive through showKeyValues. showLoading and hideLoading drive the
 * swipe-refresh spinner. Teardown has two steps: onDestroyView detaches the list's listeners,
 * decoration and layout manager while the injected objects still exist, and onDestroy then drops
 * those references.
 */
package com.syratix.merchant.mvp.ui.store.fragment.create;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;

import app.common.ClipboardHelper;

import app.contract.StoreContract;

import app.di2.AppComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di4.StoreTypeFragmentComponent;

import java.util.List;

import javax.inject.Inject;

import util.ToastUtils;

public class StoreTypeFragment extends BaseFragment2<StoreManagePresenter> implements View.OnClickListener, StoreContract.StoreView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The injected adapter, layoutManager and itemDecoration are set to null in onDestroy, after
     * onDestroyView has used them.
     */
    @Inject public SupportQuickAdapter adapter;
    @BindView(R.id.swipe_refresh_layout) public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @Inject public RecyclerView.LayoutManager layoutManager;
    @Inject public RecyclerView.ItemDecoration itemDecoration;

    public static StoreTypeFragment newInstance() {
        Bundle args = new Bundle();
        StoreTypeFragment fragment = new StoreTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void initViews() {
        // The fragment itself is the refresh listener and the item click listener, so pulls and
        // taps both land in this class.
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        initViews();
        // The presenter receives loadKeyValues here and once more through onRefresh just below.
        mPresenter.loadKeyValues();
        onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGestureEnabled(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadKeyValues();
    }

    @Override
    public void showKeyValues(List<KeyValueBean> mSelectedTypeItems) {
        // Replaces the whole list with the given items rather than appending to it.
        adapter.setNewData(mSelectedTypeItems);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding KeyValueBean items, as showKeyValues supplies.
        // The adapter parameter hides the field of the same name.
        KeyValueBean keyValueBean = (KeyValueBean) adapter.getItem(position);
        // getValue() becomes StoreDetailFragment's "type" argument and so the new store's nature.
        start(StoreDetailFragment.newInstance(keyValueBean.getValue()));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NotNull @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_create_type, container, false);
    }

    @Override
    public void setupComponent(@NotNull @NonNull AppComponent appComponent) {
        StoreTypeFragmentComponent.builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showError(String text) {
    }

    @Override
    public void hideLoading() {
        // Stops the spinner whether the load began from initData or from a pull.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void showLoadingText(String text) {
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, which still needed these objects to detach them, so they are
        // nulled only here.
        adapter = null;
        layoutManager = null;
        itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        // A load-more still in progress is completed first, so the adapter is not left in a
        // loading state when its holders are released.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        // Clears the adapter's listeners, so the adapter, which is kept until onDestroy, no longer
        // refers to this fragment through them.
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }
}
