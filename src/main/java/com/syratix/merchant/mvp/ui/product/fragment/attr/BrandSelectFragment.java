/*
 * Shows a list of brands in a ResourceListView and returns the brand the user taps to the fragment
 * that opened this one. initData sets the toolbar, wires the list and asks the injected presenter
 * to load brands. The presenter answers through showBrands, showLoading, hideLoading and showInfo.
 * A tap stores the brand under the key "brand", sets RESULT_OK and pops this fragment, and the
 * caller reads it back with getBrand. The adapter, layout manager and decoration are filled by the
 * injection in setupComponent, and they must be present before initRecyclerView runs.
 */
package com.syratix.merchant.mvp.ui.product.fragment.attr;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.common.ClipboardHelper;
import app.contract.ProductEditContract;
import app.di4.DaggerBrandSelectComponent;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.yi2580.indexbar.ResourceListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class BrandSelectFragment extends BaseFragment2<ProductCreatePresenter> implements View.OnClickListener, ProductEditContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * BrandSelectFragment_ViewBinding assigns these view fields from the inflated layout and sets
     * them back to null on unbind.
     */
    @BindView(R.id.resource_list_view)
    public ResourceListView resourceListView;
    @BindView(R.id.empty_view)
    public QMUIEmptyView emptyView;
    /**
     * Filled in setupComponent and set to null in onDestroy, so it must not be used after that.
     */
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public LinearLayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    public static BrandSelectFragment newInstance() {
        Bundle args = new Bundle();

        BrandSelectFragment fragment = new BrandSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs both the injected fields and the bound views. ResourceListView.setup receives the
     * adapter and layout manager, and the decoration is then added to the RecyclerView that the
     * view wraps.
     */
    public final void initRecyclerView() {
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        resourceListView.setup(adapter, layoutManager);
        resourceListView.getRecyclerView().addItemDecoration(itemDecoration);
    }

    @Override
    public void showBrands(List<BaseBrand> brands) {
        // The same list goes to the adapter, which draws the rows, and to ResourceListView as its
        // data source.
        adapter.setNewData(brands);
        resourceListView.setDataSource(brands);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("选择品牌");
        initRecyclerView();
        // Loading is requested only after the list is wired, so showBrands finds the adapter
        // already attached.
        mPresenter.loadBrands();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the retry button of the empty view is handled here. showInfo registers this
        // fragment as that button's listener, and a click repeats the brand load.
        if (vId == R.id.empty_view_button) {//重新加载
            mPresenter.loadBrands();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected objects at the end of the lifecycle. onDestroyView runs earlier
        // and still uses the adapter.
        this.itemDecoration = null;
        this.layoutManager = null;
        this.adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listeners so the adapter no longer refers to this fragment once its view is
        // gone.
        this.adapter.setOnLoadMoreListener(null, null);
        this.adapter.setOnItemClickListener(null);
        this.adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: tapping row 2 takes adapter item 2, stores it under "brand", sets RESULT_OK and
        // leaves the screen.
        BaseBrand brand = (BaseBrand) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("brand", brand);
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_create_select_brand, container, false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Takes the AppComponent from ClipboardHelper for the current activity instead of using
        // the parameter. It registers this fragment as the contract view and then fills the
        // @Inject fields.
        DaggerBrandSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reads back the result written by onItemClick. A null bundle gives null, and so does a bundle
     * without the "brand" key.
     */
    public static BaseBrand getBrand(Bundle data) {
        if (data != null) {
            return (BaseBrand) data.getSerializable("brand");
        }
        return null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showLoading() {
        // Puts the empty view into its loading state over the list until hideLoading is called.
        emptyView.show(true);
    }

    @Override
    public void hideLoading() {
        emptyView.hide();
    }

    @Override
    public void showInfo(String message) {
        Resources res = getResources();
        // The message argument is not displayed. The empty view shows the load-failure string and
        // a retry button whose click reaches onClick.
        emptyView.show(false, res.getString(R.string.empty_view_load_fail), null, res.getString(R.string.empty_view_retry), this);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }
}
