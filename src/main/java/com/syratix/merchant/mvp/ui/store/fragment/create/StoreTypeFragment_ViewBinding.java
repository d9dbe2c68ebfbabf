/*
 * Binds StoreTypeFragment's refresh layout and list view from its layout and sets both fields back
 * to null on unbind. It attaches no click listeners, because list taps go through the adapter's
 * item click listener.
 */
package com.syratix.merchant.mvp.ui.store.fragment.create;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class StoreTypeFragment_ViewBinding implements Unbinder {
    public StoreTypeFragment target;

    @UiThread
    public StoreTypeFragment_ViewBinding(StoreTypeFragment target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreTypeFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
