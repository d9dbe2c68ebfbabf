/*
 * Connects the detail fragment's fields to its layout views, routes its four clickable views to
 * its onClick, and undoes all of this in unbind. The constructor finds each view by id and fills
 * the fragment's fields. For each clickable view it also keeps its own reference, so unbind can
 * later detach the listener. unbind clears the fragment's fields and every listener, and it may
 * run only once.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class StoreSalesApproachDetailFragment_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  public StoreSalesApproachDetailFragment target;
  public View toolbarSaveView;
  public View deleteView;
  /**
   * The parent row and the submit button have no field on the fragment, so these references are
   * the only way unbind reaches them.
   */
  public View parentView;
  public View submitView;

  @UiThread
  public StoreSalesApproachDetailFragment_ViewBinding(final StoreSalesApproachDetailFragment target,
      View source) {
    this.target = target;

    target.tvParentName = Utils
        .findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'",
            TextView.class);
    target.edtChildName = Utils
        .findRequiredViewAsType(source, R.id.edt_child_name, "field 'edtChildName'",
            EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "field 'btnToolbarSave' and method 'onClick'");
    target.btnToolbarSave = view;
    toolbarSaveView = view;
    // The debouncing listener filters out clicks that arrive in quick succession before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");
    // The required-view finders throw if the layout lacks the id, so each of these ids must exist
    // in the inflated layout.
    view = Utils.findRequiredView(source, R.id.group_parent, "method 'onClick'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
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
    StoreSalesApproachDetailFragment target = this.target;
    if (target == null) {
      // A second unbind fails here instead of reaching the already-nulled view references below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvParentName = null;
    target.edtChildName = null;
    target.btnToolbarSave = null;
    target.btnDelete = null;
    target.groupBottom = null;

    toolbarSaveView.setOnClickListener(null);
    toolbarSaveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    submitView.setOnClickListener(null);
    submitView = null;

  }
}
