/*
 * Binds a BaseProduct into a dated product row that shows either one cover image or a grid of four
 * pictures, plus a brand-and-name summary and a date area. The picture count decides which image
 * area is used, the expand flag drives the date group, and a non-empty creation string takes the
 * place of the day and month pair. Download, edit and share taps are passed on as child clicks.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ProductDateAdapter extends SupportQuickAdapter<BaseProduct, MyViewHolder> {

    public ProductDateAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_store_product_date, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, BaseProduct item) {
        // A null list and an empty list both give a count of 0.
        int count = item.getPicList() != null && item.getPicList().size() > 0 ? item.getPicList().size() : 0;
        String pic1 = null;
        String pic2 = null;
        String pic3 = null;
        String pic4 = null;
        // The grid needs four pictures, so with 1 to 3 pictures all four slots stay null and only
        // the cover is used; with 5 pictures, indexes 0 to 3 fill the slots and the fifth is
        // ignored.
        if (count > 3) {
            pic1 = ((ImageResource) item.getPicList().get(0)).getPic();
            pic2 = ((ImageResource) item.getPicList().get(1)).getPic();
            pic3 = ((ImageResource) item.getPicList().get(2)).getPic();
            pic4 = ((ImageResource) item.getPicList().get(3)).getPic();
        }
        String brandName = item.getBrandName();
        // The brand name is concatenated as is, with one space before the product name.
        String summary = brandName + " " + item.getName();

        helper.loadImageWithPlaceholder(R.id.iv_product_pic, item.getCover(), R.drawable.img_placeholder)
                .loadImageWithPlaceholder(R.id.iv_product_one, pic1, R.drawable.img_placeholder)
                .loadImageWithPlaceholder(R.id.iv_product_two, pic2, R.drawable.img_placeholder)
                .loadImageWithPlaceholder(R.id.iv_product_three, pic3, R.drawable.img_placeholder)
                .loadImageWithPlaceholder(R.id.iv_product_four, pic4, R.drawable.img_placeholder)
                .setText(R.id.tv_product_summary, summary)
                .setGone(R.id.iv_product_pic, count <= 3)
                .setGone(R.id.group_pics, count > 3)
                .setVisible(R.id.group_product_date, item.getExpand() == 1)
                .setVisible(R.id.tv_product_date, !TextUtils.isEmpty(item.getCreateStr()))
                .setVisible(R.id.group_product_date_info, TextUtils.isEmpty(item.getCreateStr()))
                .setText(R.id.tv_product_date, item.getCreateStr())
                .setText(R.id.tv_product_date_day, item.getCreateDay())
                .setText(R.id.tv_product_date_month, item.getCreateMonth())
                .setVisible(R.id.btn_edit, item.getIsManager() != 1)
                .setEnabled(R.id.btn_edit, item.getIsManager() != 1)
                .addOnClickListener(R.id.btn_download, R.id.btn_edit, R.id.btn_share);
    }
}
