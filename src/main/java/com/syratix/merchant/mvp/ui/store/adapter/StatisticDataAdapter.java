/*
 * Shows a statistics list of KeyValueBean rows in four layouts chosen by item type: title 1,
 * subtitle -1, content 0 and divider -3. Every non-divider row shares one binding that puts the
 * key in the title and the value in the data text, and ties the count group and subtitle to
 * whether label and remark text is present.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import androidx.annotation.NonNull;

import java.util.List;

import app.constant.StatusCodes;

public class StatisticDataAdapter extends SupportMultiItemQuickAdapter<KeyValueBean, MyViewHolder> implements StatusCodes {

    public StatisticDataAdapter(List<KeyValueBean> data) {
        super(data);
        // Each call pairs an item type with a layout, so a bean's item type must be one of 1, -1,
        // 0 or -3 for it to get one of these layouts.
        addItemType(1, R.layout.item_store_statistic_data_title);
        addItemType(-1, R.layout.item_store_statistic_data_subtitle);
        addItemType(0, R.layout.item_store_statistic_data_content);
        addItemType(-3, R.layout.item_store_statistic_data_divider);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, KeyValueBean item) {
        int type = helper.getItemViewType();
        // Divider rows have no text to bind
        if (type != -3) {
            // Title, subtitle and content rows all run this one chain, so each of those three
            // layouts must hold the title, count, subtitle and data views.
            helper.setText(R.id.tv_title, item.getKey())
                    .setGone(R.id.group_count, !TextUtils.isEmpty(item.getLabel()))
                    .setText(R.id.tv_count, item.getLabel())
                    .setGone(R.id.tv_subtitle, !TextUtils.isEmpty(item.getRemark()))
                    .setText(R.id.tv_subtitle, item.getRemark())
                    .setText(R.id.tv_title_data, item.getValue());
        }
    }
}
