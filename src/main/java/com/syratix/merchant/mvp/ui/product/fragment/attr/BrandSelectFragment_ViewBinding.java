/*
 * Connects BrandSelectFragment's list and empty-view fields to views in its inflated layout, and
 * clears them again in unbind.
 */
package com.syratix.merchant.mvp.ui.product.fragment.attr;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.merchant.R;
import com.yi2580.indexbar.ResourceListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BrandSelectFragment_ViewBinding implements Unbinder {
    public BrandSelectFragment target;

    @UiThread
    public BrandSelectFragment_ViewBinding(BrandSelectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name appears in that error.
        target.resourceListView = Utils.findRequiredViewAsType(source, R.id.resource_list_view, "field 'resourceListView'", ResourceListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BrandSelectFragment target = this.target;
        // unbind can run only once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resourceListView = null;
        target.emptyView = null;
    }
}
