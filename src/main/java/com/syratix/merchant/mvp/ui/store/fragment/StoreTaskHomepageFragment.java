/*
 * Shows the store task page in a web view inside a pull-to-refresh layout, relying on the
 * BaseWebFragment helpers initWebView and loadUrl2. initData sets up the toolbar and the web view,
 * registers this fragment as the refresh listener, sets currentUrl to the task URL and starts an
 * automatic refresh. That refresh calls onRefresh, which loads currentUrl. Web callbacks then end
 * the refresh (onPageLoaded), drive the progress bar (onProgressUpdated) and copy the page title
 * into the toolbar (onTitleReceived). Back presses step through the web view's history before
 * leaving the fragment.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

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
import com.syratix.merchant.mvp.presenter.BrowserPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base2.BaseWebFragment;
import app.common.WebUrls;
import app.contract.WebServiceContract;
import app.di4.DaggerStoreTaskHomepageComponent;
import app.di2.AppComponent;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import util.ToastUtils;

import javax.inject.Inject;

/**
 * Registered with ARouter under this path, so the fragment can be opened by path as well as
 * through newInstance.
 */
@Route(path = "/store/task/homepage")
public class StoreTaskHomepageFragment extends BaseWebFragment<BrowserPresenter>
        implements
        View.OnClickListener,
        WebServiceContract.View,
        OnRefreshListener {


    /**
     * These three views are assigned by the generated binding class and set back to null by its
     * unbind, which is why some callbacks check them for null.
     */
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Filled by the Dagger injection in setupComponent and passed to initWebView in initData.
     */
    @Inject
    public Gson gson;

    /**
     * No arguments are needed because the URL always comes from WebUrls.taskUrl().
     */
    public static StoreTaskHomepageFragment newInstance() {
        Bundle args = new Bundle();
        StoreTaskHomepageFragment fragment = new StoreTaskHomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so the fragment closes only once the web view
        // has no history left.
        if (browserWebView != null && browserWebView.canGoBack()) {
            browserWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_browser,container,false);
    }

    @Override
    public void onPageLoaded() {
        // Stops the pull-to-refresh spinner that autoRefresh or a user pull started, once the page
        // has finished loading.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFileChooserOpen(WebView view, String acceptType) {
        if (!TextUtils.isEmpty(acceptType)) {
            if (acceptType.contains("image")) {
            }
        }
    }


    @Override
    public void onProgressUpdated(WebView view, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // For example, 40 shows the bar at 40 percent, and 100 hides it until the next load
            // reports progress.
            if (newProgress != 100) {
                progressBar.setVisibility(View.VISIBLE);
            }else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCustomViewShown(View view) {

    }

    @Override
    public void onCustomViewHidden() {

    }

    @Override
    public void onTitleReceived(WebView view, String title) {
        // If mToolbar is not a MyToolbar, the cast error is caught and printed and the title stays
        // unchanged.
        try {
            ((MyToolbar) mToolbar).setToolbarTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWebViewClose() {
        // Closes this fragment when the page asks the web view to close.
        pop();
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) lets the layout adjust when the soft keyboard opens over page
        // inputs.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mToolbar must be set here before it is cast to MyToolbar below and in onTitleReceived.
        setToolbar(R.id.toolbar);
        
        ((MyToolbar) mToolbar).setLightMode();

        initWebView(browserWebView,gson);

        registerRefreshListener();

        // Must be set before autoRefresh, because the refresh callback loads whatever currentUrl
        // holds.
        currentUrl = WebUrls.taskUrl();

        // Triggers onRefresh, which performs the first page load.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 建立刷新控件监听
     */
    public final void registerRefreshListener() {
        // Without this, neither autoRefresh nor a manual pull would reach onRefresh, and no page
        // would load.
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops the layout from holding this fragment, and destroy releases
        // the web view's resources.
        smartRefreshLayout.setOnRefreshListener(null);
        browserWebView.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends a refresh still running when the fragment stops, so the spinner does not stay
        // active.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this fragment's
        // @Inject fields such as gson.
        DaggerStoreTaskHomepageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showError(String message) {
        // showError and showToast differ only in the type code passed to TipToast.
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showToast(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void loadUrl(String url) {
        loadUrl2(url);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads currentUrl rather than the page currently shown, so a pull always returns to the
        // URL set in initData.
        loadUrl2(currentUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The empty id list means the binding class attaches this method to no view.
     */
    @OnClick({ })
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
