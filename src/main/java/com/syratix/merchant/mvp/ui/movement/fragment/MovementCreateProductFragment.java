/*
 * First step of creating a stock movement: the user adds products picked in a separate choice
 * screen, and the fragment lists them with running totals before passing everything to the second
 * step. Products arrive through onFragmentResult under request code 300 and go through
 * showProduct, which skips ids already in selectedIds, raises count and sumCount, appends the
 * product to the adapter and refreshes the totals. On start the presenter is asked for the
 * permission, and a negative answer shows a dialog that either opens the VIP marketing screen or
 * leaves. Submit turns the selected ids into IdParm entries, stores them and the totals in
 * createParm and opens MovementCreateFragment with it.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.common.PriceFormatter;
import app.contract.ProductMovementContract;
import app.dialog.MyDialog;
import app.di4.DaggerMovementCreateProductComponent;
import app.factory.FragmentRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.MovementCreateParm;
import com.syratix.merchant.mvp.model.entity.product.ProductList;
import com.syratix.merchant.mvp.model.entity.request.IdParm;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductChoiceFragment;

import dialog.TipDialog;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class MovementCreateProductFragment extends BaseFragment2<MovementPresenter>
    implements ProductMovementContract.View, View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
  @BindView(R.id.recycler_view) public RecyclerView recyclerView;
  @BindView(R.id.tv_count) public TextView tvCount;
  @BindView(R.id.tv_count_sum) public TextView tvCountSum;

  /**
   * Built fresh in initData with the warehouse from the arguments; both values may be null when
   * created by createDefault.
   */
  public MovementCreateParm createParm;
  /* 已选中的商品id */
  public List<String> selectedIds;

  /**
   * count is the number of distinct products and sumCount the sum of their quantities; both only
   * grow, since nothing here removes a product.
   */
  public int count, sumCount;

  /**
   * Injected without a type argument; showProduct adds BaseProduct items to it.
   */
  @Inject public SupportQuickAdapter adapter;
  @Inject public RecyclerView.LayoutManager layoutManager;
  @Inject public RecyclerView.ItemDecoration itemDecoration;
  @Inject public TipDialog loadingDialog;

  public static MovementCreateProductFragment newInstance(String warehouseId, String warehouseName) {
    Bundle bundle = new Bundle();
    bundle.putString("id", warehouseId);
    bundle.putString("name", warehouseName);
    MovementCreateProductFragment fragment = new MovementCreateProductFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  public static MovementCreateProductFragment createDefault() {
    // Both arguments null leave the warehouse unset, so step two shows none until one is picked.
    return newInstance(null, null);
  }

  @Override public void setupComponent(@NonNull AppComponent appComponent) {
    DaggerMovementCreateProductComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_movement_create_product, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    String id = bundle.getString("id");
    String name = bundle.getString("name");

    // setup toolbar
    setToolbar(R.id.toolbar);
    ((MyToolbar) mToolbar).setLightMode();
    ((MyToolbar) mToolbar).setToolbarTitle("步骤一：选择商品");

    // These must exist before showProduct or any result callback runs, since both use them.
    createParm = new MovementCreateParm();
    selectedIds = new ArrayList<>();
    createParm.setRepertoryId(id);
    createParm.setRepertoryName(name);

    /* 初始化数据与视图 */
    loadProducts();
    initRecyclerView();

    mPresenter.loadPermission();
  }

  /* ************************************ bind data ************************************ **/
  public final void initRecyclerView() {
    adapter.openLoadAnimation();
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    // The adapter, layout manager and decoration must all be attached before showProduct adds
    // items.
    adapter.bindToRecyclerView(recyclerView);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(itemDecoration);
  }

  public final void updateCounts() {
    tvCount.setText(String.valueOf(count));
    tvCountSum.setText(String.valueOf(sumCount));
  }

  @Override public void setData(@Nullable Object o) {

  }

  public final void loadProducts() {
  }

  @Override
  public void showProduct(BaseProduct product) {
    // Duplicates are detected by id: adding ids A, B, A gives count 2, and the repeat changes no
    // total.
    if (product != null && !selectedIds.contains(product.getId())) {
      count++;
      // With quantities 3 and 2, count becomes 2 and sumCount 5; a quantity passed to parseIntOr
      // that gives no value adds the fallback 1.
      sumCount += PriceFormatter.parseIntOr(product.getNum(), 1);
      selectedIds.add(product.getId());
      adapter.addData(product);
      updateCounts();
    }
  }

  @Override
  public boolean onBackPressed() {
    return super.onBackPressed();
  }

  @Override
  public void showSuccess(String s) {
    TipToast.create(mContext, 2, s).show();
  }

  @Override
  public void showWarning(String s) {
    TipToast.create(mContext, 3, s).show();
  }

  @Override
  public FragmentActivity getFragmentActivity() {
    return mActivity;
  }

  @Override
  public Context getContext() {
    return mContext;
  }

  @Override
  public void showLoading() {
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    loadingDialog.dismiss();
  }

  @Override public void showMessage(@NonNull String s) {
    ToastUtils.show(getContext(), s);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    adapter = null;
    layoutManager = null;
    itemDecoration = null;
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog = null;
  }

  /**
   * Undoes what initRecyclerView attached while the injected objects are still set; onDestroy,
   * which runs later in the fragment lifecycle, nulls them.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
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

  /* ************************************ vip permission ************************************ **/

  @Override public void showPermission(OptionPermission permission) {
    // The permission reply can arrive after the fragment has lost its context; then nothing is
    // shown.
    if (mContext == null) {
      return;
    }
    String msg = permission.getMsg();
    // The dialog appears only when isOne rejects getIsTrue; otherwise the screen continues without
    // a prompt.
    if (!PriceFormatter.isOne(permission.getIsTrue())) {
      new MyDialog(mContext)
          .setTitle(R.string.tip_dialog_vip_title)
          .setMessage(msg)
          .setPositiveButton(R.string.tip_dialog_vip_btn_pos, this::onConfirmPositive)
          .setNegativeButton(R.string.tip_dialog_vip_btn_neg, this::onConfirmNegative)
          .show();
    }
  }

  private void onConfirmPositive(DialogInterface dialog, int which) {
    dialog.dismiss();
    // The positive choice opens the VIP marketing screen on top and keeps this one in the stack.
    start(FragmentRouter.createVipMarketingFragment());
  }

  private void onConfirmNegative(DialogInterface dialog, int which) {
    dialog.dismiss();
    // The negative choice closes this step and returns to the previous screen.
    pop();
  }

  /* ************************************ event handle ************************************ **/

  @Override
  @OnClick({R.id.btn_toolbar_add, R.id.btn_submit})
  public void onClick(View v) {
    switch (v.getId()) {

      case R.id.btn_toolbar_add:
        // 300 must match the case in onFragmentResult.
        startForResult(StoreProductChoiceFragment.newInstance(mPresenter.getStore().getId()), 300);
        break;

      case R.id.btn_submit:
        submit();
        break;

      default:
        break;
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    switch (requestCode) {

      // products chosen
      case 300:
        if (resultCode == Activity.RESULT_OK) {

          // parse data
          ProductList products = StoreProductChoiceFragment.getProductList(data);
          if (products != null && products.getList() != null) {
            for (BaseProduct product : products.getList()) {
              // Products already selected are skipped here and again in showProduct.
              if (!selectedIds.contains(product.getId())) {
                showProduct(product);
              }
            }
          }
        }
        break;

      default:
        break;
    }
  }

  public final void submit() {
    // With nothing selected, submit returns silently and step two is not opened.
    if (selectedIds == null || selectedIds.size() == 0) {
      return;
    }

    if (selectedIds.size() > 0) {
      List<IdParm> parms = new ArrayList<>();
      // Ids are wrapped in the order they were added, so [A, B] becomes IdParm A followed by
      // IdParm B.
      for (int i = 0; i < selectedIds.size(); i++) {
        parms.add(new IdParm(selectedIds.get(i)));
      }
      createParm.setProducts(parms);
    }
    createParm.setCount(count);
    createParm.setSumCount(sumCount);

    // The same parameter object goes into step two's arguments, where time, warehouse and remark
    // are added to it.
    start(MovementCreateFragment.newInstance(createParm));
  }
}
