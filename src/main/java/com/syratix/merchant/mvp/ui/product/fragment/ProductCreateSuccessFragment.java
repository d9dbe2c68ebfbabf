/*
 * Shows a summary of a newly created product and offers three follow-up actions. newInstance puts
 * the product id in the arguments, and initData reads it back and asks the presenter to load that
 * product. Of the ProductDetailContract.View callbacks, onPageReset and onDataLoaded open and
 * close the injected loading dialog, and showProduct fills the bound views. The three buttons go
 * to onClick, which starts a new create screen, pops this one, or opens the admin product screen
 * for the same id.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;
import app.common.ImageLoaderUtils;
import app.contract.ProductDetailContract;
import app.di4.ProductCreateSuccessComponent;
import app.factory.FragmentRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.gyf.immersionbar.ImmersionBar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.presenter.ProductPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import util.ToastUtils;

import javax.inject.Inject;

import app.di2.AppComponent;

/**
 * Serves both as the contract's view, receiving presenter callbacks, and as the click listener for
 * its three buttons.
 */
public class ProductCreateSuccessFragment extends BaseFragment2<ProductPresenter> implements ProductDetailContract.View, View.OnClickListener {
    /**
     * Bound views assigned by the view binding and read in showProduct; they are null until
     * binding has run.
     */
    @BindView(R.id.tv_product_code)
    public TextView tvProductCode;
    @BindView(R.id.iv_product_pic)
    public ImageView ivProductPic;
    @BindView(R.id.tv_product_summary)
    public TextView tvProductSummary;
    @BindView(R.id.tv_product_info)
    public TextView tvProductInfo;
    @BindView(R.id.tv_product_no)
    public TextView tvProductNo;
    @BindView(R.id.tv_product_warehouse)
    public TextView tvProductWarehouse;
    @BindView(R.id.tv_product_count)
    public TextView tvProductCount;

    /**
     * Filled by the component in setupComponent. onDestroy dismisses the dialog if it is showing
     * and nulls both fields.
     */
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public TipDialog loadingDialog;

    /**
     * Read from the arguments in initData and reused by the print action.
     */
    public String productId;

    /**
     * Creates the fragment with its id. initData reads the "id" argument set here, so a fragment
     * created without these arguments cannot load a product.
     */
    public static ProductCreateSuccessFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);

        ProductCreateSuccessFragment fragment = new ProductCreateSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // An id missing from the bundle comes back as null and is passed to the presenter
        // unchanged.
        productId = arguments.getString("id");

        mPresenter.loadProductById(productId);
    }

    @OnClick({
            R.id.btn_next, R.id.btn_homepage, R.id.btn_print
    })
    @Override
    public void onClick(View view) {
        // All three buttons share this handler and are told apart by id; any other id does
        // nothing.
        int id = view.getId();
        if (id == R.id.btn_next) {
            start(ProductCreateFragment.newCreateInstance());
        } else if (id == R.id.btn_homepage) {
            pop();
        } else if (id == R.id.btn_print) {
            // Opens the admin product screen for the product just shown, passing null as the
            // second argument.
            start(FragmentRouter.createAdminProductFragment(productId, null));
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * The dialog opens when the page resets and is closed again in onDataLoaded.
     */
    @Override
    public void onPageReset() {
        loadingDialog.show();
    }

    @Override
    public void onDataLoaded() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent component) {
        // Builds the component from the app component with this fragment as the view, then injects
        // the @Inject fields above. Those fields stay null until this runs.
        ProductCreateSuccessComponent
                .builder()
                .appComponent(component)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showProduct(SimpleProduct s) {
        // Each label is a fixed prefix followed by the value. For a serial A12 the text becomes
        // "商品编号: A12". String concatenation turns a null value into the text "null".
        tvProductCode.setText("商品编号: " + s.getSerial());
        ImageLoaderUtils.loadPlaceholderImage(mContext, imageLoader, ivProductPic, s.getCover());
        // Group and brand names are joined with a hyphen; for example, group G and brand B give
        // "G-B".
        tvProductSummary.setText(s.getGroupName() + "-" + s.getBrandName());
        tvProductInfo.setText(s.getName());
        tvProductNo.setText("编号: " + s.getId());
        tvProductWarehouse.setText("仓库: " + s.getRepertoryName());
        tvProductCount.setText("库存: " + s.getNum());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_create_success, container, false);
    }
    /**
     * No title bar is requested. The layout's toolbar_placeholder is offset below the status bar
     * by initImmersionBar instead.
     */
    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        // Sets light status-bar text, pushes toolbar_placeholder down by the status-bar height,
        // and gives the navigation bar colorPrimary with dark icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.toolbar_placeholder)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns the base class's stored mContext rather than the Fragment's own lookup, and
     * showMessage uses it for its toasts.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    /**
     * Dismisses the dialog only when it exists and is still showing, then drops both injected
     * references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        imageLoader = null;

        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
