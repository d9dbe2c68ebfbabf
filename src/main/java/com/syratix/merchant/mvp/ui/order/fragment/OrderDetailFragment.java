/*
 * Loads the web page of one order into an X5 web view inside a pull-to-refresh layout. initData
 * reads the id, binds the views, sets up the toolbar and web view, stores the order URL in
 * currentUrl and calls autoRefresh. The resulting onRefresh performs the load through loadUrl2,
 * and onPageLoaded then ends the spinner. The other callbacks from the base web fragment reload
 * after a finished action, show load progress, copy the page title into the toolbar and pop on a
 * close request. Teardown is split: onStop ends a pending refresh, onDestroyView unhooks the
 * listener and destroys the web view, and onDestroy dismisses the loading dialog.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;

import javax.inject.Inject;

import app.base2.BaseWebFragment;
import app.common.WebUrls;
import app.contract.StoreOrderContract;
import app.di2.AppComponent;
import app.di4.DaggerOrderDetailFragmentComponent;
import dialog.TipDialog;
import util.ToastUtils;

/**
 * 订单详情: the web page of one order, whose id comes from the "id" argument. Pull-to-refresh and
 * finished web actions reload the page.
 */
public class OrderDetailFragment extends BaseWebFragment<OrderPresenter> implements StoreOrderContract.View, OnRefreshListener {

    /**
     * Passed to initWebView in initData, so injection has to have happened before initData runs.
     */
    @Inject
    public Gson gson;
    /**
     * Handed to the base class through getRxPermissions.
     */
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public TipDialog loadingDialog;

    /**
     * These three view fields are null until initData binds them, which is why the later callbacks
     * check them before use.
     */
    public SmartRefreshLayout smartRefreshLayout;
    public X5WebView browserWebView;
    public ProgressBar progressBar;

    public String orderId;

    /** The order id is kept under "id", the key initData reads. */
    public static OrderDetailFragment newInstance(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);

        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Dagger injects gson, rxPermissions and loadingDialog, with this fragment as the contract
        // view.
        DaggerOrderDetailFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        orderId = arguments != null ? arguments.getString("id") : null;

        View root = getView();
        smartRefreshLayout = root.findViewById(R.id.smart_refresh_layout);
        browserWebView = root.findViewById(R.id.browser_web_view);
        progressBar = root.findViewById(R.id.progress_bar);

        // The casts below need setToolbar to leave a MyToolbar in mToolbar; the fixed title stays
        // until onTitleReceived replaces it with the page's own title.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("订单详情");

        initWebView(browserWebView, gson);
        smartRefreshLayout.setOnRefreshListener(this);

        // Every later refresh reloads currentUrl.
        currentUrl = WebUrls.orderDetailUrl(orderId);
        // autoRefresh fires onRefresh, so the first load takes the same path as a manual pull. It
        // must come after currentUrl is set, or loadUrl2 would get the earlier value.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public boolean onBackPressed() {
        // Back first walks the web view's own history.
        if (browserWebView != null && browserWebView.canGoBack()) {
            browserWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadUrl2(currentUrl);
    }

    @Override
    public void onActionDone() {
        // Reloads currentUrl after a web action finishes, so the page is fetched again.
        loadUrl2(currentUrl);
    }

    @Override
    public void onPageLoaded() {
        // Ends the spinner that autoRefresh or a pull started, once the page has loaded.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onWebViewClose() {
        pop();
    }

    @Override
    public void onCustomViewShown(View view) {
    }

    @Override
    public void onCustomViewHidden() {
    }

    @Override
    public void onFileChooserOpen(WebView webView, String acceptType) {
    }

    @Override
    public void onProgressUpdated(WebView webView, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // For example, progress 40 leaves the bar visible at 40, and 100 hides it until the
            // next load reports a lower value.
            progressBar.setVisibility(newProgress != 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTitleReceived(WebView webView, String title) {
        // The instanceof check turns this into a no-op when mToolbar is unset or is some other
        // type.
        if (mToolbar instanceof MyToolbar) {
            ((MyToolbar) mToolbar).setToolbarTitle(title);
        }
    }

    @Override
    public void initImmersionBar() {
        // The base settings are applied first, then keyboardEnable, so the bar setup also adjusts
        // for the soft keyboard.
        super.initImmersionBar();
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showWarning(String msg) {
        // The warning and success toasts differ only in the integer passed to TipToast.create.
        TipToast.create(mContext, 3, msg).show();
    }

    @Override
    public void showSuccess(String msg) {
        TipToast.create(mContext, 2, msg).show();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A refresh still running when the fragment stops is ended here, so the layout does not
        // stay in its refreshing state.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before the web view is destroyed, and both steps are tied to the
        // view hierarchy rather than to the fragment.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(null);
        }
        if (browserWebView != null) {
            browserWebView.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
