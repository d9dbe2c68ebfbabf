/*
 * Shows the store's staff as a paged, pull-to-refresh list and handles taps in one of two modes
 * read from the arguments. In select mode a tapped user goes back to the caller as a fragment
 * result; otherwise the user's status picks a dialog or opens the detail screen. The injected
 * presenter loads pages and calls back through the StoreUserContract.View methods here, which
 * replace or append adapter rows and end the adapter's load-more state. Detail and add screens are
 * started for a result with request codes 403 and 404, and a successful result either forwards the
 * added user (select mode only) or reloads the first page. Listeners attached in initRecyclerView
 * are detached in onDestroyView, and the injected objects are dropped in onDestroy.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.StoreUserContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;

import app.dialog.MyDialog;
import app.dialog.TipsDialog;

import dialog.TipDialog;

import app.base2.BaseFragment2;

import util.ToastUtils;

import app.di2.AppComponent;

import java.util.List;

import javax.inject.Inject;

import app.di4.StoreUserListFragmentComponent;

/**
 * 员工列表
 */
@Route(path = "/store/user/list")
public class StoreUserListFragment extends BaseFragment2<StoreUserPresenter> implements StoreUserContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set from the inflated layout by the binding class and cleared when it unbinds, so these
     * views are only usable between binding and unbinding.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;

    /**
     * showLoading and hideLoading check this for null because onDestroy clears it.
     */
    @Inject
    public TipDialog loadingDialog;
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * True when opened to pick a user; initData reads it from arguments, and item clicks and add
     * results check it.
     */
    public boolean selectMode;

    public StoreUserListFragment() {
    }

    /**
     * 创建实例
     */
    public static StoreUserListFragment newInstance(boolean isSelectUser) {
        // The "storeUser" key holds the select-mode flag here, while the result bundle built by
        // returnSelectedUser uses the same key for the chosen user.
        Bundle args = new Bundle();
        args.putBoolean("storeUser", isSelectUser);

        StoreUserListFragment fragment = new StoreUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 默认实例
     */
    public static StoreUserListFragment newDefaultInstance() {
        return newInstance(false);
    }

    /**
     * 获取员工信息
     */
    public static StoreUser getStoreUser(Bundle data) {
        // Reads the bundle built by returnSelectedUser and returns null for a null bundle, a
        // missing entry or a value that is not a StoreUser, so callers must check for null.
        if (data != null) {
            Object object = data.getSerializable("storeUser");
            if (object != null && object instanceof StoreUser) {
                return (StoreUser) object;
            }
        }
        return null;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields (loading dialog, adapter, layout manager, item decoration) that
        // the methods below use.
        StoreUserListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_user_list, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs arguments, which newInstance always sets; a missing key reads as false, meaning
        // normal management mode.
        selectMode = getArguments().getBoolean("storeUser");

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("员工管理");

        // The adapter is attached before the first request so that showUsers has a list to fill;
        // onRefresh then asks for page one.
        initRecyclerView();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadFirstPage();
    }

    public final void initRecyclerView() {
        // 刷新监听
        swipeRefreshLayout.setOnRefreshListener(this);
        // 适配器
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        // 列表布局
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @OnClick({R.id.btn_add_user})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_user:
                // Opens an empty detail form with request code 404, the only code whose result can
                // be returned to the caller in select mode.
                startForResult(StoreUserDetailFragment.createEmpty(), 404);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StoreUser user = (StoreUser) adapter.getItem(position);
        switch (view.getId()) {

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: in select mode any status returns the user; otherwise status 2 shows the
        // confirm dialog, status 0 the notice, and any other value, such as 1, opens the detail
        // screen with request code 403.
        StoreUser user = (StoreUser) adapter.getItem(position);
        int status = user.getStatus();
        if (selectMode) {
            returnSelectedUser(user);
        } else {
            if (status == 2) {
                showInviteDialog(user.getId());
            } else if (status == 0) {
                showWaitDialog(user.getId());
            } else {
                startForResult(StoreUserDetailFragment.newInstance(user.getId()), 403);
            }
        }
    }

    public final void showInviteDialog(String storeUserId) {
        // Confirming dismisses the dialog and asks the presenter to delete the user with this id;
        // cancelling only dismisses.
        new MyDialog(getContext())
                .setTitle(R.string.tip_text_important)
                .setMessage(R.string.tip_text_store_user_invite)
                .setPositiveButton(R.string.text_ok, (dialog, which) -> dismissAndNotify(storeUserId, dialog, which))
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> dismissOnCancel(dialog, which))
                .show();
    }

    public final void showWaitDialog(String storeUserId) {
        // A one-button notice; acknowledging only dismisses it.
        new TipsDialog(getContext())
                .setTitle(R.string.tip_text_hint)
                .setMessage(R.string.tip_text_store_user_wait)
                .setPositiveButton(R.string.text_know, (dialog, which) -> dismissOnKnow(dialog, which))
                .show();
    }

    public final void returnSelectedUser(StoreUser user) {
        // The user is stored under "storeUser" so callers can read it with getStoreUser; RESULT_OK
        // is set before this fragment is popped.
        Bundle bundle = new Bundle();
        bundle.putSerializable("storeUser", user);
        setFragmentResult(Activity.RESULT_OK, bundle);

        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only codes 403 and 404 with RESULT_OK are handled. Example: an add (404) in select mode
        // that returns a user passes that user straight to the caller, while an edit (403), an add
        // in normal mode, or a null user reloads the first page.
        if (requestCode == 403 || requestCode == 404) {
            if (resultCode == Activity.RESULT_OK) {
                StoreUser user = StoreUserDetailFragment.extractStoreUser(data);
                if (user != null && selectMode && requestCode == 404) {
                    returnSelectedUser(user);
                } else {
                    onRefresh();
                }
            }
        }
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
        // Errors and plain toasts differ only in the style code passed to TipToast.
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showToast(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showWarning(String message) {
        // Warnings and info both use the plain toast path through showMessage.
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
        // Returns the base class's mContext, which the dialogs and toasts here use.
        return mContext;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(@Nullable Object obj) {
    }

    @Override
    public void onNetworkError() {
        // Stops the spinner that a pull or onRetry started.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // Undoes initRecyclerView so the destroyed view holds no listeners: the swipe listener,
        // decoration and layout manager are detached, then the adapter's holders and listeners are
        // released.
        super.onDestroyView();
        // 刷新监听
        swipeRefreshLayout.setOnRefreshListener(null);
        // 适配器
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        // Closes a load still in progress so the adapter is not left in the loading state.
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
        // A dialog still on screen is dismissed before its reference is dropped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        adapter = null;
        layoutManager = null;
        itemDecoration = null;
    }

    /**
     * The confirm button of the invite dialog dismisses it first, then sends the delete request.
     */
    private void dismissAndNotify(String userId, DialogInterface dialog, int which) {
        dialog.dismiss();
        mPresenter.deleteStoreUser(userId);
    }

    /**
     * Both static handlers only dismiss and ignore which.
     */
    public static void dismissOnCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissOnKnow(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
