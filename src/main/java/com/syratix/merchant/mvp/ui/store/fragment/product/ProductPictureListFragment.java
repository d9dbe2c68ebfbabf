/*
 * Lists one store's products for group "0" with pull-to-refresh and paging, and opens a product's
 * detail page on tap. initData reads the store id from the arguments, builds a single SearchParm
 * shared by refresh and next-page requests, wires the list and requests the first page. The
 * contract callbacks then replace or extend the rows and end loading states. Loading, error and
 * toast callbacks are empty, so of the messages only warnings and info reach the user.
 */
package com.syratix.merchant.mvp.ui.store.fragment.product;

import android.content.Context;
import android.os.Bundle;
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
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;

import app.contract.ProductSearchContract;

import app.di2.AppComponent;

import app.di4.ProductPictureListComponent;

import java.util.List;

import javax.inject.Inject;

import navigation.NavigationTarget;

import app.factory.FragmentRouter;

import util.ToastUtils;

public class ProductPictureListFragment extends BaseFragment<StoreProductPresenter> implements ProductSearchContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    public SupportQuickAdapter productAdapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public String storeId;
    public String groupId;
    /**
     * The one search object that both refresh and next-page requests receive; its group stays "0"
     * since nothing here changes it.
     */
    public SearchParm searchParam;

    /**
     * The id goes under "id", the key initData reads; without this factory initData fails on
     * missing arguments.
     */
    public static ProductPictureListFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString("id", storeId);
        ProductPictureListFragment fragment = new ProductPictureListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after views are bound and dependencies injected. recyclerView is passed to
     * setOnLoadMoreListener so the adapter triggers onLoadMoreRequested near the end of the list.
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        storeId = getArguments().getString("id");
        groupId = String.valueOf(0);

        searchParam = new SearchParm();
        searchParam.setStoreId(storeId);
        searchParam.setGroupId(groupId);

        initRecyclerView();

        // The first page is requested only after the adapter is attached, so its result has a
        // place to go.
        onRefresh();
    }

    /**
     * Runs after onDestroyView, whose teardown still needs these objects, so they are dropped only
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.productAdapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    /**
     * A load more still running is closed before the holders are released and the listeners
     * cleared, so the adapter does not stay in loading state.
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
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Requires every adapter item to be a BaseProduct.
        BaseProduct product = (BaseProduct) adapter.getItem(position);
        NavigationTarget fragmentTarget = FragmentRouter.createProductDetailFragment(product.getId(), storeId);
        openFragment(fragmentTarget);
    }

    /**
     * Left empty, so taps on child views of a row do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        ProductPictureListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Requires the parent fragment to be a HomepageFragment; any other parent, or none, makes this
     * call throw.
     */
    public final void openFragment(NavigationTarget fragmentTarget) {
        ((HomepageFragment) getParentFragment()).start(fragmentTarget);
    }

    @Override
    public void onRefresh() {
        presenter.refreshSearchList(searchParam);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must hold swipe_refresh_layout and recycler_view for the view binding.
        return inflater.inflate(R.layout.fragment_store_homepage_product_picture, container, false);
    }

    @OnClick({})
    @Override
    public void onClick(View view) {
        // No ids are bound and the switch has only a default branch, so clicks do nothing.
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

    /**
     * Empty, so no loading indicator appears for these calls.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void onRetry() {
        // Only shows the spinner; it does not call onRefresh or request data.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses searchParam, so later pages keep the first page's store and group.
        presenter.loadNextSearchPage(searchParam);
    }

    @Override
    public void onRefreshComplete() {
        // Marks the list as having no more pages and hides the load-more footer.
        productAdapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadComplete() {
        // Shows the footer's failure state, from which a tap loads the page again.
        productAdapter.loadMoreFail();
    }

    @Override
    public void onNetworkError() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Ends the current page load so the adapter may request the next one.
        productAdapter.loadMoreComplete();
    }

    @Override
    public void appendProducts(List<BaseProduct> products) {
        productAdapter.addData(products);
    }
}
