/*
 * Lists store users for picking, keeping a map from list position to user for the chosen ones in
 * step with each user's isCheck flag (1 selected, 0 not). The constructor and setNewData rebuild
 * the map from the incoming flags. toggleSelection, selectAll and clearSelection update flag and
 * map together, and getSelectedIds, getSelectedUsers and isAllSelected read the result. The
 * selectable switch shows or hides every select button and sets the selected state of every name,
 * so the list can flip between viewing and picking without losing the picks.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreUserSelectAdapter extends SupportQuickAdapter<StoreUser, MyViewHolder> {
    /**
     * Keyed by position, so it has to be rebuilt whenever the data list is replaced.
     */
    public Map<Integer, StoreUser> selectedItems = new HashMap<>();
    /**
     * Starts false, so rows show no select button until setSelectable(true) is called.
     */
    public boolean selectable = false;

    public StoreUserSelectAdapter(@Nullable List<StoreUser> data) {
        super(R.layout.item_store_user_select, data);

        initSelection(data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreUser item) {
        // The checked state is drawn from isCheck; hiding the button leaves the flag and the map
        // as they were.
        helper.setStatus(R.id.btn_item_select, item.getIsCheck())
                .setViewSelected(R.id.tv_name, selectable)
                .setVisible(R.id.btn_item_select, selectable)
                .setText(R.id.tv_name, item.getNickname())
                .addOnClickListener(R.id.btn_item_select);
    }

    // 获取选定的用户id
    public List<String> getSelectedIds() {
        List<String> selectedIds = new ArrayList<>();

        // Iterates positions in list order so ids follow the list, not the map's own order.
        for (int i = 0; i < getData().size(); i++) {
            if (!selectedItems.containsKey(i)) {
                continue;
            }
            String id = getData().get(i).getId();
            selectedIds.add(id);
        }

        return selectedIds;
    }

    // 获取选定的用户数据
    public ArrayList<StoreUser> getSelectedUsers() {
        // Returns null rather than an empty list when nothing is picked.
        if (selectedItems.size() == 0) {
            return null;
        }

        ArrayList<StoreUser> selectedIds = new ArrayList<>();

        for (StoreUser item : selectedItems.values()) {
            selectedIds.add(item);
        }

        return selectedIds;
    }

    // 判断是否是已选中所有
    public boolean isAllSelected() {
        if (selectedItems.size() == 0) {
            return false;
        }

        // A count match; zero picks always gives false.
        return mData.size() == selectedItems.size();
    }

    // 取消选定
    public void clearSelection() {
        if (mData == null || mData.size() == 0) {
            return;
        }

        selectedItems.clear();

        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setIsCheck(0);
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
            StoreUser item = getData().get(i);

            item.setIsCheck(1);
            selectedItems.put(i, item);
        }

        notifyDataSetChanged();
    }

    // 初始化已选用户
    public final void initSelection(List<StoreUser> data) {
        selectedItems.clear();

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsCheck() == 1) {
                    selectedItems.put(i, data.get(i));
                }
            }
        }
    }

    // 设置选定状态
    public void toggleSelection(int position) {
        // An entry with a non-empty id means the row is selected, so the else branch unselects it;
        // every other case selects it.
        String selectedUserId = selectedItems.get(position) != null
                ? selectedItems.get(position).getId()
                : null;

        StoreUser role = getData().get(position);

        if (TextUtils.isEmpty(selectedUserId)) {
            role.setIsCheck(1);
            selectedItems.put(position, role);
        } else {
            role.setIsCheck(0);
            selectedItems.remove(position);
        }

        notifyItemChanged(position);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;

        // Every row must redraw because selectable affects all of them.
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@NotNull @Nullable List<StoreUser> data) {
        super.setNewData(data);

        initSelection(data);
    }
}
