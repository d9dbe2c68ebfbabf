/*
 * Empty ButterKnife binding for MainActivity. There are no bound views or listeners, so both
 * delegating constructors end in the context constructor, which does nothing, and unbind has
 * nothing to release.
 */
package com.syratix.merchant.mvp.ui.main.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class MainActivity_ViewBinding implements Unbinder {

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The activity itself serves as the view source whose context is passed on.
        this(target, target);
    }

    @Deprecated
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, Context context) {
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
