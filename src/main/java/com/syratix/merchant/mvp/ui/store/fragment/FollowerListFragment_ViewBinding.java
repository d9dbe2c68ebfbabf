/*
 * Connects FollowerListFragment's two @BindView fields to views in the inflated layout and clears
 * them again on unbind. The constructor throws if either view is missing or has the wrong type.
 * unbind works only once per binding: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class FollowerListFragment_ViewBinding implements Unbinder {
    public FollowerListFragment target;

    @UiThread
    public FollowerListFragment_ViewBinding(FollowerListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowerListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
