/*
 * Lists one store's products filtered by a product group picked from a tab strip, with
 * pull-to-refresh and paging. initData reads the store id from the arguments and builds a single
 * SearchParm that every refresh and next-page request reuses. It then wires the tab strip and the
 * list and requests the first page and the group options. Picking a different tab rewrites the
 * group in that SearchParm and refreshes, while tapping a product opens its detail page through
 * the parent HomepageFragment.
 */
package com.syratix.merchant.mvp.ui.store.fragment.product;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;

import app.contract.ProductSearchContract;

import app.di2.AppComponent;

import app.di4.DaggerProductClassifyListComponent;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.List;

import javax.inject.Inject;

import navigation.NavigationTarget;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.factory.FragmentRouter;

import adapter.BaseListAdapter;

import util.ToastUtils;

public class ProductClassifyListFragment extends BaseFragment<StoreProductPresenter> implements ProductSearchContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseListAdapter.OnItemClickListener {

    @Inject
    public BaseListAdapter categoryAdapter;
    /**
     * Holds the indicator's selected position, and moves the visible highlight once
     * initMagicIndicator has attached it to magicIndicator.
     */
    @Inject
    public FragmentContainerHelper indicatorController;

    @Inject
    public SupportQuickAdapter productAdapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public String storeId;
    public String groupId;
    /**
     * The one search object handed to the presenter for both refresh and next page, so its group
     * decides what both requests return.
     */
    public SearchParm searchParam;

    /**
     * Stores the store id under "id", the key initData reads; a fragment built without this
     * factory has no arguments, and initData fails.
     */
    public static ProductClassifyListFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString("id", storeId);
        ProductClassifyListFragment fragment = new ProductClassifyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs bound views and injected adapters, so it runs from initData. Passing recyclerView to
     * setOnLoadMoreListener lets the adapter call onLoadMoreRequested when the list scrolls to its
     * end.
     */
    public final void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);

        productAdapter.openLoadAnimation();
        productAdapter.setOnItemClickListener(this);
        productAdapter.setOnItemChildClickListener(this);
        productAdapter.setOnLoadMoreListener(this, recyclerView);

        recyclerView.setAdapter(productAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Replaces the tab titles and highlights the first tab. This moves only the indicator and
     * leaves groupId and searchParam unchanged, so nothing is reloaded.
     */
    @Override
    public void showKeyValues(List<KeyValueBean> keyValueBeans) {
        categoryAdapter.setData(keyValueBeans);
        indicatorController.handlePageSelected(0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        storeId = getArguments().getString("id");
        // "0" is the group sent before any tab is chosen. A first tap on a tab whose id is "0"
        // reloads nothing, because onItemClick2 skips ids equal to groupId.
        groupId = String.valueOf(0);

        searchParam = new SearchParm();
        searchParam.setStoreId(storeId);
        searchParam.setGroupId(groupId);

        // Tabs and list are wired before the two requests below, so results delivered through the
        // contract find their adapters already attached.
        initMagicIndicator();
        initRecyclerView();

        onRefresh();
        presenter.loadStoreOptions(storeId);
    }

    /**
     * Fragments run onDestroyView before onDestroy, so the adapters and the decoration that the
     * view teardown still uses are dropped only here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.productAdapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
        this.categoryAdapter = null;
    }

    /**
     * Unhooks listeners and layout pieces from the destroyed view. A load more still marked as
     * running is closed first, so the adapter does not keep that state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        if (productAdapter.isLoading()) {
            productAdapter.loadMoreComplete();
        }
        productAdapter.releaseHolders(recyclerView);
        productAdapter.setOnLoadMoreListener(null, null);
        productAdapter.setOnItemClickListener(null);
        productAdapter.setOnItemChildClickListener(null);
        categoryAdapter.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseProduct product = (BaseProduct) adapter.getItem(position);
        NavigationTarget fragmentTarget = FragmentRouter.createProductDetailFragment(product.getId(), storeId);
        openFragment(fragmentTarget);
    }

    /**
     * Left empty, so taps on child views of a product row have no effect here.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerProductClassifyListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    // Switches the listed group when a different tab is chosen
    @Override
    public void onItemClick2(BaseListAdapter adapter, View view, int position) {
        // Example: with groupId "0", tapping a tab whose id is "12" at position 3 moves the
        // indicator to 3, sets groupId and searchParam to "12" and reloads. Tapping that tab again
        // finds equal ids and does nothing.
        KeyValueBean data = (KeyValueBean) adapter.getItem(position);
        if (!TextUtils.equals(groupId, data.getId())) {
            indicatorController.handlePageSelected(position);
            groupId = data.getId();

            // searchParam must change before onRefresh, since that request and all later next-page
            // requests read the group from it.
            searchParam.setGroupId(groupId);
            onRefresh();
        }
    }

    /**
     * The tap listener is set before the adapter goes to the navigator. The controller is attached
     * last, so later handlePageSelected calls move the visible highlight.
     */
    public final void initMagicIndicator() {
        categoryAdapter.setOnItemClickListener(this);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(categoryAdapter);
        magicIndicator.setNavigator(commonNavigator);
        indicatorController.attachMagicIndicator(magicIndicator);
    }

    @Override
    public void onRefresh() {
        presenter.refreshSearchList(searchParam);
    }

    /**
     * Requires the parent fragment to be a HomepageFragment; any other parent, or none, makes this
     * call throw.
     */
    public final void openFragment(NavigationTarget fragmentTarget) {
        ((HomepageFragment) getParentFragment()).start(fragmentTarget);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_homepage_product_classify, container, false);
    }

    @OnClick({})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object presenter) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showWarning(String message) {
        showMessage(message);
    }

    @Override
    public void showInfo(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showProducts(List<BaseProduct> products) {
        // Replaces all rows, while appendProducts adds later pages after the current ones.
        productAdapter.setNewData(products);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    /**
     * setRefreshing(true) only shows the spinner; it does not call onRefresh or request any data.
     */
    @Override
    public void onRetry() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Reuses searchParam, so the next page stays in the currently chosen group.
     */
    @Override
    public void onLoadMoreRequested() {
        presenter.loadNextSearchPage(searchParam);
    }

    /**
     * loadMoreEnd(true) marks the list as having no more pages and hides the load-more footer.
     */
    @Override
    public void onRefreshComplete() {
        productAdapter.loadMoreEnd(true);
    }

    /**
     * loadMoreFail shows the footer's failure state, from which the user can tap to load the page
     * again.
     */
    @Override
    public void onLoadComplete() {
        productAdapter.loadMoreFail();
    }

    @Override
    public void onNetworkError() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * loadMoreComplete ends the current page load so the adapter can request the next one.
     */
    @Override
    public void showEmpty() {
        productAdapter.loadMoreComplete();
    }

    @Override
    public void appendProducts(List<BaseProduct> products) {
        productAdapter.addData(products);
    }
}
