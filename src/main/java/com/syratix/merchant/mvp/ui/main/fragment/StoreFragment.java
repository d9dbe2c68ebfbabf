/*
 * Main store tab: a swipe-refreshable menu list, an ad banner, a popup ad and toolbar buttons, all
 * filled by MainStorePresenter through the UserMenuContract.View callbacks. initData wires the
 * views, draws the store header, and loads menus and ads only when the user is logged in. EventBus
 * events tagged UserLogin, StoreLogin, StoreRefresh and UserLogout later refresh or clear the same
 * views. Every navigation goes through the parent MainFragment, so this fragment must be hosted
 * inside one. Listeners and adapters are detached in onDestroyView, and the injected objects are
 * dropped in onDestroy.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback2.ResultCallback;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.model.entity.user.UserMenu;
import com.syratix.merchant.mvp.model.entity.user.UserMenuGroup;
import com.syratix.merchant.mvp.presenter.MainStorePresenter;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.main.adapter.UserMenuAdapter;
import com.syratix.merchant.mvp.ui.main.dialog.PopupAdDialog;
import com.syratix.merchant.mvp.ui.product.dialog.PlatformSocialCardDialog;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSettingFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.common.AppMessages;

import app.contract.UserMenuContract;

import app.di2.AppComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di4.StoreFragmentComponent;

import app.dialog.MyDialog;

import java.util.List;

import javax.inject.Inject;

import navigation.NavigationTarget;

import org.simple.eventbus.Subscriber;

import app.factory.FragmentRouter;

import app.store.StoreCreateActivity;

import util.ToastUtils;

/**
 * Acts as its own click, refresh, menu-item, banner and popup-result listener.
 */
