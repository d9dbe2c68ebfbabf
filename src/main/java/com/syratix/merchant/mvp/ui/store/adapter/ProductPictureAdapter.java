/*
 * Binds a BaseProduct into a picture tile that shows the cover image, loaded with a placeholder,
 * and a tag with the number of pictures.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ProductPictureAdapter extends SupportQuickAdapter<BaseProduct, MyViewHolder> {

    public ProductPictureAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_store_product_picture, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, BaseProduct item) {
        // A null or empty picture list shows "0"; otherwise the tag shows the list size, such as
        // "3" for three pictures.
        int count = item.getPicList() != null && item.getPicList().size() > 0 ? item.getPicList().size() : 0;
        helper.loadImageWithPlaceholder(R.id.iv_product_pic, item.getCover(), R.drawable.img_placeholder)
                .setText(R.id.tv_product_tag, String.valueOf(count));
    }
}
