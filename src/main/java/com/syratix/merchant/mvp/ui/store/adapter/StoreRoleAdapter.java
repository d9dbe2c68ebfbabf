/*
 * Binds a StoreRole into a role card that shows its name, employee count, employee summary and
 * introduction; no child clicks are registered.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StoreRoleAdapter extends SupportQuickAdapter<StoreRole, MyViewHolder> {

    public StoreRoleAdapter(@Nullable List<StoreRole> data) {
        super(R.layout.item_store_role, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreRole item) {
        // All four values go into text views without formatting, so the role getters' results
        // appear exactly as returned.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, item.getEmployeesCount())
                .setText(R.id.tv_summary, item.getEmployees())
                .setText(R.id.tv_intro, item.getIntro());
    }
}
