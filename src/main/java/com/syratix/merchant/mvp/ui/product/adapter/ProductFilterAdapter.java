/*
 * Binds product filter options as two row kinds: type 0 rows show an attribute name styled by its
 * check flag, and type 1 rows, bound to the attr_all layout, show the name only.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.filter.FilterObjectItem;

import androidx.annotation.NonNull;

import java.util.List;

import app.constant.StatusCodes;

public class ProductFilterAdapter extends SupportMultiItemQuickAdapter<FilterObjectItem, MyViewHolder> implements StatusCodes {

    public ProductFilterAdapter(List<FilterObjectItem> data) {
        super(data);
        addItemType(1, R.layout.item_filter_product_attr_all);
        addItemType(0, R.layout.item_filter_product_attr);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, final FilterObjectItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The check flag goes to setStatus on the same text view that then receives the
                // name, so the selection state is shown on the label itself.
                helper.setStatus(R.id.tv_attr, item.getIsCheck())
                        .setText(R.id.tv_attr, item.getBussName());
                break;
            case 1:
                helper.setText(R.id.tv_attr_all, item.getBussName());
                break;
        }
    }
}
