/*
 * Connects StoreDetailFragment to its inflated layout. The constructor looks up four views into
 * the fragment's fields and gives three more views click listeners that forward to the fragment's
 * onClick; unbind undoes each of these steps. The three clickable views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.syratix.merchant.mvp.ui.store.fragment.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.SupportImageView;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class StoreDetailFragment_ViewBinding implements Unbinder {
    public StoreDetailFragment target;
    public View view2131362638;
    public View view2131362336;
    public View view2131362076;

    @UiThread
    public StoreDetailFragment_ViewBinding(final StoreDetailFragment target, View source) {
        this.target = target;
        target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", SupportImageView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.edtAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_address_detail, "field 'edtAddressDetail'", EditText.class);
        view2131362638 = Utils.findRequiredView(source, R.id.layout_store_logo, "method 'onClick'");
        // The debouncing listener ignores a click that comes too soon after an earlier one, so a
        // quick double tap reaches onClick once.
        view2131362638.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362336 = Utils.findRequiredView(source, R.id.group_address, "method 'onClick'");
        view2131362336.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362076 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131362076.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDetailFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivStoreLogo = null;
        target.edtName = null;
        target.tvAddress = null;
        target.edtAddressDetail = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // lead back to the fragment.
        view2131362638.setOnClickListener(null);
        view2131362638 = null;
        view2131362336.setOnClickListener(null);
        view2131362336 = null;
        view2131362076.setOnClickListener(null);
        view2131362076 = null;
    }
}
