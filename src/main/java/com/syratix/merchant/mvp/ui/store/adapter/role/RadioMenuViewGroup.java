/*
 * Lists role menu entries vertically, each with a two-option radio group whose button labels and
 * values come from the item's radioLabels. When a row is bound, the stored isCheck value is
 * compared with the first label's value to pick a button. When the user changes the selection, the
 * chosen label's value is parsed and written back into isCheck. The RadioGroup carries its item as
 * a tag, so the static handler can find the item to update without holding any adapter state.
 */
package com.syratix.merchant.mvp.ui.store.adapter.role;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenu;

import java.util.List;

import app.common.PriceFormatter;

public class RadioMenuViewGroup extends LinearLayout {

    public RecyclerView recyclerView;
    public RadioMenuAdapter menuAdapter;

    public RadioMenuViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public RadioMenuViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioMenuViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // attachToRoot is true, so the layout's views are added under this vertical LinearLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.view_store_role_menu_radio, this, true);
        recyclerView = root.findViewById(R.id.recycler_view_child);

        setupRecycler();
    }

    public final void setupRecycler(){
        menuAdapter = new RadioMenuAdapter(null);
        recyclerView.setAdapter(menuAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Replaces the adapter's items. Each item's isCheck is then read to choose its button.
     */
    public void setNewDate(List<StoreRoleMenu> storeRoleMenus) {
        menuAdapter.setNewData(storeRoleMenus);
    }

    public class RadioMenuAdapter extends SupportQuickAdapter<StoreRoleMenu, MyViewHolder> {

        public RadioMenuAdapter(@Nullable List<StoreRoleMenu> storeRoleMenus) {
            super(R.layout.item_store_role_menu_child_radio, storeRoleMenus);
        }

        @Override
        public void convert(@NonNull MyViewHolder helper, StoreRoleMenu item) {
            // Exactly two labels are expected. The first is the no-right option and the second is
            // the normal one. With any other count, the empty beans are kept.
            List<KeyValueBean> radioLabels = item.getRadioLabels();
            KeyValueBean noRight = new KeyValueBean();
            KeyValueBean normal = new KeyValueBean();
            if (radioLabels != null && radioLabels.size() == 2) {
                noRight = radioLabels.get(0);
                normal = radioLabels.get(1);
            }

            //是否无权限
            boolean isNone = item.getIsCheck() == PriceFormatter.parseInt(noRight.getValue());

            RadioGroup roleGroup = helper.getView(R.id.group_role);
            // The tag is set before check(). A listener left from an earlier bind of this recycled
            // row then reads the current item, not the old one.
            roleGroup.setTag(R.id.tag_key_common, item);
            roleGroup.check(isNone ? R.id.btn_role_none : R.id.btn_role_normal);
            roleGroup.setOnCheckedChangeListener((group, checkedId) -> {
                onRadioChecked(group, checkedId);
            });

            helper.setText(R.id.tv_role_name, item.getName())
                    .setText(R.id.btn_role_none, noRight.getLabel())
                    .setText(R.id.btn_role_normal, normal.getLabel());
        }

        /**
         * Writes the value of the chosen label into the tagged item. The none button maps to the
         * first label and any other id maps to the second. Nothing is written when the tag is
         * missing or the label count is not two.
         */
        public static void onRadioChecked(RadioGroup group, int checkedId) {
            Object tagItem = group.getTag(R.id.tag_key_common);
            if (tagItem != null && (tagItem instanceof StoreRoleMenu)) {
                StoreRoleMenu item = (StoreRoleMenu) tagItem;
                List<KeyValueBean> radioLabels = item.getRadioLabels();
                if (radioLabels != null && radioLabels.size() == 2) {
                    if (checkedId == R.id.btn_role_none) {
                        item.setIsCheck(PriceFormatter.parseInt(radioLabels.get(0).getValue()));
                    }else{
                        item.setIsCheck(PriceFormatter.parseInt(radioLabels.get(1).getValue()));
                    }
                }
            }
        }

    }


}
