/*
 * Finds the detail fragment's fields in the inflated layout and routes clicks on its save, delete,
 * staff-picker and submit views to the fragment's onClick. Each lookup throws if the id is missing
 * or the view has the wrong type. Each click goes through DebouncingOnClickListener, which drops
 * repeat taps that arrive before the first one has been handled. The clickable views are kept in
 * fields so unbind can remove their listeners.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StoreWarehouseDetailFragment_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind; a second unbind then throws IllegalStateException.
     */
    public StoreWarehouseDetailFragment target;
    /**
     * These four hold the views that received click listeners, because two of them (the staff row
     * and submit) have no field on the fragment.
     */
    public View viewToolbarSave;
    public View viewDelete;
    public View viewWarehouseUser;
    public View viewSubmit;

    @UiThread
    public StoreWarehouseDetailFragment_ViewBinding(final StoreWarehouseDetailFragment target, View source) {
        this.target = target;
        target.edtWarehouseName = Utils.findRequiredViewAsType(source, R.id.edt_warehouse_name, "field 'edtWarehouseName'", EditText.class);
        target.edtWarehouseIntro = Utils.findRequiredViewAsType(source, R.id.edt_warehouse_intro, "field 'edtWarehouseIntro'", EditText.class);
        target.tvWarehouseUser = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_user, "field 'tvWarehouseUser'", TextView.class);
        // Save and delete are both stored on the fragment and given a click handler, so one lookup
        // serves both purposes.
        View view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "field 'btnToolbarSave' and method 'onClick'");
        target.btnToolbarSave = view;
        viewToolbarSave = view;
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
        target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");
        // The staff row and submit button only get click handlers and are not stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.group_warehouse_user, "method 'onClick'");
        viewWarehouseUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewSubmit = view;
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
        // Reads the target before clearing it so the fragment's view fields can still be nulled.
        StoreWarehouseDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.edtWarehouseName = null;
        target.edtWarehouseIntro = null;
        target.tvWarehouseUser = null;
        target.btnToolbarSave = null;
        target.btnDelete = null;
        target.groupBottom = null;
        // Listeners are removed before dropping the view references, so the views no longer keep
        // the fragment reachable.
        viewToolbarSave.setOnClickListener(null);
        viewToolbarSave = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewWarehouseUser.setOnClickListener(null);
        viewWarehouseUser = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
