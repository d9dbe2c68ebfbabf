/*
 * Shows sales approaches as an expandable list. Group rows (type 1) hold a name and expand or
 * collapse their children when tapped, and approach rows (type 0) show just a name. The group
 * row's selected state mirrors whether it is expanded, so its layout can style open groups
 * differently.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproachGroup;

import androidx.annotation.NonNull;

import java.util.List;

import app.constant.StatusCodes;

public class StoreSalesApproachSimpleAdapter extends SupportMultiItemQuickAdapter<MultiItemEntity, MyViewHolder> implements StatusCodes {

    public StoreSalesApproachSimpleAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(1, R.layout.item_store_sales_approach_expand_title);
        addItemType(0, R.layout.item_store_sales_approach_expand_content);
    }

    @Override
    public void convert(@NonNull final MyViewHolder helper, MultiItemEntity item) {
        // Items are cast by view type, so the data must hold StoreSalesApproachGroup objects at
        // type 1 and StoreSalesApproach objects at type 0, or the cast throws.
        if (helper.getItemViewType() == 1) {
            final StoreSalesApproachGroup group = (StoreSalesApproachGroup) item;

            helper.itemView.setSelected(group.isExpanded());
            helper.setText(R.id.tv_title, group.getName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than at bind time, since expanding
                    // or collapsing groups above this one shifts its row.
                    int pos = helper.getAdapterPosition();

                    if (group.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                }
            });
        } else if (helper.getItemViewType() == 0) {
            StoreSalesApproach approach = (StoreSalesApproach) item;

            helper.setText(R.id.tv_title, approach.getName());
        }
    }
}
