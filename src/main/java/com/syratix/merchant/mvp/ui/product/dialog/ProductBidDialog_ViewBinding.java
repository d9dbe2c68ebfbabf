/*
 * ButterKnife binding for the bid dialog. It fills the title, the price text and the two input
 * fields, and sends cancel and submit taps to the dialog's onClick. The two buttons are kept as
 * fields of this binding only so that unbind can remove their listeners; the dialog has no fields
 * for them.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class ProductBidDialog_ViewBinding implements Unbinder {
  public ProductBidDialog target;

  public View cancelView;
  public View submitView;

  @UiThread
  public ProductBidDialog_ViewBinding(final ProductBidDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_bid_price, "field 'tvProductBidPrice'", TextView.class);
    target.edtProductBidPrice = Utils.findRequiredViewAsType(source, R.id.edt_product_bid_price, "field 'edtProductBidPrice'", EditText.class);
    target.edtProductBidContent = Utils.findRequiredViewAsType(source, R.id.edt_product_bid_content, "field 'edtProductBidContent'", EditText.class);

    cancelView = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "method 'onClick'");
    // Debouncing drops repeat taps until its posted reset runs, so a fast double tap on submit
    // reaches onClick only once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    submitView = Utils.findRequiredView(source, R.id.btn_dialog_submit, "method 'onClick'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBidDialog target = this.target;
    // target is cleared first, so a second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProductBidPrice = null;
    target.edtProductBidPrice = null;
    target.edtProductBidContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
