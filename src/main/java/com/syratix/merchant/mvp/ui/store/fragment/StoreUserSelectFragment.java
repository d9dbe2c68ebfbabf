/*
 * Lets the user set who is visible: either everyone, or a hand-picked subset of staff from a
 * paged, pull-to-refresh list. The radio group turns row selection on or off in the adapter and
 * clears any selection on each change, and tapping a row's child view toggles that row. Saving
 * builds a StoreUserList of type 1 with the selected users for the part option, or of type 0 with
 * no list otherwise. It returns this under the "storeUser" key and then pops the fragment.
 * Presenter paging callbacks feed the adapter as in the store user list, and view listeners are
 * detached in onDestroyView.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.StoreUserContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.model.entity.store.StoreUserList;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreUserSelectAdapter;

import app.base2.BaseFragment2;

import util.ToastUtils;

import app.di2.AppComponent;

import java.util.List;

import javax.inject.Inject;

import app.di4.StoreUserSelectComponent;

/**
 * 可见员工选择
 */
public class StoreUserSelectFragment extends BaseFragment2<StoreUserPresenter> implements StoreUserContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set from the inflated layout by the binding class and cleared when it unbinds.
     */
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.group_type)
    public RadioGroup groupType;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Keeps the selection state; the radio group controls whether rows can be selected.
     */
    @Inject
    public StoreUserSelectAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    public StoreUserSelectFragment() {
    }

    /**
     * 创建实例
     */
    public static StoreUserSelectFragment newInstance() {
        // No values are stored; the empty bundle only gives the fragment non-null arguments.
        Bundle args = new Bundle();

        StoreUserSelectFragment fragment = new StoreUserSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取员工列表
     */
    public static StoreUserList getStoreUserList(Bundle data) {
        // Reads the bundle built by returnUserList and returns null for a null bundle, a missing
        // key, or a value that is not a StoreUserList.
        if (data != null) {
            Object object = data.getSerializable("storeUser");
            if (object != null && object instanceof StoreUserList) {
                return (StoreUserList) object;
            }
        }
        return null;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        StoreUserSelectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_user_select, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle params = getArguments();

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("可见范围");

        // Setting the listener does not fire it, so the adapter keeps its injected selectable
        // state until the user changes the choice.
        groupType.setOnCheckedChangeListener(this);
        initRecyclerView();
        onRefresh();
    }

    public final void initRecyclerView() {
        // 刷新监听
        swipeRefreshLayout.setOnRefreshListener(this);
        // 适配器
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // 列表布局
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Example: choosing all turns selection off, and any other button turns it on. Clearing
        // the selection in both cases stops users picked under part from remaining after a switch.
        if (checkedId == R.id.btn_type_all) {
            adapter.setSelectable(false);
        } else {
            adapter.setSelectable(true);
        }
        adapter.clearSelection();
    }

    @OnClick({R.id.btn_toolbar_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_save:
                StoreUserList entity = new StoreUserList();
                // Only the part button gives type 1 with the selected users; all, or no checked
                // button (-1), gives type 0 with no list set.
                int checkedId = groupType.getCheckedRadioButtonId();
                if (checkedId == R.id.btn_type_part) {
                    entity.setType(1);
                    entity.setList(adapter.getSelectedUsers());
                } else {
                    entity.setType(0);
                }
                returnUserList(entity);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StoreUser user = (StoreUser) adapter.getItem(position);
        // Uses the field rather than the parameter because toggleSelection exists only on
        // StoreUserSelectAdapter.
        this.adapter.toggleSelection(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoreUser user = (StoreUser) adapter.getItem(position);
    }

    public final void returnUserList(StoreUserList list) {
        // Same key and order as the list fragment: the result is set with RESULT_OK, then the
        // fragment is popped.
        Bundle bundle = new Bundle();
        bundle.putSerializable("storeUser", list);
        setFragmentResult(Activity.RESULT_OK, bundle);

        pop();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadFirstPage();
    }

    @Override
    public void onRetry() {
        // Only shows the spinner; it sends no request itself.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        // Marks that no further pages follow; true hides the load-more footer.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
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
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showUsers(List<StoreUser> list) {
        // Replaces every row for a first page; appendUsers adds later pages after the existing
        // rows.
        adapter.setNewData(list);
    }

    @Override
    public void onSaveComplete() {
        onRefresh();
    }

    @Override
    public void onLoadComplete() {
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        // Ends the current load-more cycle so that the adapter can trigger another.
        adapter.loadMoreComplete();
    }

    @Override
    public void appendUsers(List<StoreUser> list) {
        adapter.addData(list);
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter at the list end; asks the presenter for the following page.
        mPresenter.loadNextPage();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The swipe spinner is the only loading indicator here, so hiding just stops it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setData(@Nullable Object obj) {
    }

    @Override
    public void onNetworkError() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // Undoes initRecyclerView: the swipe listener, decoration and layout manager are detached,
        // then a pending load is closed before holders and adapter listeners are released.
        super.onDestroyView();
        // 刷新监听
        swipeRefreshLayout.setOnRefreshListener(null);
        // 适配器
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
        // There is no loading dialog here, so the injected objects are simply dropped.
        adapter = null;
        layoutManager = null;
        itemDecoration = null;
    }

}
