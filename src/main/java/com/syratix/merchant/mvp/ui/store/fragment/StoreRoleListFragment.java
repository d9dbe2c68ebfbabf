/*
 * Shows a paged, pull-to-refresh list of store roles. Tapping a row either opens that role's
 * detail screen or hands the role back to the caller. The presenter pushes rows in through
 * showRoles and appendRoles and reports load state through the other view callbacks. Swipe and
 * scroll-to-end events call its loadFirstPage and loadNextPage. A boolean argument set in
 * newInstance turns on select mode and is read once in initData. Detail screens report back under
 * request codes 411 (edit) and 412 (add), and a chosen role leaves through finishWithRole under
 * the key "storeRole".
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
import app.di4.StoreRoleListComponentImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.presenter.StoreRolePresenter;

import util.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

@Route(path = "/store/role/list")
public class StoreRoleListFragment extends BaseFragment2<StoreRolePresenter>
        implements StoreRoleContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by setupComponent. The adapter, layout manager and decoration outlive the view and
     * are dropped only in onDestroy.
     */
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Assigned by the generated view binding when the layout is bound, and set back to null when
     * it unbinds.
     */
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Read from the arguments in initData. When true, tapping a row returns that role instead of
     * opening its details.
     */
    public boolean isSelectMode;

    /**
     * Browse mode, identical to newInstance(false).
     */
    public static StoreRoleListFragment newDefaultInstance() {
        return newInstance(false);
    }

    /**
     * @param isSelectMode 是否为选择模式
     */
    public static StoreRoleListFragment newInstance(boolean isSelectMode) {
        // The flag uses the key "storeRole". The same key later carries a StoreRole, but only in
        // separate result bundles.
        Bundle args = new Bundle();
        args.putBoolean("storeRole", isSelectMode);
        StoreRoleListFragment fragment = new StoreRoleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 从bundle中解析StoreRole
     */
    public static StoreRole parseStoreRole(Bundle data) {
        // Returns null for a null bundle or a missing key. A value of any other type under
        // "storeRole" makes the cast throw ClassCastException.
        if (data != null) {
            Serializable serializable = data.getSerializable("storeRole");
            if (serializable != null) {
                return (StoreRole) serializable;
            }
        }
        return null;
    }

    /**
     * Needs bound views and injected fields, so it runs from initData. Passing the RecyclerView to
     * setOnLoadMoreListener lets the adapter call onLoadMoreRequested when the end of the list is
     * reached.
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
        // Also called directly from initData and after detail results, so code-started reloads
        // take the same path as a swipe.
        mPresenter.loadFirstPage();
    }

    /**
     * Stores the role under "storeRole", where the caller's parseStoreRole reads it, marks the
     * result RESULT_OK and pops this fragment.
     */
    public final void finishWithRole(StoreRole role) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("storeRole", role);
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_role_list, container, false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 411 is started by tapping a row outside select mode and 412 by the add button. Any other
        // request code is ignored here.
        switch (requestCode) {
            case 411:
            case 412:
                // Any result code other than RESULT_OK leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    StoreRole role = StoreRoleDetailFragment.getRoleFromBundle(data);
                    // A role just added while selecting is returned directly; otherwise the list reloads
                    if (role != null && isSelectMode && requestCode == 412) {
                        finishWithRole(role);
                    } else {
                        onRefresh();
                    }
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle data = getArguments();
        // getArguments() is not null-checked, so this fragment must be built through newInstance
        // or newDefaultInstance. A bundle without the key yields false.
        isSelectMode = data.getBoolean("storeRole");
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("岗位管理");
        // The adapter and listeners are wired before the first load, so the presenter's first
        // callbacks have a list to fill.
        initRecyclerView();
        onRefresh();
    }

    @Override
    @OnClick({R.id.btn_add_role})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_role:
                // Opens an empty detail screen for a new role. Its result returns to
                // onFragmentResult under 412.
                StoreRoleDetailFragment fragment = StoreRoleDetailFragment.newInstance();
                startForResult(fragment, 412);

                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, which is the last user of these objects.
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unhooks the list from the view being torn down while the adapter itself is kept. A
        // pending load-more is completed first so the adapter does not stay in its loading state.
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
        // In select mode the tapped role is returned to the caller. Otherwise its details open by
        // id under 411, and a RESULT_OK from there reloads the first page.
        StoreRole account = (StoreRole) adapter.getItem(position);
        if (isSelectMode) {
            finishWithRole(account);
        } else {
            startForResult(StoreRoleDetailFragment.newInstance(account.getId()), 411);
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Fills this fragment's @Inject fields from a component built over the app-wide graph,
        // with this fragment as the view.
        StoreRoleListComponentImpl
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
        // hideLoading and showLoading drive the swipe spinner on the presenter's behalf.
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
        // Replaces every row and is used for the first page. appendRoles adds later pages after
        // it.
        adapter.setNewData(roleList);
    }

    @Override
    public void onRefreshComplete() {
        // Marks that no further page exists. Passing true hides the load-more footer.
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
