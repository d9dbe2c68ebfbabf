/*
 * Shows StoreCustomer items either as title rows (type 1) or as plain customer rows (type 0), with
 * a separate layout for each type.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.constant.StatusCodes;

public class StoreCustomerSimpleAdapter extends SupportMultiItemQuickAdapter<StoreCustomer, MyViewHolder> implements StatusCodes {

    public StoreCustomerSimpleAdapter(@Nullable List<StoreCustomer> data) {
        super(data);
        addItemType(1, R.layout.item_store_attr_simple_title);
        addItemType(0, R.layout.item_store_customer_simple);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreCustomer item) {
        // Both branches only put the name into tv_name, so the two types differ only by layout,
        // and both layouts must contain tv_name.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}
