/*
 * Adapter for a list of brands. Each row, from the item_search_hot_classify layout, shows the
 * brand's cover image and its name.
 */
package com.syratix.merchant.mvp.ui.search.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class HotClassifyAdapter extends SupportQuickAdapter<BaseBrand, MyViewHolder> {

    public HotClassifyAdapter(@Nullable List<BaseBrand> data) {
        super(R.layout.item_search_hot_classify, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, BaseBrand item) {
        // The cover loads with img_placeholder as its placeholder image. The call returns the
        // holder, so the name is set in the same chain.
        helper.loadImageWithPlaceholder(
                R.id.iv_category_prc,
                item.getCover(),
                R.drawable.img_placeholder)
                .setText(R.id.tv_category_name, item.getName());
    }
}
