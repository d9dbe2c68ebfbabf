/*
 * Offers update, back, delete and finish entries for one product in a bottom action sheet.
 * newInstance packs the product id, type and quantity into the arguments, and initData reads them
 * and decides whether the back entry is shown. Each of the three action entries sends a message
 * carrying the product id to the ResultCallback and then dismisses, while finish only dismisses.
 * The view-contract methods here only forward text to a toast.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.contract.ProductDetailContract;

import butterknife.BindView;
import butterknife.OnClick;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import app.common.AppMessages;
import app.common.PriceFormatter;
import app.di4.ProductOptionDialogComponent;

import util.ToastUtils;

import app.di2.AppComponent;

public class ProductOptionDialog extends BaseDialogFragment<ProductPresenter>
    implements ProductDetailContract.View, View.OnClickListener {
  @BindView(R.id.layout_product_back)
  public RelativeLayout layoutProductBack;

  public String productId;
  public String productType;
  public String quantity;

  public ResultCallback listener;

  public ProductOptionDialog() {}

  /**
   * The quantity is stored under "key1", not "quantity"; initData reads the same key, so both must
   * change together.
   */
  public static ProductOptionDialog newInstance(String id, String type, String quantity) {
    Bundle args = new Bundle();
    args.putString("id", id);
    args.putString("type", type);
    args.putString("key1", quantity);
    ProductOptionDialog fragment = new ProductOptionDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dialog_product_option, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    this.productId = getArguments().getString("id");
    this.productType = getArguments().getString("type");
    // Example: type "peerConsign" with quantity "2" shows the back entry when
    // PriceFormatter.parseInt returns 2, while type "other" hides it whatever the quantity.
    this.quantity = getArguments().getString("key1");

    // The back option is only offered for consigned products that still have stock
    setBackVisible(
        (TextUtils.equals("cusomerConsign", productType) || TextUtils.equals(
            "peerConsign", productType))
            && PriceFormatter.parseInt(quantity) > 0);
  }

  @Override
  @OnClick({R.id.layout_product_delete, R.id.layout_product_back, R.id.layout_product_update,
      R.id.btn_finish})
  public void onClick(View view) {
    switch (view.getId()) {
      // The action entries act only when a listener is set; without one, a tap does nothing and
      // the sheet stays open.
      case R.id.layout_product_update:
        if (listener != null) {
          listener.onResult2(AppMessages.createProductSpecMessage(productId));

          dismissAllowingStateLoss();
        }
        break;
      case R.id.layout_product_back:
        if (listener != null) {
          listener.onResult2(AppMessages.createProductCartMessage(productId));

          dismissAllowingStateLoss();
        }
        break;
      // The delete entry sends the message built by createProductFavoriteMessage for the product
      // id.
      case R.id.layout_product_delete:
        if (listener != null) {
          listener.onResult2(AppMessages.createProductFavoriteMessage(productId));

          dismissAllowingStateLoss();
        }
        break;
      // Finish closes the sheet without notifying the listener.
      case R.id.btn_finish:
        dismissAllowingStateLoss();
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Full width and content height, anchored to the bottom of the screen.
    setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setDialogGravity(Gravity.BOTTOM);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Dropping the callback here keeps a destroyed dialog from holding on to its caller.
    listener = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    ProductOptionDialogComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public void showInfo(String message) {
    showMessage(message);
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public FragmentActivity getFragmentActivity() {
    return getActivity();
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtils.show(context, message);
  }

  /**
   * Uses GONE rather than INVISIBLE, so a hidden back entry leaves no gap; it needs
   * layoutProductBack to be bound before it is called.
   */
  public final void setBackVisible(boolean visible) {
    layoutProductBack.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Returns this so the call can be chained after newInstance.
   */
  public ProductOptionDialog setCallback(ResultCallback listener) {
    this.listener = listener;
    return this;
  }
}
