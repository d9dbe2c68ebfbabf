/*
 * Binds a BaseProduct into the common product row: cover image, brand, name, sale price and shop
 * price.
 */
package com.syratix.merchant.mvp.ui.main.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.common.PriceFormatter;

/**
 * <p>描述：通用商品列表</p>
 */
public class ProductAdapter extends SupportQuickAdapter<BaseProduct, MyViewHolder> {

    public ProductAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_common_product, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, BaseProduct item) {
        double salePrice = PriceFormatter.parseDouble(item.getSalePrice());
        double shopPrice = PriceFormatter.parseDouble(item.getShopPrice());
        // A sale price "0.8" parses to 0.8, which is not above 1.0, so the not-yet-quoted text is
        // shown; "99" is formatted as yuan.
        String salePriceText = salePrice > 1.0 ? PriceFormatter.formatYuan(item.getSalePrice()) : "暂未报价";

        // The shop price text is always set. Its visibility is then decided by setGone with the
        // condition shopPrice > 0.
        helper.loadImageWithPlaceholder(R.id.iv_product_pic, item.getCover(), R.drawable.img_placeholder)
                .setText(R.id.tv_brand_name, item.getBrandName())
                .setText(R.id.tv_product_name, item.getName())
                .setText(R.id.tv_product_sale_price, salePriceText)
                .setText(R.id.tv_product_shop_price, PriceFormatter.formatYuan(item.getShopPrice()))
                .setGone(R.id.tv_product_shop_price, shopPrice > 0);
    }
}
