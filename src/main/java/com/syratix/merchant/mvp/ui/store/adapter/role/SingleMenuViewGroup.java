/*
 * Shows a role menu group as a two-column grid in which exactly one entry can be picked at a time,
 * like radio buttons. bindMenu shows or hides the title area and hands the items to the adapter.
 * The adapter keeps the id of the picked entry in selectedId. It sets selectedId from the first
 * checked item when data arrives, and on each tap it rewrites isCheck across all items.
 */
package com.syratix.merchant.mvp.ui.store.adapter.role;

import androidx.annotation.Nullable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenu;

import java.util.List;

public class SingleMenuViewGroup extends LinearLayout {

    public RecyclerView recyclerView;
    public TextView titleView;
    public RelativeLayout titleGroup;
    public View spaceView;
    public SingleMenuAdapter menuAdapter;

    public SingleMenuViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public SingleMenuViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleMenuViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Uses the same layout as the multi-select group, so it also provides the space and
        // title-group views that are toggled below.
        View root = LayoutInflater.from(context).inflate(R.layout.view_store_role_menu_multi, this, true);
        spaceView = root.findViewById(R.id.v_space);
        titleView = root.findViewById(R.id.tv_title);
        titleGroup = root.findViewById(R.id.group_title);
        recyclerView = root.findViewById(R.id.recycler_view_child);

        setupRecycler();
    }

    public final void setupRecycler(){
        menuAdapter = new SingleMenuAdapter(null);
        recyclerView.setAdapter(menuAdapter);
        // Two columns, so items fill left then right, row by row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        recyclerView.setLayoutManager(layoutManager);
    }

    public void bindMenu(String title, List<StoreRoleMenu> roleMenuChildren) {
        // A null or empty title hides both the spacer and the title row, which leaves only the
        // grid.
        boolean hasTitle = !TextUtils.isEmpty(title);
        spaceView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        titleGroup.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        menuAdapter.setNewData(roleMenuChildren);
    }

    public class SingleMenuAdapter extends SupportQuickAdapter<StoreRoleMenu, MyViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

        /**
         * Id of the entry currently checked. It is compared by value through TextUtils.equals, so
         * a null on either side is handled.
         */
        public String selectedId;

        public SingleMenuAdapter(@Nullable List<StoreRoleMenu> storeRoleMenus) {
            super(R.layout.item_store_role_menu_child_single, storeRoleMenus);
            setOnItemChildClickListener(this);
        }

        @Override
        public void convert(@NonNull MyViewHolder helper, StoreRoleMenu item) {
            // Clicks are registered on the child button rather than the row, which is why this
            // adapter listens for child clicks.
            helper.setChecked(R.id.btn_role_name, item.getIsCheck() == 1)
                    .setText(R.id.btn_role_name, item.getName())
                    .addOnClickListener(R.id.btn_role_name);
        }

        @Override
        public void setNewData(@Nullable List<StoreRoleMenu> data) {
            super.setNewData(data);
            // Stops at the first item whose isCheck is 1. If the data marks several items, only
            // the first one's id is taken.
            for (StoreRoleMenu roleMenuChild : mData) {
                if (roleMenuChild.getIsCheck() == 1) {
                    selectedId = roleMenuChild.getId();
                    break;
                }
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            StoreRoleMenu item = mData.get(position);
            // Tapping the already selected entry changes nothing. Otherwise, every item with the
            // new id gets 1 and every other item gets 0. For example, with A at 1 and B at 0,
            // tapping B leaves A at 0 and B at 1. Items sharing an id are all checked together.
            if (!TextUtils.equals(selectedId, item.getId())) {
                selectedId = item.getId();
                for (StoreRoleMenu roleMenuChild : mData) {
                    if (TextUtils.equals(selectedId, roleMenuChild.getId())) {
                        roleMenuChild.setIsCheck(1);
                    }else{
                        roleMenuChild.setIsCheck(0);
                    }
                }
                notifyDataSetChanged();
            }
        }

    }


}
