/*
 * Swipe-to-refresh container that sets its progress spinner to the accent color in each
 * constructor, so instances built from code or inflated from XML show the same color.
 */
package com.syratix.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syratix.commonres.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(@NonNull Context context) {
        super(context);
        setColorSchemeResources(R.color.colorAccent);
    }

    public MySwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.colorAccent);
    }
}
