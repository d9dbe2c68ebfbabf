/*
 * Shows a titled group of role menu entries as wrapping chips, where each entry can be switched on
 * or off on its own. The constructor inflates the layout, finds the title and list views, then
 * builds the adapter and flexbox layout manager. bindMenu fills both with data. A tap changes
 * isCheck on the StoreRoleMenu items held by the adapter, so the selection lives in those objects.
 */
package com.syratix.merchant.mvp.ui.store.adapter.role;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenu;

import java.util.List;

public class MultiMenuViewGroup extends LinearLayout {

    public RecyclerView recyclerView;
    public TextView titleView;
    public MultiMenuAdapter menuAdapter;

    public MultiMenuViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public MultiMenuViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiMenuViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // attachToRoot is true, so the inflated views become children of this vertical
        // LinearLayout and root is this view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.view_store_role_menu_multi, this, true);
        titleView = root.findViewById(R.id.tv_title);
        recyclerView = root.findViewById(R.id.recycler_view_child);

        setupRecycler();
    }

    /**
     * Needs recyclerView to be found first, so the constructor calls it last. The adapter starts
     * with no data until bindMenu is called.
     */
    public final void setupRecycler(){
        menuAdapter = new MultiMenuAdapter(null);
        recyclerView.setAdapter(menuAdapter);
        // Items flow left to right and wrap onto new rows, so chips of uneven width take as many
        // lines as they need. STRETCH gives the items in one row that row's height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Each call replaces both the title and the whole item list.
     */
    public void bindMenu(String title, List<StoreRoleMenu> roleMenuChildren) {
        titleView.setText(title);
        menuAdapter.setNewData(roleMenuChildren);
    }

    /**
     * Renders each StoreRoleMenu as a chip whose status follows isCheck, and handles its own taps.
     */
    public class MultiMenuAdapter extends SupportQuickAdapter<StoreRoleMenu, MyViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public MultiMenuAdapter(@Nullable List<StoreRoleMenu> storeRoleMenus) {
            super(R.layout.item_store_role_menu_child_multi, storeRoleMenus);
            setOnItemClickListener(this);
        }

        @Override
        public void convert(@NonNull MyViewHolder helper, StoreRoleMenu item) {
            helper.setStatus(R.id.tv_role_name, item.getIsCheck())
                    .setText(R.id.tv_role_name, item.getName());
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            StoreRoleMenu item = mData.get(position);
            // Toggles 1 to 0 and any other value to 1, so 0 becomes 1 and 1 becomes 0. The full
            // refresh makes convert redraw the changed chip.
            item.setIsCheck(item.getIsCheck() == 1 ? 0 : 1);
            notifyDataSetChanged();
        }

    }


}
