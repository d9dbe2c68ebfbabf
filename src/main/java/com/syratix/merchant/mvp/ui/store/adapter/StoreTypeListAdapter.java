/*
 * Lists store types from key-value beans, loading each one's icon into the cover image with
 * img_placeholder as the placeholder drawable, and binding its label as the name and its remark as
 * the intro.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StoreTypeListAdapter extends SupportQuickAdapter<KeyValueBean, MyViewHolder> {
    public StoreTypeListAdapter(@Nullable List<KeyValueBean> data) {
        super(R.layout.item_store_type, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, KeyValueBean item) {
        helper.loadImageWithPlaceholder(R.id.iv_cover, item.getIcon(), R.drawable.img_placeholder)
                .setText(R.id.tv_name, item.getLabel())
                .setText(R.id.tv_intro, item.getRemark());
    }
}
