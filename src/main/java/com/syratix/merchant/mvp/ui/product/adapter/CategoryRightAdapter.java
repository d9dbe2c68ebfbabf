/*
 * Binds the right-hand category pane as one mixed list: rows of type 1 are section titles showing
 * the item name, and rows of type 0 show a cover image with a placeholder drawable plus the name,
 * both built from BaseBrand items.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;

import androidx.annotation.NonNull;

import java.util.List;

import app.constant.StatusCodes;

public class CategoryRightAdapter extends SupportMultiItemQuickAdapter<BaseBrand, MyViewHolder> implements StatusCodes {

    public CategoryRightAdapter(List<BaseBrand> data) {
        super(data);
        addItemType(1, R.layout.item_common_category_right_title);
        addItemType(0, R.layout.item_common_category_right_resource);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, final BaseBrand item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_category_title, item.getName());
                break;
            case 0:
                // The cover goes into the view with id tv_category_image and the name into
                // tv_category_name; a row of any unregistered type binds nothing.
                helper.loadImageWithPlaceholder(R.id.tv_category_image, item.getCover(), R.drawable.img_placeholder)
                        .setText(R.id.tv_category_name, item.getName());
                break;
        }
    }
}
