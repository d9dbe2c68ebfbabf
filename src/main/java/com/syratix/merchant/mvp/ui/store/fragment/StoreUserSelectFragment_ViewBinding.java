/*
 * Connects StoreUserSelectFragment to its inflated layout. The constructor looks up the radio
 * group, swipe layout and list by id and stores them in the fragment's fields, failing if a view
 * is missing or has the wrong type. It sends clicks on the toolbar save button to the fragment's
 * onClick through a debouncing listener. unbind clears the target and every bound field.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;

public class StoreUserSelectFragment_ViewBinding implements Unbinder {

    public StoreUserSelectFragment target;

    public View saveView;

    @UiThread
    public StoreUserSelectFragment_ViewBinding(final StoreUserSelectFragment target, View source) {
        this.target = target;

        target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "method 'onClick'");
        // Kept so unbind can remove the click listener from the save button.
        saveView = view;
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
        StoreUserSelectFragment target = this.target;
        // A second unbind throws because target is already null after the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.groupType = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }

}
