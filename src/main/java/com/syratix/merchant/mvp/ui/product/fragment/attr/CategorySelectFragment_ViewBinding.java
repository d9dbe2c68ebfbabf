/*
 * Connects CategorySelectFragment's letter column, category grid and empty view to views in the
 * inflated layout, and clears them in unbind.
 */
package com.syratix.merchant.mvp.ui.product.fragment.attr;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CategorySelectFragment_ViewBinding implements Unbinder {
    public CategorySelectFragment target;

    @UiThread
    public CategorySelectFragment_ViewBinding(CategorySelectFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type. The quoted field
        // name is used in that error.
        target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'rvColumn'", RecyclerView.class);
        target.rvResource = Utils.findRequiredViewAsType(source, R.id.rv_resource, "field 'rvResource'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CategorySelectFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvColumn = null;
        target.rvResource = null;
        target.emptyView = null;
    }
}
