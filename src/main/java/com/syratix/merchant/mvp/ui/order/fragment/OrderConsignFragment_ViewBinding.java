/*
 * Butter Knife view binding for OrderConsignFragment. The constructor finds each required view by
 * id and assigns it to the fragment's matching field. It then attaches debouncing click listeners
 * to the four clickable groups, and each listener forwards to the fragment's onClick. unbind
 * reverses all of this, and this binding's target reference is what guards against unbinding
 * twice.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderConsignFragment_ViewBinding implements Unbinder {
  public OrderConsignFragment target;

  /**
   * Click views are kept here rather than on the fragment so that unbind can detach their
   * listeners.
   */
  public View groupCreateUserView;

  public View groupPayTypeView;

  public View groupCreateDateView;

  public View btnSubmitView;

  @UiThread
  public OrderConsignFragment_ViewBinding(final OrderConsignFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast if the layout lacks this id or the view has another type.
    // The description string names the field in that error.
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvSellDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvSellDate'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", FrameLayout.class);
    // DebouncingOnClickListener suppresses rapid repeated taps, for example a double tap on
    // submit.
    view = Utils.findRequiredView(source, R.id.group_create_user, "method 'onClick'");
    groupCreateUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_pay_type, "method 'onClick'");
    groupPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_create_date, "method 'onClick'");
    groupCreateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is cleared on the first call.
   * Clearing the fragment fields and listeners drops the references the fragment and views hold to
   * each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderConsignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateUser = null;
    target.tvPayType = null;
    target.tvSellDate = null;
    target.edtRemark = null;
    target.groupBottom = null;

    groupCreateUserView.setOnClickListener(null);
    groupCreateUserView = null;
    groupPayTypeView.setOnClickListener(null);
    groupPayTypeView = null;
    groupCreateDateView.setOnClickListener(null);
    groupCreateDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
