/*
 * Shows store users as plain rows from the item_store_user_simple layout, binding only each user's
 * nickname into tv_name, with no selection state, status or click handling of its own.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StoreUserSimpleAdapter extends SupportQuickAdapter<StoreUser, MyViewHolder> {

    public StoreUserSimpleAdapter(@Nullable List<StoreUser> data) {
        super(R.layout.item_store_user_simple, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreUser item) {
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
