/*
 * Lists child dictionary entries by label only, one text row per KeyValueBean.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class DictChildListAdapter extends SupportQuickAdapter<KeyValueBean,MyViewHolder> {

    public DictChildListAdapter(@Nullable List<KeyValueBean> data) {
        super(R.layout.item_common_dict_child,data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_name,item.getLabel());
    }

    /**
     * The override only hands the list to the parent; this adapter keeps no selection or other
     * state, so nothing is reset here.
     */
    @Override
    public void setNewData(@Nullable List<KeyValueBean> data) {
        super.setNewData(data);
    }
}
