/*
 * Hosts a single web page, loaded from WebUrls.dynamicHomeUrl(), in a web view inside a refresh
 * layout that the user cannot pull. The fragment is created through newInstance with empty
 * arguments. initData sets up the toolbar and web view, stores the URL in currentUrl and calls
 * autoRefresh; onRefresh loads the page, and onPageLoaded ends the refresh. Page callbacks for
 * progress, title, images and share requests go to the progress bar, the toolbar and the
 * presenter, and share results come back through showShareContent. Unlike the detail page, it has
 * no native product buttons and no login check.
 */
package com.syratix.merchant.mvp.ui.open.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.contract.ProductDetailContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.ShareChildBean;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import app.base2.BaseWebFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.callback2.ResultCallback;
import app.common.PermissionDialogHelper;
import app.common.WebUrls;
import app.factory.FragmentRouter;
import app.di4.OpenProductListComponent;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.di2.AppComponent;

/**
 * The route path lets this fragment be opened by path through ARouter.
 */
@Route(path = "/open/product/list")
public class OpenProductListFragment extends BaseWebFragment<ProductPresenter> implements View.OnClickListener, ProductDetailContract.View, OnRefreshListener, ResultCallback {

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @Inject
    public Gson gson;
    @Inject
    public TipDialog loadingDialog;
    @Inject
    public RxPermissions rxPermissions;

    /**
     * The bundle is empty, and nothing in this class reads a value from it.
     */
    public static OpenProductListFragment newInstance() {
        Bundle args = new Bundle();

        OpenProductListFragment containerFragment = new OpenProductListFragment();
        containerFragment.setArguments(args);

        return containerFragment;
    }

    /**
     * Back first walks the web view's history; only when there is no earlier page does the base
     * class handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (browserWebView != null && browserWebView.canGoBack()) {
            browserWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Ends the refresh that autoRefresh started, once the page has loaded.
     */
    @Override
    public void onPageLoaded() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * The web view is resumed here and paused in onPause2, following the fragment's visibility
     * hooks.
     */
    @Override
    public void onStart2() {
        super.onStart2();
        if (browserWebView != null) {
            browserWebView.onResume();
        }
    }

    @Override
    public void onFileChooserOpen(WebView mWebView, String acceptType) {
        if (!TextUtils.isEmpty(acceptType)) {
            if (acceptType.contains("image")) {
            }
        }
    }

    /**
     * The bar is visible for any value below 100 and hidden at exactly 100.
     */
    @Override
    public void onProgressUpdated(WebView mWebView, int newProgress) {
        if (null != progressBar) {
            progressBar.setProgress(newProgress);
            if (newProgress != 100) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A toolbar that is null or not a MyToolbar only logs a stack trace instead of throwing out of
     * the page callback.
     */
    @Override
    public void onTitleReceived(WebView mWebView, String title) {
        try {
            ((MyToolbar) mToolbar).setToolbarTitle(title);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause2() {
        super.onPause2();
        if (browserWebView != null) {
            browserWebView.onPause();
        }
    }

    /**
     * After the super call, the browser opens only when isFastClick() returns true and the
     * resource is non-null.
     */
    @Override
    public void showImageBrowser(ImageGroupResource imageGroupResource) {
        super.showImageBrowser(imageGroupResource);

        if (isFastClick()) {
            if (imageGroupResource == null) {
                return;
            }

            start(FragmentRouter.createPictureBrowserFragment(imageGroupResource));
        }
    }

    /**
     * setRefreshListener makes onRefresh() load currentUrl, so the home URL is assigned before the
     * refresh layout is driven.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        // setToolbar must run before mToolbar is cast on the following lines.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("同行动态查询");

        // The web view is set up before the listener is registered and autoRefresh can load a URL.
        initWebView(browserWebView, gson);
        setRefreshListener();

        currentUrl = WebUrls.dynamicHomeUrl();
        // The layout view is disabled before autoRefresh, and onRefresh here reloads only the
        // page, with no presenter request.
        smartRefreshLayout.setEnabled(false);
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Unlike the detail fragment, this also requires isFastClick() to return true before the
     * presenter is asked for share data.
     */
    @Override
    public void onShareRequested(String productId, String shareType) {
        if (isFastClick() && !TextUtils.isEmpty(productId)) {
            mPresenter.getShareInfo(productId, shareType);
        }
    }

    /**
     * Images sent from the page are uploaded only when isFastClick() returns true.
     */
    @Override
    public void saveImages(List<ImageResource> images) {
        super.saveImages(images);

        if (isFastClick()) {
            mPresenter.uploadImages(images);
        }
    }

    /**
     * Only the toolbar share icon is bound. It asks the presenter for shop sharing, not product
     * sharing.
     */
    @OnClick(R.id.iv_toolbar_share)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_share:
                mPresenter.shareShop();
                break;
            default:
                break;
        }
    }

    /**
     * A loading dialog that is still showing is dismissed before the reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        this.loadingDialog = null;
    }

    /**
     * The refresh listener is cleared so no callback reaches the fragment after its view is gone,
     * and the web view is destroyed with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.smartRefreshLayout.setOnRefreshListener(null);
        this.browserWebView.destroy();
    }

    /**
     * Ends a refresh still running when the fragment stops, so the spinner is not left showing.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResult2(Object o) {
        if (o instanceof Message) {
            Message msg = (Message) o;
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        OpenProductListComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable(true) lets ImmersionBar adjust the layout when the soft keyboard opens.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    /**
     * A close request from the page pops this fragment off the stack.
     */
    @Override
    public void onWebViewClose() {
        pop();
    }

    @Override
    public boolean isSlideBackEnabled() {
        return true;
    }

    @Override
    public void onCustomViewHidden() {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_open_product_list, container, false);
    }

    @Override
    public void onCustomViewShown(View view) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Final, so subclasses cannot replace it; initData calls it before autoRefresh so that
     * onRefresh runs.
     */
    public final void setRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Reports a permission failure as a toast, using text from the string resources.
     */
    @Override
    public void checkPermissions() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    /**
     * A load-start callback opens the permission settings dialog through the shared helper.
     */
    @Override
    public void onLoadStart() {
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    /**
     * Reloads only currentUrl; the refreshLayout argument is not read.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadUrl2(currentUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * showLoading and hideLoading use the injected dialog directly.
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * Only the mini-program part is used, and any poster is ignored, unlike the detail fragment. A
     * null shareBean shows nothing.
     */
    @Override
    public void showShareContent(ShareBean shareBean) {
        if (shareBean != null) {
            ShareChildBean wxMini = shareBean.getMiniApp();

            DialogWechatAppShare.newInstance(wxMini)
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void showErrorCode(int errorCode) {

    }
}
