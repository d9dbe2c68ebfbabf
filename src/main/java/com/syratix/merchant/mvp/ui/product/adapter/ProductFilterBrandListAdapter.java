/*
 * Binds brands in a filter list where type 1 rows are headings showing only the name and type 0
 * rows are selectable brands, bold and with iv_name set through setGone when the check flag is 1.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;

import androidx.annotation.NonNull;

import java.util.List;

import app.constant.StatusCodes;

public class ProductFilterBrandListAdapter extends SupportMultiItemQuickAdapter<BaseBrand, MyViewHolder> implements StatusCodes {

    public ProductFilterBrandListAdapter(List<BaseBrand> data) {
        super(data);
        addItemType(1, R.layout.item_filter_product_attr_child_title);
        addItemType(0, R.layout.item_filter_product_attr_child);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, final BaseBrand item) {
        switch (helper.getItemViewType()) {
            case 0:
                String itemName = item.getName();
                // The Chinese name is added only when non-empty: name "A" with Chinese name "B"
                // shows "A/B", while an empty or null Chinese name leaves just "A".
                if (!TextUtils.isEmpty(item.getNameCn()))
                    itemName = String.valueOf(itemName + "/" + item.getNameCn());
                helper.setBold(R.id.tv_name, item.getIsCheck() == 1)
                        .setGone(R.id.iv_name, item.getIsCheck() == 1)
                        .setText(R.id.tv_name, itemName);
                break;
            case 1:
                helper.setText(R.id.tv_name, item.getName());
                break;
        }
    }
}
