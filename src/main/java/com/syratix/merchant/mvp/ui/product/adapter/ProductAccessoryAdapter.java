/*
 * Runs a multi-select accessory list: toggleSelection keeps each item's check flag, which convert
 * shows through setStatus, in step with selectedValues, the map of chosen values keyed by row
 * position. getSelectedValues reads that map, and setNewData empties it for a new list.
 */
package com.syratix.merchant.mvp.ui.product.adapter;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAccessoryAdapter extends SupportQuickAdapter<KeyValueBean, MyViewHolder> {

    public Map<Integer, String> selectedValues = new HashMap<>();

    public ProductAccessoryAdapter(@Nullable List<KeyValueBean> data) {
        super(R.layout.item_product_create_accessory, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, KeyValueBean item) {
        helper.setStatus(R.id.tv_text, item.getIsCheck())
                .setText(R.id.tv_text, item.getLabel());
    }

    public ArrayList<String> getSelectedValues() {
        // An empty selection returns null, not an empty list, and the values come out in HashMap
        // order rather than row order.
        if (selectedValues.size() == 0) return null;
        ArrayList<String> result = new ArrayList<>();
        for (String item : selectedValues.values()) {
            result.add(item);
        }
        return result;
    }

    public void toggleSelection(int pos) {
        String temp = selectedValues.get(pos);
        KeyValueBean item = getData().get(pos);
        // A row counts as selected when a non-empty value is stored for it; e.g. toggling position
        // 2 with value "x" stores {2: "x"} and sets the flag to 1, and toggling it again removes
        // the entry and sets 0.
        if (TextUtils.isEmpty(temp)) {
            item.setIsCheck(1);
            selectedValues.put(pos, item.getValue());
        } else {
            item.setIsCheck(0);
            selectedValues.remove(pos);
        }
        notifyItemChanged(pos);
    }

    @Override
    public void setNewData(@Nullable List<KeyValueBean> items) {
        super.setNewData(items);
        selectedValues.clear();
    }
}
