/*
 * Lists warehouses as checkable rows where position 0 works as an all-selected row: toggling it
 * selects everything, and toggling another row keeps row 0's flag in line with whether all rows
 * are selected. Selection lives both in each warehouse's checked flag and in a map from position
 * to warehouse. The constructor and setNewData start with every row selected. getSelectedIds and
 * getSelectedWarehouses read the map and leave out entries whose id is empty.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreWarehouseSelectAdapter extends SupportQuickAdapter<StoreWarehouse, MyViewHolder> {
    /**
     * Keyed by position, and it includes position 0 whenever everything has been selected.
     */
    public Map<Integer, StoreWarehouse> selectedItems = new HashMap<>();

    public StoreWarehouseSelectAdapter(@Nullable List<StoreWarehouse> data) {
        super(R.layout.item_store_warehouse_select, data);

        initSelection(data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreWarehouse item) {
        helper.setText(R.id.tv_warehouse_name, item.getName())
                .setChecked(R.id.btn_check_status, item.getChecked() == 1);
    }

    // 获取选定的数据id
    public ArrayList<String> getSelectedIds() {
        // Null when the map is empty; otherwise ids in map order, with empty ids left out.
        if (selectedItems.size() == 0) {
            return null;
        }

        ArrayList<String> selectedIds = new ArrayList<>();

        for (StoreWarehouse item : selectedItems.values()) {
            if (TextUtils.isEmpty(item.getId())) {
                continue;
            }

            selectedIds.add(item.getId());
        }

        return selectedIds;
    }

    // 获取选定的数据
    public ArrayList<StoreWarehouse> getSelectedWarehouses() {
        if (selectedItems.size() == 0) {
            return null;
        }

        ArrayList<StoreWarehouse> selectedIds = new ArrayList<>();

        for (StoreWarehouse item : selectedItems.values()) {
            if (TextUtils.isEmpty(item.getId())) {
                continue;
            }

            selectedIds.add(item);
        }

        return selectedIds;
    }

    // 判断是否是已选中所有
    public boolean isAllSelected() {
        if (selectedItems.size() == 0) {
            return false;
        }

        return mData.size() == selectedItems.size();
    }

    // 初始化选定
    public final void initSelection(List<StoreWarehouse> data) {
        // Ignores the incoming flags and marks every row checked and entered, so a new list always
        // opens fully selected.
        selectedItems.clear();

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                StoreWarehouse item = data.get(i);

                item.setChecked(1);
                selectedItems.put(i, item);
            }
        }
    }

    // 设置选定状态
    public void toggleSelection(int position) {
        // Position 0 only ever selects all; tapping it again does not clear the selection.
        if (position == 0) {
            selectAll();
            return;
        }

        String selectedUserId = selectedItems.get(position) != null
                ? selectedItems.get(position).getId()
                : null;

        StoreWarehouse role = getData().get(position);

        if (TextUtils.isEmpty(selectedUserId)) {
            role.setChecked(1);
            selectedItems.put(position, role);

            // 如果都已经选中则设置全选
            if (isAllSelected() && getData().get(0).getChecked() == 0) {
                getData().get(0).setChecked(1);
            }
        } else {
            role.setChecked(0);
            selectedItems.remove(position);

            // 判断之前是否选择的全选
            if (getData().get(0).getChecked() == 1) {
                getData().get(0).setChecked(0);
            }
        }

        // Redraws every row because row 0's check can change along with the tapped one.
        notifyDataSetChanged();
    }

    // 全选
    public void selectAll() {
        if (mData == null || mData.size() == 0) {
            return;
        }

        selectedItems.clear();

        for (int i = 0; i < getData().size(); i++) {
            StoreWarehouse item = getData().get(i);

            item.setChecked(1);
            selectedItems.put(i, item);
        }

        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@NotNull @Nullable List<StoreWarehouse> data) {
        super.setNewData(data);

        initSelection(data);
    }

}
