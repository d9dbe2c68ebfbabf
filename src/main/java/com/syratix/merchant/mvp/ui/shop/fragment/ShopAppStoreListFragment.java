/*
 * Lists the stores in a pull-to-refresh RecyclerView and lets each row open that store in the
 * separate shop app. The adapter, layout manager and item decoration are injected in
 * setupComponent, wired in initRecyclerView, and released in onDestroyView and onDestroy. Loading
 * goes through the presenter's loadStores; results arrive in showShopList and progress drives the
 * refresh spinner through showLoading and hideLoading. The toolbar add button opens the add page
 * and sets a flag so the list reloads once on return.
 */
package com.syratix.merchant.mvp.ui.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.LoginContract2;
import app.base2.BaseFragment2;
import app.common.IntentHelper;
import app.di4.ShopAppStoreListComponentImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.ShopAppStore;
import com.syratix.merchant.mvp.presenter.ShopAppStorePresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import util.ToastUtils;

import app.di2.AppComponent;

@Route(path = "/store/shop/list")
public class ShopAppStoreListFragment extends BaseFragment2<ShopAppStorePresenter> implements LoginContract2.LoginView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Set when the add page is opened and cleared by onStart2 after it triggers one reload.
     */
    public boolean reloadOnResume = false;

    public static ShopAppStoreListFragment newInstance() {
        Bundle args = new Bundle();
        ShopAppStoreListFragment fragment = new ShopAppStoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_app_store_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getArguments();
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("同步云帆");

        // Listeners and the adapter are wired before the first load, so results from onRefresh
        // have a list to land in.
        initRecyclerView();

        // The first load goes through onRefresh, the same path as a pull gesture.
        onRefresh();
    }

    public final void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);

        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        // Child clicks carry the launch button hooked up by ShopAppStoreListAdapter.
        adapter.setOnItemChildClickListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void setData(@Nullable Object success) {

    }

    @Override
    public void showShopList(List<ShopAppStore> serverShops) {
        // Replaces the whole list with the presenter's result rather than appending to it.
        adapter.setNewData(serverShops);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        ShopAppStoreListComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    @OnClick({R.id.btn_toolbar_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_add:
                reloadOnResume = true;
                start(ShopAppStoreAddFragment.newInstance());
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadStores();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopAppStore shop = (ShopAppStore) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_start_app:
                // getLaunchAppIntent returns null when no launcher entry for the shop package is
                // found, which sends the user to the market page instead.
                Intent intent = IntentUtils.getLaunchAppIntent(getString(R.string.package_name_shop));
                if (intent != null) {
                    Uri shopUri = Uri.parse(getString(R.string.app_scheme_shop) + "://" + getString(R.string.app_host_shop) + "/store/homepage?id=" + shop.getSerial());
                    intent.setData(shopUri);
                    // If the launch throws, the error is logged and the market page opens as a
                    // fallback.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        IntentHelper.openMarket(mContext, getString(R.string.package_name_shop));
                    }
                } else {
                    IntentHelper.openMarket(mContext, getString(R.string.package_name_shop));
                }
                break;
        }
    }

    // Reload once after coming back from the add page
    @Override
    public void onStart2() {
        super.onStart2();
        if (reloadOnResume) {
            // Cleared before the refresh, so only the first start after the add page reloads.
            reloadOnResume = false;
            onRefresh();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showSuccess(String tip) {
        showMessage(tip);
    }

    @Override
    public void showError(String error) {
        TipToast.create(mContext, 3, error).show();
    }

    @Override
    public void showToast(String tip) {
        showMessage(tip);
    }

    @Override
    public void showLoadingText(String tip) {
        TipToast.create(mContext, 2, tip).show();
    }

    @Override
    public void hideLoading() {
        // The spinner is the only loading indicator here, for the first load as well as for pulls.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String tip) {
        ToastUtils.show(getContext(), tip);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The injected adapter, layout manager and decoration outlive the view until onDestroy, so
        // every link between them and the old view tree is cut here.
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        // A load-more still in progress is completed before the holders are released.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        recyclerView.setAdapter(null);
        // Clearing the adapter's listeners drops its references to this fragment.
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected objects are released once the fragment itself is destroyed.
        adapter = null;
        layoutManager = null;
        itemDecoration = null;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }
}
