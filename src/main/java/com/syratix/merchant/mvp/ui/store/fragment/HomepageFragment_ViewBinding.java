/*
 * Binds HomepageFragment's nine view fields to the inflated layout and routes clicks on four views
 * to its onClick. Follow and unfollow are bound both as fields and for clicks, while share and
 * search are looked up only to receive clicks. Each clickable view is kept in a field here so
 * unbind can remove its listener. unbind clears the fragment's fields and these listeners, and it
 * can run only once per binding.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syratix.merchant.R;

public class HomepageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; null marks it as already unbound.
     */
    public HomepageFragment target;

    /**
     * Kept only so unbind can detach the click listeners; share and search have no field on the
     * fragment.
     */
    public View followButton;
    public View unfollowButton;
    public View shareButton;
    public View searchButton;

    @UiThread
    public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
        this.target = target;

        target.vBackground = Utils.findRequiredViewAsType(source, R.id.v_background, "field 'vBackground'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
        target.tvShopPopular = Utils.findRequiredViewAsType(source, R.id.tv_shop_popular, "field 'tvShopPopular'", TextView.class);
        // Looked up as a plain View so the same reference can take the listener, then cast for the
        // typed field. A missing view, or one of the wrong type, throws with the quoted
        // description.
        View view = Utils.findRequiredView(source, R.id.btn_store_follow, "field 'btnStoreFollow' and method 'onClick'");
        target.btnStoreFollow = Utils.castView(view, R.id.btn_store_follow, "field 'btnStoreFollow'", TextView.class);
        followButton = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // and it shares that state across all debounced listeners, so a quick double tap calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_store_unfollow, "field 'btnStoreUnfollow' and method 'onClick'");
        target.btnStoreUnfollow = Utils.castView(view, R.id.btn_store_unfollow, "field 'btnStoreUnfollow'", TextView.class);
        unfollowButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Only the click is bound; the view is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "method 'onClick'");
        shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_search, "method 'onClick'");
        searchButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are touched, so a repeated unbind throws instead of running
        // again.
        this.target = null;

        target.vBackground = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvProductCount = null;
        target.tvShopPopular = null;
        target.btnStoreFollow = null;
        target.btnStoreUnfollow = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listeners stops the held views from calling back into the fragment after
        // unbind.
        followButton.setOnClickListener(null);
        followButton = null;
        unfollowButton.setOnClickListener(null);
        unfollowButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
