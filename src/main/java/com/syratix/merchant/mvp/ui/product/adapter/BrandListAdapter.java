/*
 * Binds a brand list that mixes two row kinds: rows of view type 1 show only a letter, and rows of
 * type 0 show the brand name and Chinese name joined by a slash.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;

import androidx.annotation.NonNull;

import java.util.List;

import app.constant.StatusCodes;

public class BrandListAdapter extends SupportMultiItemQuickAdapter<BaseBrand, MyViewHolder> implements StatusCodes {

    public BrandListAdapter(List<BaseBrand> data) {
        super(data);
        // Only types 1 and 0 are registered and handled in convert, so a row reporting any other
        // type gets no text bound.
        addItemType(1, R.layout.item_common_brand_letter);
        addItemType(0, R.layout.item_common_brand_text);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, final BaseBrand item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_brand_letter, item.getLetter());
                break;
            case 0:
                helper.setText(R.id.tv_brand_name, item.getName() + "/" + item.getNameCn());
                break;
        }
    }
}
