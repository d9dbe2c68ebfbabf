/*
 * Binds DegreeSelectFragment's list and empty view, forwards clicks on the submit button to its
 * onClick, and undoes all of this in unbind.
 */
package com.syratix.merchant.mvp.ui.product.fragment.attr;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DegreeSelectFragment_ViewBinding implements Unbinder {
    public DegreeSelectFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View submitView;

    @UiThread
    public DegreeSelectFragment_ViewBinding(final DegreeSelectFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);

        // The description "method 'onClick'" appears in the exception thrown when btn_submit is
        // absent from the layout.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView = view;
        // DebouncingOnClickListener passes a click to doClick and ignores further clicks until it
        // re-enables itself on the main thread, so a fast double tap submits once.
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
        DegreeSelectFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;

        // Removes the listener so the button no longer refers to the fragment after unbinding.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
