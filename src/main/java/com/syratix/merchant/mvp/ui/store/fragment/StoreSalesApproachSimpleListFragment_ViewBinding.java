/*
 * Connects StoreSalesApproachSimpleListFragment to its inflated layout. The constructor looks up
 * the swipe layout and recycler view and writes them into the fragment's fields. It also wires the
 * manage and add buttons to the fragment's onClick. unbind reverses every step. The fragment's
 * fields are only usable between construction and unbind.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StoreSalesApproachSimpleListFragment_ViewBinding implements Unbinder {

    /**
     * Held so unbind can clear the fragment's fields. It becomes null once unbind has run.
     */
    public StoreSalesApproachSimpleListFragment target;

    public View manageButton;
    public View addButton;

    @UiThread
    public StoreSalesApproachSimpleListFragment_ViewBinding(final StoreSalesApproachSimpleListFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw if the id is absent from the layout or the view has
        // another type, so a layout missing either view fails here rather than later.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        (this.manageButton =
            Utils.findRequiredView(source, R.id.btn_manage_sales_approach, "method 'onClick'"))
                .setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    });

        (this.addButton =
            Utils.findRequiredView(source, R.id.btn_add_sales_approach, "method 'onClick'"))
                .setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    });
    }

    /**
     * May be called only once. A second call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoreSalesApproachSimpleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        // The click listeners are removed before the references are dropped, so a view that
        // outlives this binding no longer calls into the fragment.
        this.manageButton.setOnClickListener(null);
        this.manageButton = null;

        this.addButton.setOnClickListener(null);
        this.addButton = null;
    }

}
