/*
 * Connects the customer detail layout to the fragment: each required view is looked up by id,
 * stored in the fragment's fields, and seven views get click listeners that forward to the
 * fragment's onClick. Each lookup names the field or method it serves, so a missing or wrongly
 * typed view reports which binding failed. The binding keeps its own reference to each clickable
 * view so that unbind can remove their listeners. This includes group_create_user and btn_submit,
 * which have no field in the fragment. unbind clears the fragment's view fields and then those
 * listeners, and it may run only once.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class StoreCustomerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  public StoreCustomerDetailFragment target;

  /**
   * Held only so unbind can detach the listeners from these views.
   */
  public View btnSourceDeleteView;
  public View btnSourceDeleteFinishView;
  public View btnSourceCreateView;
  public View btnToolbarSaveView;
  public View btnDeleteView;
  public View groupCreateUserView;
  public View btnSubmitView;

  @UiThread
  public StoreCustomerDetailFragment_ViewBinding(final StoreCustomerDetailFragment target, View source) {
    this.target = target;

    target.edtCustomerName = Utils.findRequiredViewAsType(source, R.id.edt_customer_name, "field 'edtCustomerName'", EditText.class);
    target.edtCustomerCode = Utils.findRequiredViewAsType(source, R.id.edt_customer_code, "field 'edtCustomerCode'", EditText.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.group_status, "field 'groupStatus'", RadioGroup.class);
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
    // The view is both a field and a click source, so the lookup message names both for the error
    // text.
    View view = Utils.findRequiredView(source, R.id.btn_source_delete, "field 'btnSourceDelete' and method 'onClick'");
    target.btnSourceDelete = Utils.castView(view, R.id.btn_source_delete, "field 'btnSourceDelete'", TextView.class);
    btnSourceDeleteView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // does not, for example, open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_source_delete_finish, "field 'btnSourceDeleteFinish' and method 'onClick'");
    target.btnSourceDeleteFinish = Utils.castView(view, R.id.btn_source_delete_finish, "field 'btnSourceDeleteFinish'", TextView.class);
    btnSourceDeleteFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_source_create, "field 'btnSourceCreate' and method 'onClick'");
    target.btnSourceCreate = Utils.castView(view, R.id.btn_source_create, "field 'btnSourceCreate'", TextView.class);
    btnSourceCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSource = Utils.findRequiredViewAsType(source, R.id.rv_source, "field 'rvSource'", RecyclerView.class);
    target.edtCustomerNumber = Utils.findRequiredViewAsType(source, R.id.edt_customer_number, "field 'edtCustomerNumber'", EditText.class);
    target.edtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edt_customer_phone, "field 'edtCustomerPhone'", EditText.class);
    target.edtCustomerWechat = Utils.findRequiredViewAsType(source, R.id.edt_customer_wechat, "field 'edtCustomerWechat'", EditText.class);
    target.edtCustomerPayment = Utils.findRequiredViewAsType(source, R.id.edt_customer_payment, "field 'edtCustomerPayment'", EditText.class);
    target.edtCustomerAddress = Utils.findRequiredViewAsType(source, R.id.edt_customer_address, "field 'edtCustomerAddress'", EditText.class);
    target.etdRemark = Utils.findRequiredViewAsType(source, R.id.etd_remark, "field 'etdRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "field 'btnToolbarSave' and method 'onClick'");
    // Declared as a plain View, so it is stored without a type cast.
    target.btnToolbarSave = view;
    btnToolbarSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = view;
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field only: the fragment toggles its visibility but nothing listens for clicks on it.
    target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");
    // Click only: the fragment has no field for this view, so this binding keeps the reference.
    view = Utils.findRequiredView(source, R.id.group_create_user, "method 'onClick'");
    groupCreateUserView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    StoreCustomerDetailFragment target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so any later call hits the check above.
    this.target = null;

    target.edtCustomerName = null;
    target.edtCustomerCode = null;
    target.tvCreateUser = null;
    target.groupSex = null;
    target.groupStatus = null;
    target.groupType = null;
    target.btnSourceDelete = null;
    target.btnSourceDeleteFinish = null;
    target.btnSourceCreate = null;
    target.rvSource = null;
    target.edtCustomerNumber = null;
    target.edtCustomerPhone = null;
    target.edtCustomerWechat = null;
    target.edtCustomerPayment = null;
    target.edtCustomerAddress = null;
    target.etdRemark = null;
    target.btnToolbarSave = null;
    target.btnDelete = null;
    target.groupBottom = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // forwarding click handlers.
    btnSourceDeleteView.setOnClickListener(null);
    btnSourceDeleteView = null;
    btnSourceDeleteFinishView.setOnClickListener(null);
    btnSourceDeleteFinishView = null;
    btnSourceCreateView.setOnClickListener(null);
    btnSourceCreateView = null;
    btnToolbarSaveView.setOnClickListener(null);
    btnToolbarSaveView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    groupCreateUserView.setOnClickListener(null);
    groupCreateUserView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
