/*
 * Shows role permission menus as a list of StoreRoleMenuGroup rows, each drawn by a custom view
 * group chosen by item type: multiple 1, radio 2 and single 3. Each view group receives its
 * group's StoreRoleMenu list. getCheckedMenuIds then reads the check flags from those same data
 * objects rather than from the views.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenu;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenuGroup;
import com.syratix.merchant.mvp.ui.store.adapter.role.MultiMenuViewGroup;
import com.syratix.merchant.mvp.ui.store.adapter.role.RadioMenuViewGroup;
import com.syratix.merchant.mvp.ui.store.adapter.role.SingleMenuViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.constant.StatusCodes;

public class StoreRoleMenuAdapter extends SupportMultiItemQuickAdapter<StoreRoleMenuGroup, MyViewHolder> implements StatusCodes {

    public StoreRoleMenuAdapter(List<StoreRoleMenuGroup> data) {
        super(data);
        addItemType(1, R.layout.item_store_role_menu_multiple);
        addItemType(2, R.layout.item_store_role_menu_radio);
        addItemType(3, R.layout.item_store_role_menu_single);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreRoleMenuGroup item) {
        if (helper.getItemViewType() == 1) {
            // The cast assumes the root of the type-1 layout is this view group; any other root
            // throws ClassCastException, and the same holds for the other two types.
            MultiMenuViewGroup root = (MultiMenuViewGroup) helper.itemView;
            root.bindMenu(item.getName(), item.getMenus());
        } else if (helper.getItemViewType() == 2) {
            RadioMenuViewGroup root = (RadioMenuViewGroup) helper.itemView;
            // Radio groups receive only the menus, not the group name.
            root.setNewDate(item.getMenus());
        } else if (helper.getItemViewType() == 3) {
            SingleMenuViewGroup root = (SingleMenuViewGroup) helper.itemView;
            root.bindMenu(item.getName(), item.getMenus());
        }
    }

    /**
     * Collects the ids of menus whose isCheck is 1, in group order and then menu order; for
     * example, two groups with checks on menus a and c yield [a, c]. Every group needs a non-null
     * menu list, and an id that is checked in two groups appears twice.
     */
    public List<String> getCheckedMenuIds() {
        List<String> menuIds = new ArrayList<>();
        for (StoreRoleMenuGroup group : mData) {
            List<StoreRoleMenu> menus = group.getMenus();
            for (StoreRoleMenu menu : menus) {
                if (menu.getIsCheck() == 1) {
                    menuIds.add(menu.getId());
                }
            }
        }
        return menuIds;
    }
}
