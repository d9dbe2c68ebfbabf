/*
 * Lists store staff with avatar, a status badge, nickname, last-login text and order, recycling
 * and consignment counts, and registers each row's delete button for child click callbacks. The
 * badge is the only derived value, and it is picked from the user's status code.
 */
package com.syratix.merchant.mvp.ui.store.adapter;

import android.text.TextUtils;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StoreUserAdapter extends SupportQuickAdapter<StoreUser, MyViewHolder> {

    public StoreUserAdapter(@Nullable List<StoreUser> data) {
        super(R.layout.item_store_user, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, StoreUser item) {
        int statusIcon;

        // default shares the branch with case 1, so any code other than 0, 2 or 3 shows the normal
        // badge; status 7, for example, draws ic_store_user_status_normal.
        switch (item.getStatus()) {
            default:
            case 1:
                statusIcon = R.drawable.ic_store_user_status_normal;
                break;

            case 0:
                statusIcon = R.drawable.ic_store_user_status_default;
                break;

            case 2:
                statusIcon = R.drawable.ic_store_user_status_error;
                break;

            case 3:
                statusIcon = R.drawable.ic_store_user_status_disabled;
                break;
        }

        // The intro is the prefix followed by the last login time, or by 无 when that time is null
        // or empty.
        helper.loadImageWithPlaceholder(R.id.iv_user_avatar, item.getAvatar(), R.drawable.ic_default_user_avatar)
                .setImageResource(R.id.iv_user_status_tag, statusIcon)
                .setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_user_intro, "最后登录:" + (TextUtils.isEmpty(item.getLastLoginTime()) ? "无" : item.getLastLoginTime()))
                .setText(R.id.tv_count_order, item.getOrderCount())
                .setText(R.id.tv_count_recycle, item.getRecyclingCount())
                .setText(R.id.tv_count_consign, item.getConsignCount())
                .addOnClickListener(R.id.btn_delete);
    }
}
