/*
 * Connects the layout of MovementCreateFragment to the fragment: the constructor assigns five
 * views to its fields and attaches click listeners to three more views, each forwarding to the
 * fragment's onClick, and keeps those three views so unbind can detach the listeners. unbind may
 * run once; it nulls the fragment fields, removes the listeners and drops every stored reference.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class MovementCreateFragment_ViewBinding implements Unbinder {
  public MovementCreateFragment target;

  public View groupCreateDate;
  public View groupWarehouse;
  public View btnSubmit;

  @UiThread
  public MovementCreateFragment_ViewBinding(final MovementCreateFragment target, View source) {
    this.target = target;

    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCountSum = Utils.findRequiredViewAsType(source, R.id.tv_count_sum, "field 'tvCountSum'", TextView.class);

    View view;
    // The description string names the bound method in the error raised when the view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.group_create_date, "method 'onClick'");
    groupCreateDate = view;
    // DebouncingOnClickListener ignores clicks that come in too close together, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_warehouse, "method 'onClick'");
    groupWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmit = view;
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
    MovementCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateDate = null;
    target.tvWarehouse = null;
    target.edtRemark = null;
    target.tvCount = null;
    target.tvCountSum = null;

    // Listeners are removed before the view fields are cleared, since after nulling the views
    // could no longer be reached.
    groupCreateDate.setOnClickListener(null);
    groupCreateDate = null;
    groupWarehouse.setOnClickListener(null);
    groupWarehouse = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
