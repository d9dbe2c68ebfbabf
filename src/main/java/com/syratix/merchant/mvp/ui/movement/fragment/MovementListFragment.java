/*
 * Shows the movement management list as a web page in an X5 WebView with pull-to-refresh. It also
 * offers two buttons: one opens the create-movement screen and the other opens the list of moved
 * products. initData sets up the toolbar and WebView, then stores the list URL in currentUrl.
 * autoRefresh's onRefresh loads that URL, and onPageLoaded ends the spinner. onActionDone reloads
 * the same URL, and back presses use the WebView history first. onDestroyView detaches the refresh
 * listener before destroying the WebView.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseWebFragment;
import app.common.WebUrls;
import app.contract.ProductMovementContract;
import app.di4.DaggerMovementListComponent;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.MovementPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.di2.AppComponent;

@Route(path = "/store/movement/list")
public class MovementListFragment extends BaseWebFragment<MovementPresenter> implements View.OnClickListener, ProductMovementContract.View, OnRefreshListener {

    @Inject
    public Gson gson;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * The bundle is empty, yet getArguments() is still non-null for code that reads it.
     */
    public static MovementListFragment newListInstance() {
        Bundle bundle = new Bundle();
        MovementListFragment fragment = new MovementListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press by going back one page while the WebView has history; otherwise
        // the base class handles it.
        if (browserWebView != null && browserWebView.canGoBack()) {
            browserWebView.goBack();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onPageLoaded() {
        // Guards against a page load finishing after unbind has cleared smartRefreshLayout.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("移库管理");

        // Must run before autoRefresh, because the first refresh loads into this WebView using
        // gson.
        initWebView(browserWebView, gson);

        // The listener must be set before autoRefresh, or the triggered refresh would have no one
        // to call loadUrl2.
        bindRefreshListener();

        // onRefresh and onActionDone reload whatever currentUrl holds, so this is the page every
        // refresh reloads.
        currentUrl = WebUrls.movementListUrl();
        // autoRefresh shows the spinner and calls onRefresh, which does the first load of
        // currentUrl.
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({
            R.id.btn_create_movement,
            R.id.btn_product_list
    })
    @Override
    public void onClick(View v) {
        // Both buttons reach here through the debounced listeners from the view binding. Each case
        // builds a new fragment and passes it to start.
        switch (v.getId()) {
            case R.id.btn_create_movement:
                start(MovementCreateProductFragment.createDefault());
                break;
            case R.id.btn_product_list:
                start(MovementProductListFragment.newProductListInstance());
                break;
            // Any other id does nothing.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed before destroy so that no refresh reaches the destroyed WebView.
        smartRefreshLayout.setOnRefreshListener(null);
        browserWebView.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends a refresh still running when the fragment stops, so the spinner is not left
        // spinning.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injects the @Inject fields, gson among them, from a component built with this fragment
        // as its view.
        DaggerMovementListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) lets the layout adjust when the soft keyboard opens over the web
        // page.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @Override
    public void onWebViewClose() {
        // Pops this fragment when the web page asks to close.
        pop();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout, unlike the detail screen's, must also hold btn_create_movement and
        // btn_product_list, because the view binding requires both.
        return inflater.inflate(R.layout.fragment_movement_list, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showWarning(String msg) {
        TipToast.create(mContext, 3, msg).show();
    }

    @Override
    public void showSuccess(String msg) {
        TipToast.create(mContext, 2, msg).show();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void onCustomViewShown(View view) {

    }

    @Override
    public void onCustomViewHidden() {

    }

    @Override
    public void onProgressUpdated(WebView webView, int newProgress) {
        // The bar is shown while progress is below 100 and hidden at 100. For example, 70 shows it
        // at 70.
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            if (newProgress != 100) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTitleReceived(WebView webView, String title) {
        // Any failure in the toolbar cast or title update is logged rather than thrown.
        try {
            ((MyToolbar) mToolbar).setToolbarTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFileChooserOpen(WebView webView, String acceptType) {
        if (!TextUtils.isEmpty(acceptType)) {
            if (acceptType.contains("image")) {
            }
        }
    }

    @Override
    public void onActionDone() {
        // Reloads the list after the page reports a finished action.
        loadUrl2(currentUrl);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadUrl2(currentUrl);
    }

    public final void bindRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
