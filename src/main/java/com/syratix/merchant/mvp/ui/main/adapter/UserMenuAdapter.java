/*
 * Drives the personal-center menu list with two row kinds. Type 1 rows show an icon and a name.
 * Type 0 rows hold a UserMenuViewGroup with the group's menus, a title, and an ad banner shown
 * only when ads exist. The item click listener and the banner listener are kept in fields and
 * applied when a row binds, so rows that are already bound are not updated by a later setter call.
 */
package com.syratix.merchant.mvp.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportMultiItemQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.user.UserMenuGroup;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.constant.StatusCodes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * <p>描述：个人中心菜单列表适配器</p>
 */
public class UserMenuAdapter extends SupportMultiItemQuickAdapter<UserMenuGroup, MyViewHolder> implements StatusCodes {

    /**
     * Listener for taps inside the nested menu groups, not for this adapter's own rows.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener;
    public OnBannerListener<AdBean> bannerListener;

    public UserMenuAdapter(@Nullable List<UserMenuGroup> data) {
        super(data);
        addItemType(1, R.layout.item_main_user_menu_column);
        addItemType(0, R.layout.item_main_user_menu);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, UserMenuGroup item) {
        int itemType = helper.getItemViewType();

        if (itemType == 1) {
            helper.loadImageWithPlaceholder(R.id.iv_cover, item.getIcon(), R.drawable.img_placeholder)
                    .setText(R.id.tv_title, item.getName());
        } else {
            UserMenuViewGroup menuViewGroup = helper.getView(R.id.group_menu);
            // Replaces the nested menu data on every bind, so a recycled row shows only this
            // group's menus.
            menuViewGroup.setNewDate(item.getMenus());
            // Applied only when non-null, so a recycled group keeps whatever listener it already
            // had.
            if (itemClickListener != null) {
                menuViewGroup.setOnItemClickListener(itemClickListener);
            }
            helper.setText(R.id.tv_title, item.getName());
            List<AdBean> adBeans = item.getAdList();
            Banner banner = helper.getView(R.id.banner);

            // The banner section is visible only when the ad list holds at least one entry; a null
            // or empty list hides it.
            helper.getView(R.id.group_banner).setVisibility(adBeans != null && adBeans.size() > 0 ? View.VISIBLE : View.GONE);

            if (adBeans != null && adBeans.size() > 0) {
                // A new banner adapter is built on every bind around this group's ad list.
                BannerAdapter<AdBean, MyViewHolder> adapter = new BannerAdapter<AdBean, MyViewHolder>(adBeans) {
                    @Override
                    public MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        // Inflated against the banner's parent with attachToRoot false, so the
                        // layout params fit the parent and the holder adds the view itself.
                        View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_main_user_menu_child_ads, parent, false);
                        return new MyViewHolder(view2);
                    }

                    @Override
                    public void onBindView(MyViewHolder holder, AdBean data, int position, int size) {
                        // Each page shows only the ad's cover image.
                        holder.loadImageById(R.id.iv_prc, data.getCover());
                    }
                };

                if (bannerListener != null) {
                    // Attached to this bind's adapter, so a listener set later reaches only
                    // banners bound after that.
                    adapter.setOnBannerListener(bannerListener);
                }
                // A new indicator is created on every bind, together with the adapter.
                banner.setAdapter(adapter)
                        .setIndicator(new RectangleIndicator(mContext));
            }
        }
    }

    public void setOnBannerListener(OnBannerListener<AdBean> bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
