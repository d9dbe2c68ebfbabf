/*
 * Collects a new price and a note for one product in a centered dialog, next to the current price.
 * newInstance stores the product id and price, and initData reads them and shows the price. Submit
 * passes the id, the entered price and the note to ProductPresenter.submitPriceChange, and the
 * dialog stays open until showSuccess runs. showSuccess sends a close message to the callback,
 * shows a toast and dismisses. Cancel dismisses without calling the callback.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.contract.ProductDetailContract;

import butterknife.BindView;
import butterknife.OnClick;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import com.blankj.utilcode.util.StringUtils;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import app.common.AppMessages;
import app.di4.DaggerProductBidComponent;
import dialog.TipDialog;

import util.ToastUtils;

import javax.inject.Inject;

import app.di2.AppComponent;

public class ProductBidDialog extends BaseDialogFragment<ProductPresenter>
    implements ProductDetailContract.View, View.OnClickListener {
  @BindView(R.id.tv_title)
  public TextView tvTitle;

  @BindView(R.id.tv_product_bid_price)
  public TextView tvProductBidPrice;
  @BindView(R.id.edt_product_bid_price)
  public EditText edtProductBidPrice;
  @BindView(R.id.edt_product_bid_content)
  public EditText edtProductBidContent;

  @Inject
  public TipDialog loadingDialog;

  public String productId;
  public String price;

  public ResultCallback listener;

  public ProductBidDialog() {}

  /**
   * Both values travel under the "id" and "price" keys; initData reads the same keys, so both must
   * change together.
   */
  public static ProductBidDialog newInstance(String id, String price) {
    Bundle args = new Bundle();
    args.putString("id", id);
    args.putString("price", price);
    ProductBidDialog fragment = new ProductBidDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dialog_product_bid, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    this.productId = getArguments().getString("id");
    // The price is shown exactly as stored, with no formatting; a null price leaves the text view
    // empty.
    this.price = getArguments().getString("price");

    initView();
  }

  @Override
  @OnClick({R.id.btn_dialog_cancel, R.id.btn_dialog_submit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_dialog_cancel:
        dismissAllowingStateLoss();
        break;
      case R.id.btn_dialog_submit:
        // The entered text is passed on as typed, with no trimming and no number parsing.
        String bidPrice = edtProductBidPrice.getText().toString();
        String bidContent = edtProductBidContent.getText().toString();
        // Only a zero-length price blocks the request: the note may be empty, and a price made of
        // spaces still passes, since isEmpty does not trim.
        if (!StringUtils.isEmpty(bidPrice)) {
          presenter.submitPriceChange(productId, bidPrice, bidContent);
        }
        break;
    }
  }

  public final void initView() {
    tvProductBidPrice.setText(price);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setDialogWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setDialogGravity(Gravity.CENTER);
    // Cancelable is set to false in the base class; the cancel button is the exit this class
    // offers.
    setDialogCancelable(false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // With the callback dropped here, showSuccess skips the notification after the dialog is
    // destroyed.
    listener = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    DaggerProductBidComponent.builder().appComponent(appComponent).view(this).build().inject(this);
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
  public void showSuccess(String message) {
    // The order is callback, then toast, then dismiss; with no listener set, the dialog still
    // closes.
    if (listener != null) {
      listener.onResult2(AppMessages.createCloseMessage());
    }
    TipToast.create(context, 2, message).show();

    dismissAllowingStateLoss();
  }

  @Override
  public void showWarning(String message) {
    TipToast.create(context, 3, message).show();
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
   * Returns this so the call can be chained after newInstance.
   */
  public ProductBidDialog setCallback(ResultCallback listener) {
    this.listener = listener;
    return this;
  }
}
