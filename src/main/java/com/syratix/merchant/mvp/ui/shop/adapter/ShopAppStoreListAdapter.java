/*
 * Binds each store record to one row of the store list: logo with a placeholder, name, a status
 * icon and three counts taken from the record's sales data, plus a click hook on the launch button
 * that the list screen handles as a child click.
 */
package com.syratix.merchant.mvp.ui.shop.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.ShopAppStore;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ShopAppStoreListAdapter extends SupportQuickAdapter<ShopAppStore, MyViewHolder> {

    public ShopAppStoreListAdapter(@Nullable List<ShopAppStore> data) {
        super(R.layout.item_shop_store_list, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, ShopAppStore item) {
        // Each item must carry sales data; a null one would throw on the first count below.
        StoreSalesData countData = item.getCountData();

        helper
                .loadImageWithPlaceholder(R.id.iv_logo, item.getLogo(), R.drawable.img_placeholder)
                .setViewSelected(R.id.iv_store_status, item.getType() == 1)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_total_product, countData.getProductNum())
                .setText(R.id.tv_total_follower, countData.getFansNum())
                .setText(R.id.tv_total_live, countData.getLiveNum())
                .addOnClickListener(R.id.btn_start_app);
    }
}
