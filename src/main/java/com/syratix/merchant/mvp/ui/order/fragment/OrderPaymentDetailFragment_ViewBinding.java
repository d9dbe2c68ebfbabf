/*
 * Connects the fragment's view fields and submit click to a root view and later clears them. The
 * constructor looks up each required view by id, assigns it to the target's field, and routes
 * btn_submit clicks through a debouncing listener to target.onClick. unbind sets those fields to
 * null, detaches the click listener and uses a null target to reject a second call.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.merchant.R;
import com.syratix.merchant.widget.multiimage.MultiImageView;

public class OrderPaymentDetailFragment_ViewBinding implements Unbinder {

    /**
     * Goes null after unbind, which also marks the bindings as cleared.
     */
    public OrderPaymentDetailFragment target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    public View submitView;

    @UiThread
    public OrderPaymentDetailFragment_ViewBinding(final OrderPaymentDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.multiImageView = Utils.findRequiredViewAsType(source, R.id.multi_image_view, "field 'multiImageView'", MultiImageView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
        target.tvPriceReceivable = Utils.findRequiredViewAsType(source, R.id.tv_price_receivable, "field 'tvPriceReceivable'", TextView.class);
        target.tvPriceReceive = Utils.findRequiredViewAsType(source, R.id.tv_price_receive, "field 'tvPriceReceive'", TextView.class);
        target.groupBottom = Utils.findRequiredView(source, R.id.group_bottom, "field 'groupBottom'");

        View view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPaymentDetailFragment target = this.target;
        if (target == null) {
            // Calling unbind a second time fails loudly instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.multiImageView = null;
        target.emptyView = null;
        target.tvPriceReceivable = null;
        target.tvPriceReceive = null;
        target.groupBottom = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
    }

}
