package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Stands in for SmartRefreshLayout's {@code RefreshLayout} interface (io.github.scwang90
 * refresh-layout-kernel 2.0.5): the served build uses the old Android support library, so it
 * cannot run in this AndroidX app. Only the members the app calls are declared; the one
 * implementation is {@link com.scwang.smart.refresh.layout.SmartRefreshLayout}.
 */
public interface RefreshLayout {

    /** Turns the user's pull-down refresh on or off. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Sets the listener told when a refresh starts; null removes it. */
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends the current refresh and hides the spinner. */
    RefreshLayout finishRefresh();

    /**
     * Starts a refresh from code: shows the spinner and calls the listener.
     *
     * @return false when a refresh was already running, so nothing was started
     */
    boolean autoRefresh();
}
