/*
 * Connects StoreUserListFragment to its inflated layout. The constructor looks up the swipe layout
 * and the list by id and stores them in the fragment's fields, failing if a view is missing or has
 * the wrong type. It also routes clicks on the add button to the fragment's onClick through a
 * debouncing listener; unbind reverses all of this.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class StoreUserListFragment_ViewBinding implements Unbinder {

    public StoreUserListFragment target;

    public View addUserView;

    @UiThread
    public StoreUserListFragment_ViewBinding(final StoreUserListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_add_user, "method 'onClick'");
        // Kept so unbind can remove the click listener.
        addUserView = view;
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
        StoreUserListFragment target = this.target;
        if (target == null) {
            // A second unbind throws because target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        addUserView.setOnClickListener(null);
        addUserView = null;
    }

}
