/*
 * Binds a StoreCustomer into a customer card: the name, purchase and repeat-purchase flags shown
 * as text, four activity counts, the creation time and the staff name. Each count and its caption
 * are registered as child clicks, as is the delete button, so the host screen handles taps through
 * the adapter's child click listener.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StoreCustomerAdapter extends SupportQuickAdapter<StoreCustomer, MyViewHolder> {

    public StoreCustomerAdapter(@Nullable List<StoreCustomer> data) {
        super(R.layout.item_store_customer, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreCustomer item) {
        helper.setText(R.id.tv_customer_name, item.getName())
                .setText(R.id.tv_buy_status, item.getIsBuyer() == 1 ? "有购买" : "无购买")
                .setText(R.id.tv_buy_repeat_status, item.getIsReBuy() == 1 ? "有复购" : "无复购")
                .setText(R.id.tv_count_order, item.getOrderNum())
                .setText(R.id.tv_count_recycle, item.getRecycleNum())
                .setText(R.id.tv_count_consign, item.getConsignNum())
                .setText(R.id.tv_count_sale, item.getInventoryNum())
                .setText(R.id.tv_create_time, item.getCreateTime())
                .setText(R.id.tv_create_user, item.getStaffName())
                .addOnClickListener(R.id.tv_count_order, R.id.tv_count_order_title)
                .addOnClickListener(R.id.tv_count_recycle, R.id.tv_count_recycle_title)
                .addOnClickListener(R.id.tv_count_consign, R.id.tv_count_consign_title)
                .addOnClickListener(R.id.tv_count_sale, R.id.tv_count_sale_title)
                .addOnClickListener(R.id.btn_delete);
    }
}
