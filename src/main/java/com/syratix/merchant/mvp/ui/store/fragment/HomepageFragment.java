/*
 * Shows one store's header (blurred logo backdrop, avatar, name, product count, popularity and
 * follow state) above three tabbed product lists, and turns header taps into StorePresenter calls
 * or navigation. initData reads the store id from the arguments, builds the tabs and then asks the
 * presenter for the store summary, which arrives through showSimpleStore. Follow changes arrive
 * through showFollowState. Of the follow and unfollow buttons, one is visible and the other is
 * gone. Immersive status-bar styling is applied again each time the fragment becomes visible.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.contract.StoreContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.presenter.StorePresenter;
import com.syratix.merchant.mvp.ui.search.fragment.SearchFragment;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductClassifyListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductDateListFragment;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductPictureListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base2.BaseFragment;

import app.common.ImageLoaderUtils;

import app.di4.DaggerHomepageFragmentComponent;

import app.factory.FragmentRouter;

import util.ToastUtils;

import app.di2.AppComponent;

/**
 * Registered with ARouter under this path.
 */
@Route(path = "/store/homepage")
public class HomepageFragment extends BaseFragment<StorePresenter> implements View.OnClickListener, StoreContract.StoreView {
    @BindView(R.id.v_background)
    public ImageView vBackground;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_product_count)
    public TextView tvProductCount;
    @BindView(R.id.tv_shop_popular)
    public TextView tvShopPopular;
    @BindView(R.id.btn_store_follow)
    public TextView btnStoreFollow;
    @BindView(R.id.btn_store_unfollow)
    public TextView btnStoreUnfollow;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Injected in setupComponent and used to load the logo into both header images.
     */
    @Inject
    public ImageLoader imageLoader;

    /**
     * Created in initViewPager and dropped in onDestroy.
     */
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Read from the "id" argument in initData. It must be set before initViewPager runs, because
     * TabPagerAdapter's constructor passes it to each tab fragment.
     */
    public String storeId;

    public static HomepageFragment newInstance(String id) {
        Bundle args = new Bundle();
        // Stored under the same "id" key that initData reads back, so the two keys must match.
        args.putString("id", id);
        HomepageFragment fragment = new HomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更改状态栏字体颜色为黑色
     */
    public void initImmersionBar() {
        // Sets dark status-bar and navigation-bar icons, pushes the toolbar below the status bar
        // and sets the navigation bar colour; onVisible calls it each time the fragment is shown.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(R.id.toolbar)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    public final void initViewPager() {
        // The child fragment manager keeps the tab fragments scoped to this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // A limit of 3 is at least the number of other tabs (2), so all three pages stay attached
        // once they have been created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set first, because the tab layout reads the page count and titles from
        // it.
        tabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        initImmersionBar();
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_homepage, container, false);

        View groupStore = view.findViewById(R.id.group_store);
        View toolbar = view.findViewById(R.id.toolbar);
        // Adds the status-bar height as top margin to the store group and the toolbar, so they sit
        // below the status bar in the immersive layout.
        ImmersionBar.setTitleBarMarginTop(mActivity, groupStore, toolbar);

        return view;
    }

    @Override
    public void showSimpleStore(SimpleStore store) {
        // Both images load from the same logo URL; the backdrop is blurred, with 15 passed as the
        // blur argument.
        ImageLoaderUtils.loadBlurredImage(context, imageLoader, vBackground, store.getLogo(), 15);
        ImageLoaderUtils.loadAvatar(context, imageLoader, ivAvatar, store.getLogo());
        tvName.setText(store.getName());
        tvProductCount.setText(store.getProductNum());
        tvShopPopular.setText(store.getPopularity());
        // isAttention 1 shows only the unfollow button, and any other value shows only the follow
        // button. For example, isAttention 0 gives follow VISIBLE and unfollow GONE.
        btnStoreFollow.setVisibility(store.getIsAttention() == 1 ? View.GONE : View.VISIBLE);
        btnStoreUnfollow.setVisibility(store.getIsAttention() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFollowState(String tip, boolean enabled) {
        // enabled plays the role of isAttention == 1 from showSimpleStore; the tip is shown as a
        // TipToast before the buttons switch.
        showLoadingText(tip);
        btnStoreFollow.setVisibility(enabled ? View.GONE : View.VISIBLE);
        btnStoreUnfollow.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the bundle set by newInstance; if the "id" key is missing, storeId is null.
        this.storeId = getArguments().getString("id");
        setupToolbar(R.id.toolbar);
        initViewPager();
        // The header stays empty until the presenter calls showSimpleStore.
        presenter.loadStoreBrief(storeId);
    }

    @OnClick({R.id.btn_store_follow, R.id.btn_store_unfollow, R.id.iv_toolbar_share, R.id.v_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_store_follow:
                // Follow and unfollow are sent only when canManageStore allows it; otherwise the
                // default fragment from FragmentRouter opens in their place.
                if (presenter.canManageStore()) {
                    presenter.enableStore(storeId);
                } else {
                    start(FragmentRouter.createDefaultFragment());
                }
                break;
            case R.id.btn_store_unfollow:
                if (presenter.canManageStore()) {
                    presenter.disableStore(storeId);
                } else {
                    start(FragmentRouter.createDefaultFragment());
                }
                break;
            case R.id.iv_toolbar_share:
                //分享
                start(StorePosterFragment.newInstance(storeId));
                break;
            // The search screen opens scoped to this store's id.
            case R.id.v_search:
                start(SearchFragment.newInstance(storeId));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pager adapter holds the tab fragments, so the reference is released along with the
        // fragment.
        this.pagerAdapter = null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app-wide component and this fragment as the view, then
        // fills the @Inject fields.
        DaggerHomepageFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public FragmentActivity getHostActivity() {
        // Returns the activity this fragment is attached to.
        return mActivity;
    }

    @Override
    public void showError(String message) {
        TipToast.create(context, 3, message).show();
    }

    @Override
    public void showLoadingText(String text) {
        TipToast.create(context, 2, text).show();
    }

    @Override
    public void showTip(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(context, message);
    }

    /**
     * Declared as an inner class so its constructor can read the outer storeId. It builds all
     * three tab fragments at once.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;
        public List<String> titles;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            // The order here is the tab order and must line up with the titles added below.
            fragments.add(ProductClassifyListFragment.newInstance(storeId));
            fragments.add(ProductDateListFragment.newInstance(storeId));
            fragments.add(ProductPictureListFragment.newInstance(storeId));
            titles = new ArrayList<>();
            titles.add("全部");
            titles.add("上新");
            titles.add("图集");
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 3, so it must equal the sizes of fragments and titles; a larger count would
            // index past the end of both lists.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
