/*
 * Shows the print preview as a web page in an X5WebView inside a SmartRefreshLayout. initData
 * reads the "id" and "type" arguments and configures the web view with the injected Gson. It then
 * stores the preview address in currentUrl and calls autoRefresh; onRefresh loads currentUrl, and
 * onPageLoaded ends the refresh. Callbacks from the web base class drive the progress bar, toolbar
 * title, back navigation, closing and the picture browser. Visibility and lifecycle hooks pause,
 * resume and finally destroy the web view and detach the refresh listener.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseWebFragment;
import app.callback2.ResultCallback;
import app.common.WebUrls;
import app.contract.PrinterContract;
import app.di4.PrintPreviewWebComponentImpl;
import app.factory.FragmentRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.sdk.WebView;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;

import dialog.TipDialog;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

/**
 * 打印预览（网页）
 */
public class PrintPreviewWebFragment extends BaseWebFragment<PrinterPresenter>
        implements View.OnClickListener, PrinterContract.View, OnRefreshListener, ResultCallback {
    /**
     * The parameter order is (id, type), the reverse of PrintPreviewFragment.newInstance(type,
     * id).
     */
    public static PrintPreviewWebFragment newInstance(String id, String type) {
        Bundle args = new Bundle();

        args.putString("id", id);
        args.putString("type", type);
        PrintPreviewWebFragment fragment = new PrintPreviewWebFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * This fixes the preview type to "1".
     */
    public static PrintPreviewWebFragment newInstanceById(String id) {
        return newInstance(id, "1");
    }


    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @Inject
    public Gson gson;

    public String productId;
    /**
     * The type stays a string and goes unparsed into the preview URL.
     */
    public String previewType;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_print_preview_web, container, false);
    }

    @Override
    public boolean onBackPressed() {
        // Web history comes first: each back press steps back one page and is consumed by
        // returning true. Only when there is no history does the base class handle it.
        if (browserWebView != null && browserWebView.canGoBack()) {
            browserWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onPageLoaded() {
        // This ends the pull-to-refresh animation started by autoRefresh or a user pull once a
        // page has loaded. The null check covers a view that has already been unbound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // The web view is resumed and paused in step with the fragment's visibility.
        if (browserWebView != null) {
            browserWebView.onResume();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (browserWebView != null) {
            browserWebView.onPause();
        }
    }

    @Override
    public void onCustomViewShown(View view) {
    }

    @Override
    public void onCustomViewHidden() {
    }

    @Override
    public void onFileChooserOpen(WebView view, String acceptType) {
        if (!TextUtils.isEmpty(acceptType)) {
            acceptType.contains("image");
        }
    }

    @Override
    public void saveImages(List<ImageResource> dataList) {
        super.saveImages(dataList);
        isFastClick();
    }

    @Override
    public void showImageBrowser(ImageGroupResource resource) {
        super.showImageBrowser(resource);
        // The picture browser opens only when isFastClick() returns true and the resource is
        // non-null.
        if (isFastClick()) {
            if (resource == null) {
                return;
            }

            start(FragmentRouter.createPictureBrowserFragment(resource));
        }
    }

    @Override
    public void onProgressUpdated(WebView view, int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            // Any value below 100 shows the bar at that level, so 40 shows it at 40. At 100 it is
            // hidden.
            if (progress != 100) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTitleReceived(WebView view, String webTitle) {
        // A failed cast or title update is printed and ignored, so a title from the page cannot
        // crash the fragment.
        try {
            ((MyToolbar) mToolbar).setToolbarTitle(webTitle);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onWebViewClose() {
        // When the page asks to close, this fragment is popped.
        pop();
    }

    @Override
    public void initData(@Nullable Bundle savedState) {
        Bundle bundle = getArguments();
        productId = bundle.getString("id");
        previewType = bundle.getString("type");

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("打印预览");

        // The web view must be configured, and the refresh listener bound, before autoRefresh.
        // autoRefresh triggers onRefresh, which performs the first load; without the listener
        // nothing would load.
        initWebView(browserWebView, gson);
        bindRefreshListener();

        // currentUrl is the address that every later pull-to-refresh reloads.
        currentUrl = WebUrls.printPreviewUrl(productId, previewType);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // This injects gson and loadingDialog. gson must be set before initData passes it to
        // initWebView.
        PrintPreviewWebComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) has ImmersionBar adjust the layout when the soft keyboard opens
        // over web inputs.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    public final void bindRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh reloads currentUrl, the preview address set in initData.
        loadUrl2(currentUrl);
    }

    @Override
    public void setData(@Nullable Object object) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResult2(Object result) {
        if (result instanceof Message) {
            Message message = (Message) result;
        }
    }

    @Override
    @OnClick({R.id.btn_toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_right:
                start(PrinterDetailFragment.newInstance());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A showing dialog is dismissed and the reference dropped. showLoading and hideLoading
        // have no null check, so they must not run after this.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // A refresh still running when the fragment stops is ended, so the indicator is not left
        // spinning.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refresh listener is detached so no refresh reaches this fragment after its view is
        // gone, and then the web view is released.
        smartRefreshLayout.setOnRefreshListener(null);
        browserWebView.destroy();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Inject
    public TipDialog loadingDialog;

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }
}
