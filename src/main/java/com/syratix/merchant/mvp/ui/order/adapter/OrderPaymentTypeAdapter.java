/*
 * Renders one payment group as a name header that can be collapsed, plus a container with one
 * OrderPaymentChildView per payment detail. Children are reused by index, non-matching children
 * are hidden, new ones are appended and the surplus is removed. Each child is tagged with the
 * group's row index and its payment type. The adapter's OnPriceChangedListener is handed to each
 * child when that child is created, so edits in any child report the group row back to the
 * listener.
 */
package com.syratix.merchant.mvp.ui.order.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentType;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentTypeGroup;

import java.util.ArrayList;
import java.util.List;

public class OrderPaymentTypeAdapter extends SupportQuickAdapter<OrderPaymentTypeGroup, MyViewHolder> {

    /**
     * This listener is given to each child view only when that view is created. Children created
     * earlier keep the listener they received then.
     */
    public OnPriceChangedListener listener;

    public OrderPaymentTypeAdapter(@Nullable List<OrderPaymentTypeGroup> data) {
        super(R.layout.item_order_payment_type, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, OrderPaymentTypeGroup item) {
        // The adapter position is stored on every child so that price callbacks report the group
        // row.
        final int index = helper.getAdapterPosition();

        helper.setText(R.id.tv_payment_name, item.getName());

        LinearLayout layoutContainer = helper.itemView.findViewById(R.id.ll_container);
        ViewGroup viewGroup = helper.itemView.findViewById(R.id.group_payment_name);
        // The container is stored on the header's tag so the click handler can find it without the
        // holder.
        viewGroup.setTag(R.id.tag_key_common, layoutContainer);
        // Every bind resets the group to expanded, with the header selected and the container
        // visible.
        viewGroup.setSelected(true);
        layoutContainer.setVisibility(View.VISIBLE);

        // toggles the visibility of the group's payment children
        helper.getView(R.id.group_payment_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected header means the container is visible. Each tap flips the selection
                // and then applies the matching visibility.
                view.setSelected(!view.isSelected());
                Object object = view.getTag(R.id.tag_key_common);
                if (object != null && object instanceof View) {
                    View innerView = (View) object;
                    if (view.isSelected()) {
                        innerView.setVisibility(View.VISIBLE);
                    } else {
                        innerView.setVisibility(View.GONE);
                    }
                }
            }
        });


        List<OrderPaymentType> paymentDetails = new ArrayList<>();
        if (item.getPaymentDetails() != null) {
            paymentDetails.addAll(item.getPaymentDetails());
        }

        final int count = paymentDetails.size();
        int i = 0;
        int childCount = layoutContainer.getChildCount();
        // Reuse follows the same rules as the product list. A matching child at index i is reused,
        // otherwise it is hidden and a new child is appended.
        for ( ; i < count; i++) {
            View view = layoutContainer.getChildAt(i);
            OrderPaymentChildView paymentChildView = null;
            if (view instanceof OrderPaymentChildView) {
                paymentChildView = (OrderPaymentChildView) view;
                paymentChildView.setVisibility(View.VISIBLE);
            } else {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            if (paymentChildView == null) {
                // This adapter is passed in so the child can hand it to onPriceChanged.
                paymentChildView = new OrderPaymentChildView(mContext, this);
                paymentChildView.setListener(listener);
                paymentChildView.setId(R.id.v_product);
                layoutContainer.addView(paymentChildView);
            }
            // The child reads the v_index tag when it reports a price change.
            paymentChildView.setTag(R.id.v_index, index);
            paymentChildView.setTag(R.id.v_resource, paymentDetails.get(i));
            paymentChildView.bind(paymentDetails.get(i));
        }

        // childCount was taken before any appends, so only children that existed at or after i are
        // removed. For example, 4 children and 1 detail remove 3.
        if (i < childCount) {
            layoutContainer.removeViews(i, childCount - i);
        }
    }

    @Override
    public void releaseHolders(RecyclerView recyclerView) {
        super.releaseHolders(recyclerView);
    }

    @Nullable
    public final OnPriceChangedListener getListener() {
        return listener;
    }

    public void setListener(OnPriceChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setNewData(@Nullable List<OrderPaymentTypeGroup> data) {
        super.setNewData(data);
    }


    /**
     * index is the adapter position of the group row, not of the payment type inside it.
     */
    public interface OnPriceChangedListener {
        void onPriceChanged(BaseQuickAdapter adapter, int index);
    }
}
