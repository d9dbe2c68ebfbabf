/*
 * Reuses ProductListAdapter's whole row binding with the item_store_product_choice layout and adds
 * a check button that reflects the product's expand flag.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.util.List;

public class ProductChoiceListAdapter extends ProductListAdapter {

    public ProductChoiceListAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_store_product_choice, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, BaseProduct item) {
        super.convert(helper, item);
        // The button is selected only when getExpand() is exactly 1; any other value shows it
        // unchecked.
        helper.setViewSelected(R.id.btn_check, item.getExpand() == 1);
    }
}
