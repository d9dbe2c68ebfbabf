/*
 * Shows the followed stores as a paged list. Dagger supplies the adapter, layout manager and item
 * decoration, and ButterKnife binds the refresh layout and recycler view. initData wires these
 * together, then asks the presenter for the first page. A pull to refresh calls the presenter's
 * refresh, and scrolling to the end calls loadNextPage; the presenter answers through the contract
 * callbacks, which replace or append adapter data and set the load-more footer state. Tapping a
 * row opens that store's homepage fragment. onDestroyView unhooks the views and onDestroy then
 * drops the injected objects, an order the fragment lifecycle keeps.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.UserStoreContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.user.UserStore;
import com.syratix.merchant.mvp.presenter.MainFollowPresenter;

import app.di2.AppComponent;

import app.factory.FragmentRouter;

import app.base2.BaseFragment2;

import app.di4.FollowListComponentImpl;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/user/follow/list")
public class FollowListFragment extends BaseFragment2<MainFollowPresenter>
    implements UserStoreContract.View, View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {

  /**
   * Injected in setupComponent, which must run before initData because setupRecyclerView uses
   * these three without null checks; all three are cleared in onDestroy.
   */
  @Inject public SupportQuickAdapter adapter;
  @Inject public RecyclerView.LayoutManager layoutManager;
  @Inject public RecyclerView.ItemDecoration itemDecoration;

  @BindView(R.id.swipe_refresh_layout) public MySwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.recycler_view) public RecyclerView recyclerView;

  public static FollowListFragment newInstance() {
    Bundle args = new Bundle();
    FollowListFragment fragment = new FollowListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    //@formatter:off
    FollowListComponentImpl
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    //@formatter:on
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_page_list, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The return value is unused; newInstance puts nothing in the bundle.
    getArguments();

    setToolbar(R.id.toolbar);

    ((MyToolbar) mToolbar).setLightMode();
    ((MyToolbar) mToolbar).setToolbarTitle("我的关注");

    setupRecyclerView();
    // Starts the first load directly, since SwipeRefreshLayout only calls onRefresh when the user
    // pulls.
    onRefresh();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    adapter = null;
    layoutManager = null;
    itemDecoration = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Detach listeners and the adapter from the views that are going away
    swipeRefreshLayout.setOnRefreshListener(null);
    recyclerView.removeItemDecoration(itemDecoration);
    recyclerView.setLayoutManager(null);

    // The adapter outlives the view until onDestroy, so a page request still in flight is ended
    // here to keep it from staying in the loading state.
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

  /**
   * Registers this fragment as the refresh, item click, child click and load-more listener, then
   * attaches the adapter, layout manager and decoration; onDestroyView undoes each of these steps.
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
  public void onRefresh() {
    mPresenter.refresh();
  }

  @Override
  public void showLoading() {
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtils.show(getContext(), message);
  }

  @Override
  public Context getContext() {
    return mContext;
  }

  /**
   * showError and showToast differ only in the type number passed to TipToast; showWarning and
   * showInfo below fall back to a plain toast.
   */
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

  /**
   * Replaces the whole list, as for the first page or a refresh; appendUserStores instead adds a
   * page to the end.
   */
  @Override
  public void showUserStores(List<UserStore> stores) {
    adapter.setNewData(stores);
  }

  @Override
  public void appendUserStores(List<UserStore> stores) {
    adapter.addData(stores);
  }

  @Override
  public void onRefreshComplete() {
    // Passing true to loadMoreEnd marks that no further pages exist and hides the load-more
    // footer.
    adapter.loadMoreEnd(true);
  }

  @Override
  public void onLoadComplete() {
    adapter.loadMoreFail();
  }

  /**
   * Ends the current load-more round without marking the end, so scrolling down can request the
   * next page again.
   */
  @Override
  public void showEmpty() {
    adapter.loadMoreComplete();
  }

  @OnClick({
  })
  @Override
  public void onClick(View view) {

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The parameter adapter shadows the field, so the item comes from the adapter that raised the
    // click; the homepage fragment is then opened with that store's id.
    UserStore store = (UserStore) adapter.getItem(position);

    start(FragmentRouter.createHomepageFragment(store.getStoreId()));
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

  }

  @Override
  public void onLoadMoreRequested() {
    // Called by the adapter when the list scrolls near its end while load-more is open.
    mPresenter.loadNextPage();
  }
}
