/*
 * Renders one consignment order row from a SimpleOrder. Only the order's first product is shown,
 * and an empty or null product list falls back to a blank BaseProduct so the getters still have an
 * object to read. The sale, cost and intro texts are assembled with StringBuilders and then pushed
 * in one chained call on the holder. The order status decides which of the header and footer
 * groups is visible, and taps on the pay button go out as item child clicks.
 */
package com.syratix.merchant.mvp.ui.order.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import java.util.List;

import app.common.PriceFormatter;

public class OrderConsignListAdapter extends SupportQuickAdapter<SimpleOrder, MyViewHolder> {

    public OrderConsignListAdapter(@Nullable List<SimpleOrder> data) {
        super(R.layout.item_order_consign, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, SimpleOrder item) {
        BaseProduct product;
        // Only the first product is shown. When the list is null or empty, a new BaseProduct is
        // used instead so that the getters below need no null checks.
        if (item.getProducts() != null && item.getProducts().size() > 0) {
            product = item.getProducts().get(0);
        } else {
            product = new BaseProduct();
        }

        StringBuilder sbPrice = new StringBuilder();
        sbPrice.append("销售价: ");
        sbPrice.append(PriceFormatter.formatYuan(product.getModifyPrice()));

        // The sale price is added in parentheses only when it is non-empty, giving "销售价: <modify
        // price>(<sale price>)".
        if (!TextUtils.isEmpty(product.getSalePrice())) {
            sbPrice.append("(");
            sbPrice.append(PriceFormatter.formatYuan(product.getSalePrice()));
            sbPrice.append(")");
        }

        // a negative cost price is hidden, zero is shown as a dash
        final double costPrice = PriceFormatter.parseDouble(product.getCostPrice());
        // Three display cases are derived from the parsed cost price: below zero is masked,
        // exactly zero is a dash, and anything above zero is formatted as yuan.
        String costPriceText;
        if (costPrice < 0.0) {
            costPriceText = "￥*";
        } else {
            if (costPrice == 0.0) {
                costPriceText = "￥-";
            } else {
                costPriceText = PriceFormatter.formatYuan(product.getCostPrice());
            }
        }

        StringBuilder sbIntro = new StringBuilder();
        // Parts are joined with "/" without checking earlier parts. With an empty repository name
        // and a source name "A", the text becomes "/A".
        if (!TextUtils.isEmpty(product.getRepertoryName())) {
            sbIntro.append(product.getRepertoryName());
        }
        if (!TextUtils.isEmpty(product.getFromName())) {
            sbIntro.append("/").append(product.getFromName());
        }
        if (!TextUtils.isEmpty(item.getFromCustomerName())) {
            sbIntro.append("/").append(item.getFromCustomerName());
        }

        StringBuilder sbOrderIntro = new StringBuilder();
        // The staff name carries a trailing space only when it is present, so a missing staff name
        // leaves just the settle time.
        if (!TextUtils.isEmpty(item.getStaffName())) {
            sbOrderIntro.append(item.getStaffName()).append(" ");
        }
        if (!TextUtils.isEmpty(item.getSettleTime())) {
            sbOrderIntro.append(item.getSettleTime());
        }

        helper.loadImageWithPlaceholder(R.id.iv_logo, "", R.drawable.img_placeholder)
              .loadImageWithPlaceholder(R.id.iv_product_pic, product.getCover(), R.drawable.img_placeholder)
              .setText(R.id.tv_name, item.getSettleTypeName())
              .setText(R.id.tv_order_intro, sbOrderIntro.toString())
              .setText(R.id.tv_product_summary, product.getGroupName() + "/" + product.getBrandName())
              .setText(R.id.tv_product_no, product.getId())
              .setText(R.id.tv_product_date, product.getPutTime())
              .setText(R.id.tv_product_intro, sbIntro.toString())
              .setText(R.id.tv_price_cost, "成本价: " + costPriceText)
              .setText(R.id.tv_price, sbPrice.toString())
              .setGone(R.id.group_order_header, item.getStatus() == 1)
              .setGone(R.id.group_order_footer, item.getStatus() == 0)
              .addOnClickListener(R.id.btn_pay);
    }


    /**
     * This only delegates to the base adapter.
     */
    @Override
    public void setNewData(@Nullable List<SimpleOrder> data) {
        super.setNewData(data);
    }
}
