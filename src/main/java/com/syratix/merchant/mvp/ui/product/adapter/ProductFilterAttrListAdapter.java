/*
 * Binds a two-level attribute filter list: rows of type 1 are headings showing the name, and every
 * other row is a child option whose name turns bold and whose iv_name view gets true from setGone
 * when its check flag is 1.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.filter.FilterObjectItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.constant.StatusCodes;

public class ProductFilterAttrListAdapter extends SupportMultiItemQuickAdapter<FilterObjectItem, MyViewHolder> implements StatusCodes {

    public ProductFilterAttrListAdapter(@Nullable List<FilterObjectItem> data) {
        super(data);
        addItemType(1, R.layout.item_filter_product_attr_child_title);
        addItemType(0, R.layout.item_filter_product_attr_child);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, FilterObjectItem item) {
        switch (helper.getItemViewType()) {
            // The default branch also catches type 0 and any unregistered type, so every
            // non-heading row is bound as a child option.
            default://二级
                helper.setBold(R.id.tv_name, item.getIsCheck() == 1)
                        .setGone(R.id.iv_name, item.getIsCheck() == 1)
                        .setText(R.id.tv_name, item.getBussName());
                break;
            case 1://一级
                helper.setText(R.id.tv_name, item.getBussName());
                break;
        }
    }

}
