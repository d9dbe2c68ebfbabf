/*
 * Shows the details of one batch movement as a web page in an X5 WebView, with pull-to-refresh.
 * newDetailInstance stores the movement id under "id". initData reads it, builds the detail URL
 * into currentUrl and triggers autoRefresh, and the resulting onRefresh loads that URL;
 * onPageLoaded then stops the spinner. Back presses step through the WebView history before
 * leaving the fragment. onDestroyView detaches the refresh listener and destroys the WebView. The
 * presenter-facing callbacks only show toasts or return the context and activity.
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
import app.di4.DaggerMovementDetailComponent;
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

@Route(path = "/store/movement/detail")
public class MovementDetailFragment extends BaseWebFragment<MovementPresenter> implements View.OnClickListener, ProductMovementContract.View, OnRefreshListener {

    /**
     * Filled by the Dagger component built in setupComponent, then handed to initWebView.
     */
    @Inject
    public Gson gson;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Comes from the "id" argument that newDetailInstance stores, so the fragment relies on being
     * created through that factory.
     */
    public String movementId;

    public static MovementDetailFragment newDetailInstance(String movementId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", movementId);

        MovementDetailFragment fragment = new MovementDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller that the back press was used up by going back one page
        // in the WebView. Only when there is no web history does the fragment's own back handling
        // run.
        if (browserWebView != null && browserWebView.canGoBack()) {
            browserWebView.goBack();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onPageLoaded() {
        // The null check covers a page that finishes loading after unbind has cleared the view
        // fields.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        movementId = getArguments().getString("id");
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("批量移库详情");

        // The WebView has to be set up before autoRefresh below, because the first refresh loads
        // into it.
        initWebView(browserWebView, gson);
        bindRefreshListener();

        // onRefresh and onActionDone reload whatever currentUrl holds, so this becomes the page
        // every later refresh reloads.
        currentUrl = WebUrls.movementDetailUrl(movementId);
        // autoRefresh shows the spinner and fires onRefresh, which does the first load, so no
        // separate load call is needed here.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    @OnClick({})
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached so that a pending refresh cannot call loadUrl2 on a WebView that is destroyed
        // on the next line.
        smartRefreshLayout.setOnRefreshListener(null);
        browserWebView.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a spinner that would otherwise keep running while the fragment is not visible, for
        // example when the user leaves during a load.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as its view and injects the @Inject fields, such
        // as gson.
        DaggerMovementDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) makes the immersion bar adjust the layout when the soft keyboard
        // opens, so web form fields stay visible.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @Override
    public void onWebViewClose() {
        // The page asked to close, so this fragment is popped off the fragment stack.
        pop();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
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
        // The bar stays visible below 100 and hides at exactly 100. For example, 45 shows the bar
        // at 45, and 100 hides it.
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
        // The cast fails if mToolbar is missing or is not a MyToolbar; the exception is logged, so
        // a page title never crashes the fragment.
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
        // Reloads currentUrl after the page reports a finished action, so the details reflect its
        // result.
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
