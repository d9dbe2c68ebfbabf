/*
 * Wires click handling for PrintSettingFragment. There are no view fields to fill, so the
 * constructor only finds the two entry groups and forwards their debounced clicks to
 * target.onClick. unbind detaches both listeners and rejects a second call.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PrintSettingFragment_ViewBinding implements Unbinder {
    public PrintSettingFragment target;

    public View printerListView;
    public View printerTemplateView;

    @UiThread
    public PrintSettingFragment_ViewBinding(final PrintSettingFragment target, View source) {
        this.target = target;

        // findRequiredView fails if the layout lacks the id, so both entries must exist in the
        // settings layout.
        printerListView = Utils.findRequiredView(source, R.id.group_printer_list, "method 'onClick'");
        printerListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        printerTemplateView = Utils.findRequiredView(source, R.id.group_printer_template, "method 'onClick'");
        printerTemplateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No fields on the fragment need clearing, so the target is checked and dropped without
        // keeping a local copy.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops each anonymous class's reference to the fragment.
        printerListView.setOnClickListener(null);
        printerListView = null;
        printerTemplateView.setOnClickListener(null);
        printerTemplateView = null;
    }
}
