/*
 * Lists warehouses with name, product count, monthly count, total price, scope summary and remark,
 * and registers each row's move, update and delete buttons for child click callbacks.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StoreWarehouseAdapter extends SupportQuickAdapter<StoreWarehouse, MyViewHolder> {
    public StoreWarehouseAdapter(@Nullable List<StoreWarehouse> data) {
        super(R.layout.item_store_warehouse, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreWarehouse item) {
        // The summary shows the scope name only when the scope type is 1; every other type shows
        // the fixed text 所有员工, so a row with scope type 0 gets that text.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count_all, item.getProductNum())
                .setText(R.id.tv_count_month, item.getMouthNum())
                .setText(R.id.tv_count_price, item.getTotalPrice())
                .setText(R.id.tv_summary, item.getScopeType() == 1 ? item.getScopeName() : "所有员工")
                .setText(R.id.tv_intro, item.getRemark())
                .addOnClickListener(R.id.btn_move, R.id.btn_update, R.id.btn_delete);
    }
}
