/*
 * Attaches the list fragment's swipe refresh layout and recycler view from the inflated layout,
 * and clears them on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type. Unbinding a second time throws IllegalStateException, because the first call already nulls
 * the stored fragment.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StoreUserSimpleListFragment_ViewBinding implements Unbinder {
    public StoreUserSimpleListFragment fragment;

    @UiThread
    public StoreUserSimpleListFragment_ViewBinding(StoreUserSimpleListFragment fragment, View source) {
        // The fragment is kept so unbind can null its view fields.
        this.fragment = fragment;
        fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreUserSimpleListFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.swipeRefreshLayout = null;
        fragment.recyclerView = null;
    }
}
