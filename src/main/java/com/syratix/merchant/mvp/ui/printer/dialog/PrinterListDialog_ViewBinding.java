/*
 * Binds PrinterListDialog's views when constructed on the UI thread: it assigns the recycler_view
 * lookup to the dialog's recyclerView field and routes btn_print clicks through a debouncing
 * listener to onClick. unbind clears that field and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.syratix.merchant.mvp.ui.printer.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class PrinterListDialog_ViewBinding implements Unbinder {
    public PrinterListDialog target;

    public View btnPrint;

    @UiThread
    public PrinterListDialog_ViewBinding(final PrinterListDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if recycler_view is missing or is not a RecyclerView, so a
        // layout mismatch shows up here rather than as a later null access.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        btnPrint = view;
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
        // The target is copied to a local before the field is nulled, so the dialog's recyclerView
        // can still be cleared afterwards.
        PrinterListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        btnPrint.setOnClickListener(null);
        btnPrint = null;
    }
}
