/*
 * Connects StoreCustomerSimpleListFragment to its inflated layout. The constructor looks up the
 * search box, refresh layout and list by id, stores them in the fragment's fields, and sends
 * clicks on the add button to onClick through a debouncing listener. unbind reverses all of this
 * once.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class StoreCustomerSimpleListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public StoreCustomerSimpleListFragment target;

    public View btnAddCustomer;

    @UiThread
    public StoreCustomerSimpleListFragment_ViewBinding(final StoreCustomerSimpleListFragment target, View source) {
        this.target = target;

        // Throws if a view is missing or has the wrong type, and the message names the field.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        btnAddCustomer = Utils.findRequiredView(source, R.id.btn_add_customer, "method 'onClick'");
        // Suppresses rapid repeat clicks before forwarding to the fragment.
        btnAddCustomer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreCustomerSimpleListFragment target = this.target;
        // A second call throws instead of clearing already-null fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtSearch = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        btnAddCustomer.setOnClickListener(null);
        btnAddCustomer = null;
    }
}
