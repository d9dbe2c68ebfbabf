/*
 * Binds the role detail fragment to its layout. The constructor stores six layout views on the
 * target and routes clicks on the toolbar save, delete and submit buttons through debounced
 * listeners to the one target.onClick. unbind clears those fields and detaches the three
 * listeners, and throws if it is called a second time.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StoreRoleDetailFragment_ViewBinding implements Unbinder {
  public StoreRoleDetailFragment target;

  public View btnToolbarSaveListener;

  public View btnDeleteListener;

  public View btnSubmitListener;

  @UiThread
  public StoreRoleDetailFragment_ViewBinding(final StoreRoleDetailFragment target, View source) {
    this.target = target;

    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIntro = Utils.findRequiredViewAsType(source, R.id.edt_intro, "field 'edtIntro'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "field 'btnToolbarSave' and method 'onClick'");
    // btnToolbarSave and btnDelete are stored as plain Views with no cast, matching their field
    // type, because the fragment only changes their visibility.
    target.btnToolbarSave = view;
    btnToolbarSaveListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = view;
    btnDeleteListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");
    // btn_submit gets only the click handler and the fragment keeps no field for it, so this
    // binding's listener field is its only reference.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitListener = view;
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
    StoreRoleDetailFragment target = this.target;
    // A repeated unbind throws here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtIntro = null;
    target.recyclerView = null;
    target.btnToolbarSave = null;
    target.btnDelete = null;
    target.groupBottom = null;

    // Detaching each listener releases its anonymous handler, which holds the fragment.
    btnToolbarSaveListener.setOnClickListener(null);
    btnToolbarSaveListener = null;
    btnDeleteListener.setOnClickListener(null);
    btnDeleteListener = null;
    btnSubmitListener.setOnClickListener(null);
    btnSubmitListener = null;
  }
}
