/*
 * Binds the views of a ProductOptionDialog. It looks up four required views in the inflated source
 * and stores the back layout in the dialog's field. Clicks on all four views go to the dialog's
 * onClick through debouncing listeners. unbind undoes this once, clearing the dialog's field and
 * every listener through the View references kept here.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ProductOptionDialog_ViewBinding implements Unbinder {
    public ProductOptionDialog target;

    public View viewLayoutProductBack;
    public View viewLayoutProductUpdate;
    public View viewLayoutProductDelete;
    public View viewBtnFinish;

    @UiThread
    public ProductOptionDialog_ViewBinding(final ProductOptionDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found in source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.layout_product_back, "field 'layoutProductBack' and method 'onClick'");
        // castView checks that the same view really is a RelativeLayout before it is written into
        // the dialog's field.
        target.layoutProductBack = Utils.castView(view, R.id.layout_product_back, "field 'layoutProductBack'", RelativeLayout.class);
        viewLayoutProductBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Update, delete and finish are bound only for clicks, so no dialog field is set for them
        // and only this binding holds them, for unbind.
        view = Utils.findRequiredView(source, R.id.layout_product_update, "method 'onClick'");
        viewLayoutProductUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_product_delete, "method 'onClick'");
        viewLayoutProductDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
        viewBtnFinish = view;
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
        ProductOptionDialog target = this.target;
        // A second unbind fails here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutProductBack = null;

        // Removing each listener drops the anonymous class that refers to the dialog, so the views
        // stop keeping it reachable.
        viewLayoutProductBack.setOnClickListener(null);
        viewLayoutProductBack = null;
        viewLayoutProductUpdate.setOnClickListener(null);
        viewLayoutProductUpdate = null;
        viewLayoutProductDelete.setOnClickListener(null);
        viewLayoutProductDelete = null;
        viewBtnFinish.setOnClickListener(null);
        viewBtnFinish = null;
    }
}
