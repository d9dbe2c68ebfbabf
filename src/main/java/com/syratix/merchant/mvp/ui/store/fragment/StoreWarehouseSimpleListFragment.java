/*
 * Lets the user pick a warehouse from a pull-to-refresh list and returns the choice to the page
 * that opened it. initData attaches the Dagger-injected adapter, layout manager and decoration
 * through setupViews, then calls onRefresh, which asks the presenter for warehouse groups. Tapping
 * a row whose id is not empty ends the page with that warehouse as the result. The add button
 * opens an empty detail page, and a warehouse created there is passed back the same way through
 * onFragmentResult. onDestroyView detaches what setupViews attached, and onDestroy then drops the
 * injected objects.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;

import app.di2.AppComponent;

import app.contract.WarehouseContract;

import app.di4.DaggerStoreWarehouseSimpleListFragmentComponent;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import util.ToastUtils;

/**
 * 库房仓库列表
 */
@Route(path = "/store/warehouse/list")
public class StoreWarehouseSimpleListFragment extends BaseFragment2<StoreWarehousePresenter> implements WarehouseContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
  /**
   * Filled by the Dagger component in setupComponent. setupViews and onDestroyView both
   * rely on these three being set.
   */
  @Inject
  public SupportQuickAdapter adapter;
  @Inject
  public RecyclerView.LayoutManager layoutManager;
  @Inject
  public RecyclerView.ItemDecoration itemDecoration;

  @BindView(R.id.swipe_refresh_layout)
  public MySwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  /**
   * The arguments Bundle stays empty; initData reads no value from it.
   */
  public static StoreWarehouseSimpleListFragment newInstance() {
    Bundle args = new Bundle();

    StoreWarehouseSimpleListFragment fragment = new StoreWarehouseSimpleListFragment();
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Reads the warehouse that returnWarehouseResult put into the result Bundle. Returns null when
   * the Bundle is null or holds nothing under "storeWarehouse".
   */
  public static StoreWarehouse extractWarehouse(Bundle data) {
    if (data != null) {
      Serializable serializable = data.getSerializable("storeWarehouse");
      if (serializable != null) {
        return (StoreWarehouse) serializable;
      }
    }

    return null;
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    // Builds a component from the app component and this view, then fills the @Inject fields that
    // setupViews and onDestroyView use.
    DaggerStoreWarehouseSimpleListFragmentComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_store_warehouse_list, container, false);
  }

  public final void setupViews() {
    swipeRefreshLayout.setOnRefreshListener(this);

    adapter.openLoadAnimation();
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    // Registers this fragment for load-more on this RecyclerView; onDestroyView clears this with
    // setOnLoadMoreListener(null, null).
    adapter.setOnLoadMoreListener(this, recyclerView);

    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(itemDecoration);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    getArguments();

    setToolbar(R.id.toolbar);
    ((MyToolbar) mToolbar).setLightMode();
    ((MyToolbar) mToolbar).setToolbarTitle(getString(R.string.text_select));

    setupViews();

    onRefresh();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.adapter = null;
    this.layoutManager = null;
    this.itemDecoration = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    swipeRefreshLayout.setOnRefreshListener(null);

    recyclerView.removeItemDecoration(itemDecoration);
    // Detaching the layout manager lets a recreated view attach the same injected instance, since
    // a RecyclerView LayoutManager can belong to only one RecyclerView at a time.
    recyclerView.setLayoutManager(null);

    // Ends any pending load-more state before the holders are released, so the adapter is not left
    // marked as loading.
    if (adapter.isLoading()) {
      adapter.loadMoreComplete();
    }
    adapter.releaseHolders(recyclerView);
    adapter.setOnLoadMoreListener(null, null);
    adapter.setOnItemClickListener(null);
    adapter.setOnItemChildClickListener(null);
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
  public void showError(String msg) {
    TipToast.create(mContext, 3, msg).show();
  }

  @Override
  public void showToast(String message) {
    TipToast.create(mContext, 2, message).show();
  }

  @Override
  public void onRefresh() {
    // Called by initData and by pull-to-refresh; this page asks for warehouse groups, and the
    // results still arrive through showWarehouses and appendWarehouses.
    mPresenter.loadWarehouseGroups();
  }

  @Override
  public void setData(@Nullable Object data) { }

  @Override
  public void showWarehouses(List<StoreWarehouse> data) {
    // Replaces the whole list: a refresh that returns 3 entries leaves exactly those 3 rows.
    adapter.setNewData(data);
  }

  @Override
  public void appendWarehouses(List<StoreWarehouse> data) {
    adapter.addData(data);
  }

  @Override
  public void onRefreshComplete() {
    // Tells the adapter that no more data will follow; passing true hides the end-of-list footer.
    adapter.loadMoreEnd(true);
  }

  @Override
  public void onLoadMoreRequested() {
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
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A row whose id is null or empty is ignored, because TextUtils.isEmpty is true for both, so
    // the page stays open.
    StoreWarehouse warehouse = (StoreWarehouse) adapter.getItem(position);
    // 返回
    if (!TextUtils.isEmpty(warehouse.getId())) {
      returnWarehouseResult(warehouse);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

  }

  /**
   * Both a tapped row and a newly created warehouse leave the page through this method.
   */
  public final void returnWarehouseResult(StoreWarehouse warehouse) {
    Bundle data = new Bundle();
    data.putSerializable("storeWarehouse", warehouse);
    // A result code of -1 is Activity.RESULT_OK, the value callers check for. The result is set
    // before pop so it goes back when this page closes.
    setFragmentResult(-1, data);

    // Closes this page; the opener can read the warehouse back with extractWarehouse.
    pop();
  }

  @Override
  @OnClick(R.id.btn_add_warehouse)
  public void onClick(View view) {
    if (view.getId() == R.id.btn_add_warehouse) {
      // Request code 422 marks a new warehouse, which onFragmentResult returns to the caller.
      startForResult(StoreWarehouseDetailFragment.newEmptyInstance(), 422);
    }
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Traced cases: a new warehouse (422, -1) whose result Bundle holds the warehouse is returned
    // at once. The same result without a warehouse reloads the list. Request code 421 with result
    // -1 also reloads. Any other result code, such as a cancel, does nothing.
    if ((requestCode == 421 || requestCode == 422) && resultCode == -1) {
      StoreWarehouse warehouse = StoreWarehouseDetailFragment.getStoreWarehouse(data);
      if (warehouse != null && requestCode == 422) {
        // 返回新建
        returnWarehouseResult(warehouse);
      } else {
        onRefresh();
      }
    }
  }

  @Override
  public Context getContext() { return mContext; }

  @Override
  public void showWarning(@NonNull String msg) { showMessage(msg); }

  @Override
  public void showInfo(@NonNull String msg) { showMessage(msg); }

  /**
   * showWarning and showInfo both end here as a plain toast; showError and showToast use TipToast
   * instead.
   */
  @Override
  public void showMessage(@NonNull String msg) { ToastUtils.show(getContext(), msg); }
}
