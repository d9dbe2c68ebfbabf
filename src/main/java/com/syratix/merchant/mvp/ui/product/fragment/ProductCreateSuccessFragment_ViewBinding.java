/*
 * Connects a ProductCreateSuccessFragment to its layout. The constructor stores seven required
 * views in the fragment's fields and gives the next, homepage and print buttons a listener that
 * forwards to the fragment's onClick. The binder keeps the three buttons, so that unbind(), called
 * once, can null the fragment's fields and remove those listeners.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Holds the fragment and button references between construction and unbind().
 */
public class ProductCreateSuccessFragment_ViewBinding implements Unbinder {
    public ProductCreateSuccessFragment target;

    public View btnNextView;
    public View btnHomepageView;
    public View btnPrintView;

    @UiThread
    public ProductCreateSuccessFragment_ViewBinding(final ProductCreateSuccessFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // or the view has another class.
        target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
        target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
        target.tvProductSummary = Utils.findRequiredViewAsType(source, R.id.tv_product_summary, "field 'tvProductSummary'", TextView.class);
        target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
        target.tvProductNo = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tvProductNo'", TextView.class);
        target.tvProductWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_product_warehouse, "field 'tvProductWarehouse'", TextView.class);
        target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        btnNextView = view;
        // The debouncing listener drops a tap that arrives before its shared flag is re-enabled by
        // a main-thread post. A quick double tap on next therefore starts only one new create
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The captured fragment reference lives as long as this listener, which unbind()
                // removes.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_homepage, "method 'onClick'");
        btnHomepageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        btnPrintView = view;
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
        ProductCreateSuccessFragment target = this.target;
        // A second unbind() throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductCode = null;
        target.ivProductPic = null;
        target.tvProductSummary = null;
        target.tvProductInfo = null;
        target.tvProductNo = null;
        target.tvProductWarehouse = null;
        target.tvProductCount = null;

        // Removes the three button listeners, matching the three set in the constructor, then
        // drops the views.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnHomepageView.setOnClickListener(null);
        btnHomepageView = null;
        btnPrintView.setOnClickListener(null);
        btnPrintView = null;
    }
}
