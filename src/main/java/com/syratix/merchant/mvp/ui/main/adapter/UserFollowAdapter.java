/*
 * Binds a followed store's logo, name and two counts, getCreateNum() and getCreateCount(), into a
 * row of the follow list.
 */
package com.syratix.merchant.mvp.ui.main.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.user.UserStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * <p>描述：用户关注列表</p>
 */
public class UserFollowAdapter extends SupportQuickAdapter<UserStore, MyViewHolder> {

    public UserFollowAdapter(@Nullable List<UserStore> data) {
        super(R.layout.item_main_follow, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, UserStore item) {
        helper.loadImageWithPlaceholder(R.id.iv_avatar, item.getStoreLogo(), R.drawable.img_placeholder)
                .setText(R.id.tv_name, item.getStoreName())
                .setText(R.id.tv_count_new, item.getCreateNum())
                .setText(R.id.tv_count_all, item.getCreateCount());
    }
}
