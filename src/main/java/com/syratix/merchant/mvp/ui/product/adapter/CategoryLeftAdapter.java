/*
 * Drives a single-choice column of group names: every bound row compares its own adapter position
 * with selectedPosition to mark the name and background as selected and to set the tag view
 * through setGone.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CategoryLeftAdapter extends SupportQuickAdapter<String, MyViewHolder> {
    /**
     * Starts at 0 as an int field default, so the first row shows as selected until the host picks
     * another.
     */
    public int selectedPosition;

    public CategoryLeftAdapter(@Nullable List<String> data) {
        super(R.layout.item_common_category_left, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, String item) {
        int position = helper.getAdapterPosition();
        helper.setViewSelected(R.id.tv_group_name, selectedPosition == position)
                .setViewSelected(R.id.v_group_background, selectedPosition == position)
                .setGone(R.id.v_group_tag, selectedPosition == position)
                .setText(R.id.tv_group_name, item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
