package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Stands in for SmartRefreshLayout (io.github.scwang90 refresh-layout-kernel 2.0.5): the served
 * build uses the old Android support library, so it cannot run in this AndroidX app. This one is
 * a {@link SwipeRefreshLayout} with the members the app calls.
 * <p>
 * A pull-down refresh and {@link #autoRefresh()} both call the
 * {@link com.scwang.smart.refresh.layout.listener.OnRefreshListener};
 * {@link #finishRefresh()} hides the spinner. The content may be a view that wraps its scrolling
 * view (the X5 web view is a FrameLayout around the real web view), so a pull only starts a
 * refresh when neither the content nor any view inside it can scroll further up. A
 * {@link MaterialHeader} inflated inside this layout is kept after the content, so the content
 * stays the scrolling target, and it sets the spinner colours.
 * <p>
 * Inside this class the simple name {@code OnRefreshListener} means the inherited
 * {@link SwipeRefreshLayout.OnRefreshListener}, so the stand-in listener is named in full.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The user's pull reaches the listener with this layout as its argument.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(
            com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    /** Works also while the pull is disabled, since the app drives such layouts from code. */
    @Override
    public boolean autoRefresh() {
        if (isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean canChildScrollUp() {
        if (super.canChildScrollUp()) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (canScrollUp(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // SwipeRefreshLayout scrolls its first child other than the spinner, so headers move last.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                removeViewAt(i);
                addView(child);
            }
        }
    }
}
