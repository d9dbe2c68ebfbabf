/*
 * Lists warehouses under type-1 title rows and type-0 warehouse rows, each with its own layout.
 * Both kinds bind only the warehouse name into tv_name, so the view type changes the layout alone.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.constant.StatusCodes;

public class StoreWarehouseSimpleAdapter extends SupportMultiItemQuickAdapter<StoreWarehouse, MyViewHolder> implements StatusCodes {

    public StoreWarehouseSimpleAdapter(@Nullable List<StoreWarehouse> data) {
        super(data);

        addItemType(1, R.layout.item_store_attr_simple_title);
        addItemType(0, R.layout.item_store_warehouse_simple);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreWarehouse item) {
        // tv_name must exist in both layouts, since both branches write to it.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}
