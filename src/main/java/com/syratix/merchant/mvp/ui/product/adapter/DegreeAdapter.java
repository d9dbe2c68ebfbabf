/*
 * Shows a single-choice list of options, each with a label and remark, where the row at
 * selectedPosition is marked selected. The host changes the choice with setSelectedPosition and
 * reads it back with getSelectedItem, and loading a new list through setNewData puts the choice
 * back on the first row.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class DegreeAdapter extends SupportQuickAdapter<KeyValueBean, MyViewHolder> {

    public int selectedPosition = 0;

    public DegreeAdapter(@Nullable List<KeyValueBean> data) {
        super(R.layout.item_product_create_degree, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, KeyValueBean item) {
        helper.setViewSelected(R.id.btn_item_select, helper.getAdapterPosition() == selectedPosition)
                .setText(R.id.tv_name, item.getLabel())
                .setText(R.id.tv_intro, item.getRemark());
    }

    public KeyValueBean getSelectedItem() {
        List<KeyValueBean> data = getData();
        // Returns null instead of throwing when there is no data or the index lies past the end,
        // e.g. selectedPosition 3 with two items.
        if (data == null || data.size() == 0 || selectedPosition >= data.size()) return null;
        return data.get(selectedPosition);
    }

    public void setSelectedPosition(int index) {
        if (index == selectedPosition) return;
        this.selectedPosition = index;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<KeyValueBean> data) {
        super.setNewData(data);
        this.selectedPosition = 0;
    }
}
