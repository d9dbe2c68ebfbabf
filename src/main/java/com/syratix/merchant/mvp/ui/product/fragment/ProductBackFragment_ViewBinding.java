/*
 * Binds ProductBackFragment's views with Butter Knife. The constructor looks up each required view
 * in the inflated layout and stores it in the fragment's public fields. Five clickable views get a
 * DebouncingOnClickListener that forwards to the fragment's onClick. Those five views are also
 * kept in this object so unbind can detach their listeners, and unbind clears the fragment's view
 * fields. unbind is allowed once per binding.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.merchant.R;

public class ProductBackFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ProductBackFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the views in the last three fields have no
   * matching field on the fragment.
   */
  public View groupCountSubtractView;
  public View groupCountAddView;
  public View groupBackTimeView;
  public View groupBackReasonView;
  public View btnSubmitView;

  @UiThread
  public ProductBackFragment_ViewBinding(final ProductBackFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout or the view is not of the given type, and names
    // the field in the error.
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductSummary = Utils.findRequiredViewAsType(source, R.id.tv_product_summary, "field 'tvProductSummary'", TextView.class);
    target.tvProductNo = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tvProductNo'", TextView.class);
    target.tvProductCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_cost_price, "field 'tvProductCostPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.tvSourceType = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tvSourceType'", TextView.class);
    target.tvSourceUser = Utils.findRequiredViewAsType(source, R.id.tv_source_user, "field 'tvSourceUser'", TextView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvBackReason = Utils.findRequiredViewAsType(source, R.id.tv_back_reason, "field 'tvBackReason'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.btnCountSubtract = Utils.findRequiredViewAsType(source, R.id.btn_count_subtract, "field 'btnCountSubtract'", TextView.class);
    target.btnCountAdd = Utils.findRequiredViewAsType(source, R.id.btn_count_add, "field 'btnCountAdd'", TextView.class);
    // Finding and casting are done separately because the raw view is also needed to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.group_count_subtract, "field 'groupCountSubtract' and method 'onClick'");
    target.groupCountSubtract = Utils.castView(view, R.id.group_count_subtract, "field 'groupCountSubtract'", ViewGroup.class);
    groupCountSubtractView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on plus or minus
    // changes the count once.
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
    // Bound as a plain View because the fragment only toggles its visibility.
    target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
    // Click-only binding: the fragment has no field for this view, so only the local reference
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.group_back_time, "method 'onClick'");
    groupBackTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_back_reason, "method 'onClick'");
    groupBackReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button uses the same debouncing, which keeps a double tap from calling submit
    // twice.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    ProductBackFragment target = this.target;
    // A second unbind throws instead of silently running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a failure part way through still
    // marks this binding as used.
    this.target = null;

    target.ivProductPic = null;
    target.tvProductSummary = null;
    target.tvProductNo = null;
    target.tvProductCostPrice = null;
    target.tvPrice = null;
    target.edtCount = null;
    target.tvSourceType = null;
    target.tvSourceUser = null;
    target.tvBackTime = null;
    target.tvBackReason = null;
    target.edtRemark = null;
    target.btnCountSubtract = null;
    target.btnCountAdd = null;
    target.groupCountSubtract = null;
    target.groupCountAdd = null;
    target.groupBottom = null;
    target.emptyView = null;

    // Listeners are removed so the views no longer call back into the fragment after unbind.
    groupCountSubtractView.setOnClickListener(null);
    groupCountSubtractView = null;
    groupCountAddView.setOnClickListener(null);
    groupCountAddView = null;
    groupBackTimeView.setOnClickListener(null);
    groupBackTimeView = null;
    groupBackReasonView.setOnClickListener(null);
    groupBackReasonView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
