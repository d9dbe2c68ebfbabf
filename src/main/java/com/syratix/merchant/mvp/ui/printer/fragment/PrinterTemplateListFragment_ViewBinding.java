/*
 * Binds the list fragment's views from its inflated layout and routes clicks on the toolbar
 * confirm button and the add button to the fragment's onClick. The root views of both buttons are
 * kept so unbind can remove their click listeners; unbind also clears the fragment's view fields
 * and may run only once.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PrinterTemplateListFragment_ViewBinding implements Unbinder {
    public PrinterTemplateListFragment target;

    public View btnToolbarRightView;
    public View addTemplateView;

    @UiThread
    public PrinterTemplateListFragment_ViewBinding(final PrinterTemplateListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id; the description string is used in
        // that error message.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_right, "field 'btnToolbarRight' and method 'onClick'");
        target.btnToolbarRight = Utils.castView(view, R.id.btn_toolbar_right, "field 'btnToolbarRight'", TextView.class);
        btnToolbarRightView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_printer_template, "method 'onClick'");
        addTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PrinterTemplateListFragment target = this.target;
        // A second unbind call fails, because target is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnToolbarRight = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        btnToolbarRightView.setOnClickListener(null);
        btnToolbarRightView = null;
        addTemplateView.setOnClickListener(null);
        addTemplateView = null;
    }
}
