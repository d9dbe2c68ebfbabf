/*
 * Lists sales approaches with two row kinds chosen by each item's type: 1 uses a title layout and
 * 0 a content layout. Both kinds bind the name into tv_title, and only content rows register their
 * delete and update buttons for child click callbacks.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;

import androidx.annotation.NonNull;

import java.util.List;

import app.constant.StatusCodes;

public class StoreSalesApproachAdapter extends SupportMultiItemQuickAdapter<StoreSalesApproach, MyViewHolder> implements StatusCodes {
    public StoreSalesApproachAdapter(List<StoreSalesApproach> data) {
        super(data);

        addItemType(1, R.layout.item_store_sales_approach_title);
        addItemType(0, R.layout.item_store_sales_approach_content);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreSalesApproach item) {
        helper.setText(R.id.tv_title, item.getName());

        if (helper.getItemViewType() == 0) {
            helper.addOnClickListener(R.id.btn_delete, R.id.btn_update);
        }
    }
}
