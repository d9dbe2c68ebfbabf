/*
 * Binds share-poster cards: each template gives a cover URL, product name and base64 QR string,
 * and its extra object may give the store whose logo, level and name appear. The QR bitmap is set
 * first, then the images and texts, and btn_close is registered for the host's child-click
 * handling.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.SharePosterTemplate;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ProductPosterAdapter extends SupportQuickAdapter<SharePosterTemplate, MyViewHolder> {

    public ProductPosterAdapter(@Nullable List<SharePosterTemplate> data) {
        super(R.layout.item_share_poster_product, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, SharePosterTemplate item) {
        BaseStore simpleStore;
        Object extraObject = item.getExtraObject();
        // Any extra object that is not a SimpleStore, including null, is replaced by a new
        // SimpleStore so the store getters below have an object to call.
        if (extraObject != null && extraObject instanceof SimpleStore) simpleStore = (SimpleStore) extraObject;
        else simpleStore = new SimpleStore();
        // 生成二维码
        Bitmap qrcodeBitmap = null;
        try {
            // The string is base64-decoded to bytes and then decoded from offset 0 into a bitmap;
            // any exception is only printed.
            qrcodeBitmap = ImageUtils.getBitmap(EncodeUtils.base64Decode(item.getQrCodeStr()), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When decoding fails or yields null, iv_qr_code is left as it was.
        if (qrcodeBitmap != null)
            helper.setImageBitmap(R.id.iv_qr_code, qrcodeBitmap);
        // Only a store level of 1 passes true to setGone for iv_store_vip.
        helper.loadImageWithPlaceholder(R.id.iv_cover, item.getUrl(), R.drawable.img_placeholder)//商品首图
                .loadImageWithPlaceholder(R.id.iv_store_logo, simpleStore.getLogo(), R.drawable.img_placeholder)//店铺logo
                .setGone(R.id.iv_store_vip, simpleStore.getLevel() == 1)
                .setText(R.id.tv_store_name, simpleStore.getName())
                .setText(R.id.tv_title, item.getName())//商品名称
                .addOnClickListener(R.id.btn_close);//关闭
    }
}
