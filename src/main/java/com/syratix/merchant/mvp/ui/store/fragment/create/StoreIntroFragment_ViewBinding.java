/*
 * Binds StoreIntroFragment to its layout. The toolbar button is both stored in btnToolbarRight and
 * given a click listener, while the Next button only gets a click listener. Both clicks reach the
 * fragment's onClick through a debouncing listener, and unbind clears the field and both
 * listeners.
 */
package com.syratix.merchant.mvp.ui.store.fragment.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class StoreIntroFragment_ViewBinding implements Unbinder {
    public StoreIntroFragment target;
    public View view2131362081;
    public View view2131362027;

    @UiThread
    public StoreIntroFragment_ViewBinding(final StoreIntroFragment target, View source) {
        this.target = target;
        View view;
        // One lookup serves both the field and the listener; castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_right, "field 'btnToolbarRight' and method 'onClick'");
        target.btnToolbarRight = Utils.castView(view, R.id.btn_toolbar_right, "field 'btnToolbarRight'", TextView.class);
        view2131362081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        view2131362027 = view;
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
        StoreIntroFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnToolbarRight = null;
        // The listeners are removed before the view references are dropped.
        view2131362081.setOnClickListener(null);
        view2131362081 = null;
        view2131362027.setOnClickListener(null);
        view2131362027 = null;
    }
}
