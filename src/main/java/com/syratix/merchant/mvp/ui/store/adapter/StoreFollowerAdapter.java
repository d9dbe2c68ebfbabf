/*
 * Binds a StoreFollower into a row showing the follower's head image, loaded with a placeholder,
 * and the user name; no child clicks are registered here.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreFollower;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StoreFollowerAdapter extends SupportQuickAdapter<StoreFollower, MyViewHolder> {

    public StoreFollowerAdapter(@Nullable List<StoreFollower> data) {
        super(R.layout.item_store_follower, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreFollower item) {
        helper.loadImageWithPlaceholder(R.id.iv_avatar, item.getHeadImage(), R.drawable.img_placeholder)
                .setText(R.id.tv_name, item.getUserName());
    }
}
