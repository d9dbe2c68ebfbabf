package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Stands in for SmartRefreshLayout's {@code OnRefreshListener} (io.github.scwang90
 * refresh-layout-kernel 2.0.5): the served build uses the old Android support library, so it
 * cannot run in this AndroidX app.
 * <p>
 * The stand-in layout is a {@link SwipeRefreshLayout}, which already has a
 * {@code setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener)}. This interface extends that
 * listener so that the layout's own {@code setOnRefreshListener(OnRefreshListener)} is the more
 * specific overload, and callers that pass {@code null} to remove the listener still compile.
 * {@link com.scwang.smart.refresh.layout.SmartRefreshLayout} only ever calls
 * {@link #onRefresh(RefreshLayout)}.
 */
public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {

    /** Called when a refresh starts, from a pull or from {@link RefreshLayout#autoRefresh()}. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    /**
     * The plain {@link SwipeRefreshLayout} callback, which has no layout to pass on. The stand-in
     * layout never calls it, so it does nothing.
     */
    @Override
    default void onRefresh() {
    }
}
