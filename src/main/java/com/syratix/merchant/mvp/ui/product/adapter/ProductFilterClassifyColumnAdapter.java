/*
 * Drives a single-choice column of classification names: each bound row compares its adapter
 * position with selectedPosition and, on a match, marks the name and background selected and makes
 * the name bold. setSelectedPosition redraws the whole list so the old and new rows both refresh.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ProductFilterClassifyColumnAdapter extends SupportQuickAdapter<String, MyViewHolder> {
    public int selectedPosition;

    public ProductFilterClassifyColumnAdapter(@Nullable List<String> data) {
        super(R.layout.item_filter_product_classify_column, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, String item) {
        int position = helper.getAdapterPosition();
        helper.setViewSelected(R.id.tv_group_name, selectedPosition == position)
                .setViewSelected(R.id.v_group_background, selectedPosition == position)
                .setBold(R.id.tv_group_name, selectedPosition == position)
                .setText(R.id.tv_group_name, item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<String> data) {
        super.setNewData(data);
        // Reset after the parent has taken the new list, so an index chosen in the old list is not
        // carried over to the new one.
        this.selectedPosition = 0;
    }
}
