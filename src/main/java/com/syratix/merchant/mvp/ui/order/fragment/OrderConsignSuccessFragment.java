/*
 * Shows the screen reached after an order ships, with two buttons. Both buttons first pop this
 * fragment. The homepage button then opens the main activity's homepage; the print button only
 * pops. setupComponent injects an image loader and a loading dialog through Dagger. showLoading
 * and hideLoading drive that dialog, and onDestroy dismisses it and drops both references.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;
import app.contract.StoreOrderContract;

import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.gyf.immersionbar.ImmersionBar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di4.DaggerOrderConsignSuccessComponent;

import dialog.TipDialog;

import javax.inject.Inject;

import util.ToastUtils;

import app.di2.AppComponent;

/**
 * 发货成功
 */
public class OrderConsignSuccessFragment extends BaseFragment2<OrderPresenter> implements StoreOrderContract.View, View.OnClickListener {

  /**
   * Filled in by setupComponent and set to null in onDestroy.
   */
  @Inject
  public ImageLoader dataManager;
  /**
   * Used by showLoading/hideLoading, so those calls need injection to have run and must not come
   * after onDestroy, which nulls it.
   */
  @Inject
  public TipDialog loadingDialog;

  public static OrderConsignSuccessFragment newInstance() {
    // The bundle stays empty; this screen takes no input arguments.
    Bundle args = new Bundle();

    OrderConsignSuccessFragment fragment = new OrderConsignSuccessFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public boolean hasTitleBar() {
    // Returning false means no title bar is requested. Spacing for the status bar comes from the
    // toolbar_placeholder margin set in initImmersionBar.
    return false;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_order_consign_success, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  /**
   * The companion binding class routes clicks on both ids here through a debouncing listener.
   */
  @OnClick({R.id.btn_homepage, R.id.btn_print})
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_homepage:
        // pop() runs before the homepage starts, so this success screen is not left underneath it.
        pop();
        MainActivity.startHomepage(mContext);
        break;
      case R.id.btn_print:
        // This branch only pops the screen.
        pop();
        break;
    }
  }

  @Override
  public void setData(@Nullable Object value) {

  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    // Builds the component from the app component and this view, then inject fills the @Inject
    // fields. Nothing that uses the loading dialog can run before this.
    DaggerOrderConsignSuccessComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void initImmersionBar() {
    // Uses light status-bar text, gives toolbar_placeholder a top margin for the status bar, and
    // sets a primary-coloured navigation bar with dark icons.
    ImmersionBar.with(this)
        .statusBarDarkFont(false)
        .titleBarMarginTop(R.id.toolbar_placeholder)
        .navigationBarDarkIcon(true)
        .navigationBarColor(R.color.colorPrimary)
        .init();
  }

  @Override
  public Context getContext() {
    return mContext;
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtils.show(getContext(), message);
  }

  @Override
  public void showWarning(String value) {

  }

  @Override
  public void showSuccess(String value) {

  }

  @Override
  public FragmentActivity getFragmentActivity() {
    return mActivity;
  }

  @Override
  public void showLoading() {
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    loadingDialog.dismiss();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    dataManager = null;

    // The dialog is dismissed only when it exists and is showing, so a destroy after injection
    // failed or before any show does not call dismiss on null.
    if (loadingDialog != null && loadingDialog.isShowing())
      loadingDialog.dismiss();
    loadingDialog = null;
  }
}
