/*
 * ButterKnife binding for the staff detail form. On construction it assigns the fragment's view
 * fields by id and routes clicks from the save, delete, submit and role views to the fragment's
 * onClick. unbind nulls the fields and removes the click listeners once. A second unbind throws.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StoreUserDetailFragment_ViewBinding implements Unbinder {
  public StoreUserDetailFragment target;

  /**
   * These four references let unbind remove the click listeners after the fragment's own fields
   * have been cleared.
   */
  public View viewToolbarSave;

  public View viewSubmit;

  public View viewDelete;

  public View viewGroupRole;

  @UiThread
  public StoreUserDetailFragment_ViewBinding(final StoreUserDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or has the wrong view
    // type, so layout mismatches fail at bind time.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.edtUserAccount = Utils.findRequiredViewAsType(source, R.id.edt_user_account, "field 'edtUserAccount'", EditText.class);
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.group_status, "field 'groupStatus'", RadioGroup.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", RelativeLayout.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    // This view is both a fragment field and a click source, so it is stored in both places.
    View view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "field 'btnToolbarSave' and method 'onClick'");
    target.btnToolbarSave = view;
    viewToolbarSave = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after handling
    // one, so a double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = view;
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // groupBottom is only a field and gets no click listener.
    target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");
    // btn_submit and group_role exist only as click sources. The fragment has no field for them,
    // so only this class keeps their references.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_role, "method 'onClick'");
    viewGroupRole = view;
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
    StoreUserDetailFragment target = this.target;
    // The target is cleared first, so any later unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtUserAccount = null;
    target.groupSex = null;
    target.groupStatus = null;
    target.layoutStatus = null;
    target.tvRole = null;
    target.btnToolbarSave = null;
    target.btnDelete = null;
    target.groupBottom = null;

    // Removing the listeners stops the views from holding onto the fragment through their click
    // handlers.
    viewToolbarSave.setOnClickListener(null);
    viewToolbarSave = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewGroupRole.setOnClickListener(null);
    viewGroupRole = null;
  }
}
