/*
 * Connects the product update dialog's layout to its fields and click handler. The constructor
 * finds each required view in source and stores it on target, then gives five views a debouncing
 * listener that forwards clicks to target.onClick. unbind nulls the target's fields, detaches
 * those listeners and can run only once per binding.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class ProductUpdateDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  public ProductUpdateDialog target;

  /**
   * This and the four View fields below keep the clickable views only so that unbind can take
   * their listeners off again.
   */
  public View groupCountSubtractView;

  public View groupCountAddView;

  /**
   * layout_product_date, btn_cancel and btn_ok have no field on target, so these references are
   * the only way unbind reaches them.
   */
  public View layoutProductDateView;

  public View btnCancelView;

  public View btnOkView;

  @UiThread
  public ProductUpdateDialog_ViewBinding(final ProductUpdateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.tvProductDate = Utils.findRequiredViewAsType(source, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    target.edtProductRemark = Utils.findRequiredViewAsType(source, R.id.edt_product_remark, "field 'edtProductRemark'", EditText.class);
    target.btnCountSubtract = Utils.findRequiredViewAsType(source, R.id.btn_count_subtract, "field 'btnCountSubtract'", TextView.class);
    target.btnCountAdd = Utils.findRequiredViewAsType(source, R.id.btn_count_add, "field 'btnCountAdd'", TextView.class);
    // The view is looked up once as a plain View because the same instance serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.group_count_subtract, "field 'groupCountSubtract' and method 'onClick'");
    target.groupCountSubtract = Utils.castView(view, R.id.group_count_subtract, "field 'groupCountSubtract'", ViewGroup.class);
    groupCountSubtractView = view;
    // A click that arrives before the previous one has been handled is dropped, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_count_add, "field 'groupCountAdd' and method 'onClick'");
    target.groupCountAdd = Utils.castView(view, R.id.group_count_add, "field 'groupCountAdd'", ViewGroup.class);
    groupCountAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_product_date, "method 'onClick'");
    layoutProductDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductUpdateDialog target = this.target;
    // A second unbind throws here instead of working on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCount = null;
    target.tvProductDate = null;
    target.edtProductRemark = null;
    target.btnCountSubtract = null;
    target.btnCountAdd = null;
    target.groupCountSubtract = null;
    target.groupCountAdd = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture target.
    groupCountSubtractView.setOnClickListener(null);
    groupCountSubtractView = null;
    groupCountAddView.setOnClickListener(null);
    groupCountAddView = null;
    layoutProductDateView.setOnClickListener(null);
    layoutProductDateView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
