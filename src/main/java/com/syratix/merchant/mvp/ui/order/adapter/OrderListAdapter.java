/*
 * Renders one order row with its status, customer and staff, plus a vertical list of product views
 * rebuilt in place on every bind. Existing OrderProductView children are reused, any other
 * children are hidden, missing ones are appended and surplus ones are removed. Each product view
 * is tagged with its row index and product. Its clicks are routed through dispatchChildClick to
 * the adapter's item child click listener.
 */
package com.syratix.merchant.mvp.ui.order.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import java.util.ArrayList;
import java.util.List;

import ui.order.OrderProductView;

public class OrderListAdapter extends SupportQuickAdapter<SimpleOrder, MyViewHolder> {

    public OrderListAdapter(@Nullable List<SimpleOrder> data) {
        super(R.layout.item_order, data);
    }

    /**
     * Product views are created in code rather than registered on the holder, so their clicks are
     * forwarded here. The row index comes from the v_index tag set at bind time.
     */
    private void dispatchChildClick(View view) {
        if (getOnItemChildClickListener() != null) {
            Integer position = (Integer) view.getTag(R.id.v_index);
            getOnItemChildClickListener().onItemChildClick(this, view, position);
        }
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, SimpleOrder item) {
        // The adapter position is read once and stored on every product view of this row.
        final int index = helper.getAdapterPosition();

        // Any status other than 1 or 2, including 0, shows as the default "已开单".
        String status = "已开单";
        if (item.getStatus() == 1) {
            status = "已结算";
        }
        if (item.getStatus() == 2) {
            status = "已取消";
        }

        helper.setText(R.id.tv_order_number, item.getOrderNo())
              .setText(R.id.tv_order_status, status)
              .setText(R.id.tv_sell_user, item.getCustomerName())
              .setText(R.id.tv_create_user, item.getStaffName());

        LinearLayout layoutContainer = helper.itemView.findViewById(R.id.ll_container);
        List<BaseProduct> products = new ArrayList<>();
        if (item.getProducts() != null) {
            products.addAll(item.getProducts());
        }

        // reuse existing product views, hide foreign children and drop the surplus
        final int count = products.size();
        int i = 0;
        int childCount = layoutContainer.getChildCount();
        // For each product, a child at the same index that is an OrderProductView is reused.
        // Otherwise that child is hidden and a new view is appended at the end of the container.
        for ( ; i < count; i++) {
            View view = layoutContainer.getChildAt(i);
            OrderProductView productView = null;
            if (view instanceof OrderProductView) {
                productView = (OrderProductView) view;
                productView.setVisibility(View.VISIBLE);
            } else {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            if (productView == null) {
                productView = new OrderProductView(mContext, helper.getLoader());
                productView.setId(R.id.v_product);
                productView.setOnClickListener(view1 -> dispatchChildClick(view1));
                layoutContainer.addView(productView);
            }
            productView.setTag(R.id.v_index, index);
            // The v_product tag lets a click handler read the product behind the tapped view.
            productView.setTag(R.id.v_product, products.get(i));
            productView.bind(products.get(i));
        }

        // childCount was read before any views were appended. With 3 children and 2 products, one
        // view is removed. When views were appended, i equals childCount and nothing is removed.
        if (i < childCount) {
            layoutContainer.removeViews(i, childCount - i);
        }
    }



    /**
     * This only delegates to the base adapter.
     */
    @Override
    public void releaseHolders(RecyclerView recyclerView) {
        super.releaseHolders(recyclerView);
    }


    @Override
    public void setNewData(@Nullable List<SimpleOrder> data) {
        super.setNewData(data);
    }
}