public class StoreFragment extends BaseFragment<MainStorePresenter>
        implements UserMenuContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        OnBannerListener, ResultCallback {

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.group_banner)
    public FrameLayout groupBanner;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.group_vip)
    public FrameLayout groupVip;
    @BindView(R.id.iv_store_vip)
    public ImageView ivStoreVip;
    @BindView(R.id.tv_toolbar_title)
    public TextView tvToolbarTitle;

    /**
     * The four injected objects are wired in initViews, detached in onDestroyView and nulled in
     * onDestroy, in that order.
     */
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;
    @Inject
    public BannerAdapter bannerAdapter;
    @Inject
    public UserMenuAdapter menuAdapter;

    public static StoreFragment newInstance() {
        Bundle bundle = new Bundle();
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isEventBusEnabled() {

        return true;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

        StoreFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Views are wired before any load, so results that come back from the presenter find the
        // adapters attached.
        initViews();

        // The header is drawn from the presenter's current session before the first refresh.
        updateUserInfo(presenter.isLoggedIn(), presenter.getUser());
        updateStoreHeader(presenter.isShopFeatureEnabled(), presenter.getStore());

        // A logged-out user sees no menus or ads until a UserLogin event triggers a refresh.
        if (presenter.isLoggedIn()) {
            onRefresh();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_store, container, false);
        ImmersionBar.setTitleBarMarginTop(mActivity, rootView.findViewById(R.id.toolbar));
        return rootView;
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void showLoading() {

        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public Context getContext() {

        return context;
    }

    @Override
    public void showAds(List<AdBean> adList) {

        // Example: a list of three ads shows the banner; a null or empty list hides the whole
        // group and clears the banner data.
        if (adList != null && adList.size() > 0) {
            groupBanner.setVisibility(View.VISIBLE);
            banner.setDatas(adList);
        } else {
            groupBanner.setVisibility(View.GONE);
            banner.setDatas(null);
        }
    }

    public final void initViews() {

        swipeRefreshLayout.setOnRefreshListener(this);
        menuAdapter.openLoadAnimation();
        recyclerView.setAdapter(menuAdapter);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        menuAdapter.setOnItemClickListener(this);
        menuAdapter.setOnBannerListener(this);
        bannerAdapter.setOnBannerListener(this);
        // Both the banner adapter and the menu adapter report banner clicks to OnBannerClick; the
        // banner also observes this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new RectangleIndicator(context));
    }

    @OnClick({
            R.id.btn_toolbar_scan,
            R.id.tv_toolbar_title,
            R.id.btn_toolbar_left,
            R.id.btn_toolbar_service,
            R.id.group_vip
    })
    @Override
    public void onClick(View view) {

        // While logged out, a tap on any of these buttons opens the default fragment instead of
        // the button's own target.
        if (!presenter.isLoggedIn()) {
            startFragment(FragmentRouter.createDefaultFragment());
            return;
        }
        switch (view.getId()) {
            // Opening the drawer needs the parent to be a MainFragment.
            case R.id.btn_toolbar_left:
                ((MainFragment)getParentFragment()).setDrawerOpen(true);
                break;
            case R.id.btn_toolbar_service:
                PlatformSocialCardDialog.newInstance().show(getChildFragmentManager());
                break;
            case R.id.btn_toolbar_scan:
                startFragment(ScanCodeFragment.newDefaultInstance());
                break;
            case R.id.group_vip:
                startFragment(FragmentRouter.createVipMarketingFragment());
                break;
            case R.id.tv_toolbar_title:
                // The store id is read only when the shop feature is on; otherwise the title tap
                // does nothing.
                if (presenter.isShopFeatureEnabled()) {
                    startFragment(StoreSettingFragment.newInstance(presenter.getStore().getId()));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled only here because onDestroyView runs first and still needs them to
        // detach.
        layoutManager = null;
        itemDecoration = null;
        menuAdapter = null;
        bannerAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches every listener and the adapter so the recycler view and the adapters no longer
        // refer to each other or to this fragment.
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        menuAdapter.releaseHolders(recyclerView);
        recyclerView.setAdapter(null);
        menuAdapter.setOnLoadMoreListener(null, null);
        menuAdapter.setOnItemClickListener(null);
        menuAdapter.setOnItemChildClickListener(null);
        menuAdapter.setOnBannerListener(null);
        bannerAdapter.setOnBannerListener(null);
    }

    @Override
    public void OnBannerClick(Object data, int position) {

        // Only AdBean items are handled; any other banner data is ignored.
        if (data == null || !(data instanceof AdBean)) return;

        AdBean adBean = (AdBean)data;

        // The URL is only opened when StringUtils.isEmpty rejects it.
        if (!StringUtils.isEmpty(adBean.getUrl())) {
            FragmentRouter.openAppUrl(context, adBean.getUrl());
        }
    }

    @Override
    public void onResult2(Object data) {

        if (data != null && data instanceof Message) {
            Message message = (Message)data;

            // Only messages whose what equals 5 are handled: the URL from AppMessages.getPageUrl
            // is opened through MainActivity.
            if (message.what == 5) {
                String url = AppMessages.getPageUrl(message);

                MainActivity.startWithUrl(context, url);
            }
        }
    }

    @Override
    public void showAd(AdBean adBean) {

        PopupAdDialog dialog = PopupAdDialog.newInstance(
                adBean.getCover(), adBean.getUrl());

        // Passing this fragment as the callback routes the popup's results to onResult2.
        dialog.setCallback(this)
                .show(getChildFragmentManager());
    }

    @Override
    public void onStart2() {
        super.onStart2();

        // The status and navigation bar style is reapplied each time onStart2 runs.
        applyImmersionBar();
    }

    public void applyImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Reloads menus and ads. loadAdBanner is separate and is called only from onLazyInitView and
     * onStoreLogin.
     */
    @Override
    public void onRefresh() {
        // 获取菜单项
        presenter.loadMenus();
        // 广告海报
        presenter.loadAds();
    }

    @Override
    public void showMenuGroups(List<UserMenuGroup> list) {

        // A null list, as sent on logout, empties the menu.
        menuAdapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Example: an item with both id and path set and isOpen 1 opens its path; with isOpen 0 it
        // shows the create-store dialog; an item missing its id or path does nothing.
        UserMenu menuItem = (UserMenu)adapter.getItem(position);

        // 跳转
        if (!TextUtils.isEmpty(menuItem.getId()) && !TextUtils.isEmpty(menuItem.getPath())) {
            if (menuItem.getIsOpen() == 1) {
                FragmentRouter.openAppUrl(context, menuItem.getPath());
            } else {
                showCreateStoreDialog();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

        ToastUtils.show(getContext(), message);
    }

    @Override
    public void onStop() {
        super.onStop();

        // A load-more still marked as loading is completed when the page stops.
        if (menuAdapter.isLoading()) {
            menuAdapter.loadMoreComplete();
        }
    }

    /**
     * Navigation is delegated to the parent MainFragment; the cast requires this fragment to be
     * its child.
     */
    public final void startFragment(NavigationTarget fragment) {
        ((MainFragment)getParentFragment()).startTargetFragment(fragment);
    }

    public final void updateStoreHeader(boolean isEnabled, BaseStore store) {

        // The store is read only when isEnabled is true, so a null store is accepted only together
        // with false, as onUserLogout passes.
        tvToolbarTitle.setText(isEnabled ? store.getName() : "");

        if (isEnabled) {
            // Example: level 1 shows the VIP badge and hides the VIP entry; level 0 or 2 hides the
            // badge and shows the entry.
            ivStoreVip.setVisibility(store.getLevel() == 1 ? View.VISIBLE : View.GONE);
            groupVip.setVisibility(store.getLevel() == 1 ? View.GONE : View.VISIBLE);
        } else {
            ivStoreVip.setVisibility(View.GONE);
            groupVip.setVisibility(View.GONE);
        }
    }

    public final void updateUserInfo(boolean isEnabled, SimpleUser user) {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // 广告海报
        presenter.loadAdBanner();
    }

    /**
     * Positive button: the dialog closes and store creation opens through the parent.
     */
    private void onCreateStoreConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();

        // 创建店铺
        startFragment(StoreCreateActivity.newInstance());
    }

    /**
     * Static because it only dismisses the dialog.
     */
    public static void onCreateStoreCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void showCreateStoreDialog() {
        new MyDialog(getContext())
                .setTitle(R.string.tip_text_important)
                .setMessage(R.string.tip_text_store_create_hint)
                .setPositiveButton("注册店铺", this::onCreateStoreConfirmed)
                .setNegativeButton(R.string.text_cancel, StoreFragment::onCreateStoreCancelled)
                .show();
    }

    /**
     * Called through EventBus, which isEventBusEnabled turns on, for events posted with this tag.
     */
    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user) {
        updateUserInfo(true, user);
        onRefresh();
    }

    @Subscriber(tag = "StoreLogin")
    private void onStoreLogin(BaseStore store) {
        // Differs from StoreRefresh only in also reloading the popup ad banner.
        updateStoreHeader(true, store);
        // 刷新菜单和广告
        onRefresh();
        // 广告海报
        presenter.loadAdBanner();
    }

    @Subscriber(tag = "StoreRefresh")
    private void onStoreRefresh(BaseStore store) {
        updateStoreHeader(true, store);
        // 刷新菜单和广告
        onRefresh();
    }

    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message) {
        // Clears the header and the menu, but leaves the banner as it is.
        updateUserInfo(false, null);
        updateStoreHeader(false, null);
        showMenuGroups(null);
    }
}
