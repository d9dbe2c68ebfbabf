/*
 * Lists store users by nickname in the shared filter child layout; a check flag of 1 makes the
 * name bold and is passed to setGone for the iv_name view.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ProductFilterUserAdapter extends SupportQuickAdapter<StoreUser, MyViewHolder> {

    public ProductFilterUserAdapter(@Nullable List<StoreUser> data) {
        super(R.layout.item_filter_product_attr_child, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreUser item) {
        // Any flag other than 1, including 0, passes false to both the bold and setGone calls.
        helper.setBold(R.id.tv_name, item.getIsCheck() == 1)
                .setGone(R.id.iv_name, item.getIsCheck() == 1)
                .setText(R.id.tv_name, item.getNickname());
    }
}
