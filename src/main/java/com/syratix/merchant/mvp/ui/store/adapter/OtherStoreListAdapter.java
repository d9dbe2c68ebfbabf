/*
 * Binds each BaseStore into the item_store_other row layout: its logo loaded with a placeholder,
 * the store name and the user name. The close and join buttons are registered as child clicks, so
 * the hosting screen reacts to them through the adapter's child click listener rather than in this
 * class.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class OtherStoreListAdapter extends SupportQuickAdapter<BaseStore, MyViewHolder> {

    public OtherStoreListAdapter(@Nullable List<BaseStore> data) {
        super(R.layout.item_store_other, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, BaseStore item) {
        helper.loadImageWithPlaceholder(R.id.iv_logo, item.getLogo(), R.drawable.img_placeholder)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_user, item.getUserName())
                .addOnClickListener(R.id.btn_close, R.id.btn_join);
    }
}
