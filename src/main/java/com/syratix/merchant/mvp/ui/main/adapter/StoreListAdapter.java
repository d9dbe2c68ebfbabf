/*
 * Shows a store list with two row kinds. Type 1 rows are titles that show only a name. Type 0 rows
 * show a store's logo, selected state, tag and VIP marks, ID and role labels. Because rows are
 * recycled, the role labels in the Flexbox are reused rather than rebuilt: existing TextView
 * children are relabeled, missing labels are inflated and added, and leftover children are
 * removed.
 */
package com.syratix.merchant.mvp.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;

import app.constant.StatusCodes;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：店铺列表</p>
 */
public class StoreListAdapter extends SupportMultiItemQuickAdapter<BaseStore, MyViewHolder> implements StatusCodes {
    public StoreListAdapter(List<BaseStore> data) {
        super(data);
        // Type 1 maps to the title layout and type 0 to the store layout. convert branches on
        // these same two values.
        addItemType(1, R.layout.item_main_store_title);
        addItemType(0, R.layout.item_main_store);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, BaseStore item) {
        int type = helper.getItemViewType();

        if (type == 1) {
            helper.setText(R.id.tv_title, item.getName());
        } else {
            helper.loadImageWithPlaceholder(R.id.iv_logo, item.getLogo(), R.drawable.img_placeholder)
                    .setViewSelected(R.id.item_root, item.getExpand() == 1)
                    .setGone(R.id.v_tag, item.getStaffStatus() == 0)
                    .setGone(R.id.iv_store_vip, item.getLevel() == 1)
                    .setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_number, "店铺ID:" + item.getId());

            List<String> roleList = item.getRoleName();
            // A null role list is treated as empty, so the loop does nothing and every existing
            // child is removed below.
            if (roleList == null) {
                roleList = new ArrayList<>();
            }
            FlexboxLayout flexboxLayout = helper.getView(R.id.flexbox);
            int roleSize = roleList.size();
            int childCount = flexboxLayout.getChildCount();
            // i is declared outside the loop so that after it ends, i marks the first child that
            // is not needed.
            int i = 0;
            // 复用已有的角色标签，不足时新建
            for (; i < roleSize; i++) {
                View childAt = flexboxLayout.getChildAt(i);
                TextView tvRole;
                // A TextView child at this index is reused and made visible again, since an
                // earlier bind may have left it in another state.
                if (childAt instanceof TextView) {
                    tvRole = (TextView) childAt;
                    tvRole.setVisibility(View.VISIBLE);
                } else {
                    if (childAt != null) {
                        // A child that is not a TextView is hidden, and a new label is added at
                        // the end of the Flexbox.
                        childAt.setVisibility(View.GONE);
                    }
                    tvRole = null;
                }
                if (tvRole == null) {
                    // Inflated with no parent, so the margins come only from the LayoutParams
                    // built here.
                    tvRole = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_main_store_role, null);
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                    );
                    lp.topMargin = (int) mContext.getResources().getDimension(R.dimen.public_top_3);
                    lp.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.public_bottom_3);
                    lp.rightMargin = (int) mContext.getResources().getDimension(R.dimen.public_right_5);
                    flexboxLayout.addView(tvRole, lp);
                }
                tvRole.setText(roleList.get(i));
            }
            // 移除多余的标签
            if (i < childCount) {
                flexboxLayout.removeViews(i, childCount - i);
            }
        }
    }
}
