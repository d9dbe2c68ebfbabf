/*
 * Lists store customers by name in the shared filter child layout; a check flag of 1 makes the
 * name bold and is passed to setGone for the iv_name view.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ProductFilterCustomerAdapter extends SupportQuickAdapter<StoreCustomer, MyViewHolder> {

    public ProductFilterCustomerAdapter(@Nullable List<StoreCustomer> data) {
        super(R.layout.item_filter_product_attr_child, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreCustomer item) {
        // Any flag other than 1, including 0, passes false to both the bold and setGone calls.
        helper.setBold(R.id.tv_name, item.getIsCheck() == 1)
                .setGone(R.id.iv_name, item.getIsCheck() == 1)
                .setText(R.id.tv_name, item.getName());
    }
}
