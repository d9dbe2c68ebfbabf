/*
 * Shows a list of store roles, each with a select button, and keeps a map from list position to
 * role for the chosen ones alongside each role's own checked flag (1 selected, 0 not). The
 * constructor and setNewData rebuild the map from the checked flags of the incoming data.
 * toggleSelection, selectAll and clearSelection change the flag and the map together before
 * redrawing rows. Callers read the result through getSelectedIds, getSelectedRoles and
 * isAllSelected, and because keys are positions the map must be rebuilt through setNewData
 * whenever the list is replaced.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreRoleSelectAdapter extends SupportQuickAdapter<StoreRole, MyViewHolder> {
    /**
     * Keyed by adapter position and holds the same role objects as the data list, so the map and
     * each role's checked flag must be changed together.
     */
    public Map<Integer, StoreRole> selectedItems = new HashMap<>();

    public StoreRoleSelectAdapter(@Nullable List<StoreRole> data) {
        super(R.layout.item_store_role_select, data);

        // Builds the map from roles already marked checked, so rows the caller preselected start
        // out selected.
        initSelection(data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreRole item) {
        // The select button's state comes from the role's checked flag, not from the map, and the
        // button is registered for child click callbacks on this adapter.
        helper.setStatus(R.id.btn_item_select, item.getChecked())
                .setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.btn_item_select);
    }

    // 获取选定的角色id
    public List<String> getSelectedIds() {
        List<String> selectedIds = new ArrayList<>();

        // Walks the list in order so ids come out in list order rather than map order; with
        // positions 2 and 0 selected, the result is the id at 0, then the id at 2.
        for (int i = 0; i < getData().size(); i++) {
            if (!selectedItems.containsKey(i)) {
                continue;
            }
            String id = getData().get(i).getId();
            selectedIds.add(id);
        }

        return selectedIds;
    }

    // 获取选定的角色数据
    public ArrayList<StoreRole> getSelectedRoles() {
        // Returns null, not an empty list, when nothing is selected; otherwise the roles come out
        // in the HashMap's iteration order, which is not tied to list position.
        if (selectedItems.size() == 0) {
            return null;
        }

        ArrayList<StoreRole> selectedIds = new ArrayList<>();

        for (StoreRole item : selectedItems.values()) {
            selectedIds.add(item);
        }

        return selectedIds;
    }

    // 判断是否是已选中所有
    public boolean isAllSelected() {
        if (selectedItems.size() == 0) {
            return false;
        }

        // Compares counts only: 3 rows and 3 entries gives true, and an empty selection gives
        // false even when the list is empty.
        return mData.size() == selectedItems.size();
    }

    // 取消选定
    public void clearSelection() {
        if (mData == null || mData.size() == 0) {
            return;
        }

        selectedItems.clear();

        for (int i = 0; i < getData().size(); i++) {
            // The flag on every row is cleared too, since convert draws the button from the flag.
            getData().get(i).setChecked(0);
        }

        notifyDataSetChanged();
    }

    // 全选
    public void selectAll() {
        if (mData == null || mData.size() == 0) {
            return;
        }

        selectedItems.clear();

        for (int i = 0; i < getData().size(); i++) {
            StoreRole item = getData().get(i);

            item.setChecked(1);
            selectedItems.put(i, item);
        }

        notifyDataSetChanged();
    }

    // 初始化已选角色
    public final void initSelection(List<StoreRole> data) {
        // Starts from an empty map so a new list drops positions left over from the old one.
        selectedItems.clear();

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getChecked() == 1) {
                    selectedItems.put(i, data.get(i));
                }
            }
        }
    }

    // 设置选定状态
    public void toggleSelection(int position) {
        // A position counts as selected only when it has a map entry with a non-empty id; an entry
        // whose role has an empty id is treated as unselected and is put again.
        String selectedRoleId = selectedItems.get(position) != null
                ? selectedItems.get(position).getId()
                : null;

        StoreRole role = getData().get(position);

        if (TextUtils.isEmpty(selectedRoleId)) {
            role.setChecked(1);
            selectedItems.put(position, role);
        } else {
            role.setChecked(0);
            selectedItems.remove(position);
        }

        // Only the tapped row is redrawn.
        notifyItemChanged(position);
    }

    @Override
    public void setNewData(@NotNull @Nullable List<StoreRole> data) {
        super.setNewData(data);

        // Rebuilt after the base class takes the new list, because the old positions no longer
        // match it.
        initSelection(data);
    }

}
