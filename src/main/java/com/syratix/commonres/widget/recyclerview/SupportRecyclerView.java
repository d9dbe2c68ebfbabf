/*
 * An EmptyStateRecyclerView that registers an error display when it is built and offers named
 * methods for switching between empty, error and normal states. Each state is a byte code passed
 * to both setStateDisplay and invokeState, so registering and showing must use the same code: 1
 * for empty, 2 for error and 3 for the state showOK shows.
 */
package com.syratix.commonres.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import com.tylersuehr.esr.EmptyStateRecyclerView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 支持错误状态空状态的recycleview
 */
public class SupportRecyclerView extends EmptyStateRecyclerView {

    public SupportRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public SupportRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SupportRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        // Every constructor registers the default error display under code 2; code 1 gets no
        // display here and is filled in by setEmptyResource.
        this.setStateDisplay((byte) 2, new RecyclerErrorState(context));
    }

    /**
     * 清除状态视图
     */
    public void clearStateResource() {
        // Delegates to the base class; this class does not register the error display again
        // afterwards.
        clearStateDisplays();
    }

    /**
     * 重置空视图
     */
    public void setEmptyResource(@DrawableRes int empty_resource, @NonNull String title) {
        // Replaces the display for code 1 with a new RecyclerEmptyState built from this view's own
        // context.
        this.setStateDisplay((byte) 1, new RecyclerEmptyState(getContext(), empty_resource, title));
    }


    /**
     * 显示空状态视图
     */
    public void showEmpty() {
        invokeState((byte) 1);
    }


    /**
     * 显示错误状态视图
     */
    public void showError() {
        invokeState((byte) 2);
    }

    /**
     * 隐藏状态视图
     */
    public void showOK() {
        invokeState((byte) 3);
    }
}
