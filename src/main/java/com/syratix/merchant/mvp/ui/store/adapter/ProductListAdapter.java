/*
 * Binds a BaseProduct into a stock row, and also serves as the base for subclasses that supply
 * their own layout. It builds a brand-and-name summary and a slash-joined info line, formats the
 * sale and cost prices through PriceFormatter, and fills in the offline marker, id, put date and
 * quantity.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.common.PriceFormatter;

public class ProductListAdapter extends SupportQuickAdapter<BaseProduct, MyViewHolder> {

    public ProductListAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_store_product, data);
    }

    /**
     * Lets a subclass supply its own row layout while keeping this binding; that layout must
     * contain every view id used in convert.
     */
    public ProductListAdapter(int layoutResId, @Nullable @NotNull List<BaseProduct> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, BaseProduct item) {
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(item.getBrandName()).append(" ").append(item.getName());
        StringBuilder infoBuilder = new StringBuilder();
        // Only non-empty parts are joined, and a slash is added only after earlier text: repertory
        // "A", no from-name and customer "C" give "A/C", and three empty parts give an empty line.
        if (!TextUtils.isEmpty(item.getRepertoryName())) {
            infoBuilder.append(item.getRepertoryName());
        }
        if (!TextUtils.isEmpty(item.getFromName())) {
            if (infoBuilder.length() > 0) {
                infoBuilder.append("/");
            }
            infoBuilder.append(item.getFromName());
        }
        if (!TextUtils.isEmpty(item.getCustomerName())) {
            if (infoBuilder.length() > 0) {
                infoBuilder.append("/");
            }
            infoBuilder.append(item.getCustomerName());
        }
        // The parsed cost picks one of three labels: a negative value gives the asterisk form,
        // zero gives the dash form, and a positive value gives the formatted amount followed by
        // the same suffix.
        double shopPrice = PriceFormatter.parseDouble(item.getCostPrice());
        String shopPriceStr;
        if (shopPrice < 0) {
            shopPriceStr = "￥*成本价";
        } else if (shopPrice == 0d) {
            shopPriceStr = "￥-成本价";
        } else {
            shopPriceStr = PriceFormatter.formatYuan(item.getCostPrice()) + "成本价";
        }
        helper.loadImageWithPlaceholder(R.id.iv_product_pic, item.getCover(), R.drawable.img_placeholder)
                .setGone(R.id.v_status_offline, item.getStatus() == 1)
                .setText(R.id.tv_product_no, item.getId())
                .setText(R.id.tv_product_date, item.getPutTime().split(" ")[0])
                .setText(R.id.tv_product_summary, nameBuilder.toString())
                .setText(R.id.tv_product_info, infoBuilder.toString())
                .setText(R.id.tv_product_sale_price, PriceFormatter.formatYuan(item.getSalePrice()))
                .setText(R.id.tv_product_shop_price, shopPriceStr)
                .setText(R.id.tv_product_count, "x" + item.getNum());
    }
}
