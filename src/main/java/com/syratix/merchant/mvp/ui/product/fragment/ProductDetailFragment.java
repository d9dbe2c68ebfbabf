/*
 * Shows a product detail page in an X5 web view inside a pull-to-refresh layout, with native
 * buttons for the store, image download and sharing. initData reads the arguments, configures the
 * web view, builds currentUrl and starts an automatic refresh. onRefresh then asks the presenter
 * for the product and loads the page. The presenter answers through showProduct, which stores the
 * store id and picture list as view tags that onClick reads later. Web view callbacks drive the
 * progress bar, the toolbar title and the end of the refresh spinner, and share clicks come back
 * through showShareContent.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseWebFragment;
import app.callback2.ResultCallback;
import app.common.PermissionDialogHelper;
import app.common.WebUrls;
import app.di2.AppComponent;
import app.contract.ProductDetailContract;
import app.di4.ProductDetailFragmentComponent;
import app.factory.FragmentRouter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;
import com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import java.util.List;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.simple.eventbus.Subscriber;

/**
 * 商品详情
 */
@Route(path = "/product/detail")
public class ProductDetailFragment
        extends BaseWebFragment<ProductPresenter>
        implements View.OnClickListener, ProductDetailContract.View, OnRefreshListener, ResultCallback {

    /**
     * Assigned by ProductDetailFragment_ViewBinding and set back to null by its unbind(), which is
     * why several callbacks check them for null.
     */
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.btn_store)
    public TextView btnStore;
    @BindView(R.id.btn_download)
    public TextView btnDownload;

    /**
     * Filled in by setupComponent through the injected component.
     */
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public com.google.gson.Gson gson;
    @Inject
    public TipDialog loadingDialog;

    /**
     * Both are read from the arguments in initData; productId is reused by every refresh and by
     * every share request.
     */
    public String productId;
    public String storeId;

    /**
     * The argument keys "id" and "storeId" must match the keys initData reads. Either value
     * may be null, and it is passed on to WebUrls.productDetailUrl unchanged.
     */
    public static ProductDetailFragment newInstance(String id, String storeId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("storeId", storeId);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Login and logout are handled the same way. Each rebuilds currentUrl from its current value,
     * then reloads both the product and the page through onRefresh(null), which never reads its
     * argument.
     */
    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser simpleUser) {
        currentUrl = WebUrls.appendCommonParams(currentUrl);
        onRefresh(null);
    }

    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message) {
        currentUrl = WebUrls.appendCommonParams(currentUrl);
        onRefresh(null);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onResult2(Object object) {
        if (!(object instanceof Message)) {
            return;
        }
        Message message = (Message) object;
    }

    /**
     * Steps back through the web view's own history first, so the fragment is only closed once the
     * page cannot go back any further.
     */
    @Override
    public boolean onBackPressed() {
        if (browserWebView != null && browserWebView.canGoBack()) {
            browserWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        ProductDetailFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Called when the page finishes loading; this is what stops the spinner that autoRefresh or a
     * pull started.
     */
    @Override
    public void onPageLoaded() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Keeps the web view's resume and pause in step with the fragment, paired with onPause2 below.
     */
    @Override
    public void onStart2() {
        super.onStart2();
        if (browserWebView != null) {
            browserWebView.onResume();
        }
    }

    @Override
    public void onFileChooserOpen(WebView webView, String acceptType) {
        if (!TextUtils.isEmpty(acceptType)) {
            if (acceptType.contains("image")) {

            } else {

            }
        }
    }

    @Override
    public void onCustomViewShown(View view) {

    }

    @Override
    public void onCustomViewHidden() {

    }

    /**
     * Any value below 100, for example 40, sets the bar and shows it; 100 hides it until the next
     * load reports progress again.
     */
    @Override
    public void onProgressUpdated(WebView webView, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            if (newProgress != 100) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * If mToolbar is null or is not a MyToolbar, the exception is printed and the previous title
     * stays.
     */
    @Override
    public void onTitleReceived(WebView webView, String newTitle) {
        try {
            MyToolbar myToolbar = (MyToolbar) mToolbar;
            myToolbar.setToolbarTitle(newTitle);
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
     * The super call always runs, but the browser only opens when isFastClick() returns true and
     * the resource is non-null.
     */
    @Override
    public void showImageBrowser(ImageGroupResource resource) {
        super.showImageBrowser(resource);
        if (!isFastClick()) {
            return;
        }
        if (resource == null) {
            return;
        }
        start(FragmentRouter.createPictureBrowserFragment(resource));
    }

    @Override
    public boolean isSlideBackEnabled() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This expects the arguments set by newInstance. currentUrl is assigned after the web view
        // is configured and the refresh listener is bound, but before the last refresh-layout
        // call, because onRefresh() loads currentUrl and productId.
        Bundle args = getArguments();
        productId = args.getString("id");
        storeId = args.getString("storeId");
        setToolbar(R.id.toolbar);
        MyToolbar myToolbar = (MyToolbar) mToolbar;
        myToolbar.setLightMode();
        myToolbar.setToolbarTitle("商品详情");
        /* 配置 WebView*/
        initWebView(browserWebView, gson);
        /* 为刷新控件添加事件监听器*/
        bindRefreshListener();
        currentUrl = WebUrls.productDetailUrl(productId, storeId);
        smartRefreshLayout.autoRefresh();
    }

    /**
     * keyboardEnable lets ImmersionBar adjust the layout while the soft keyboard is shown.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    /**
     * The refresh argument is never read, so login and logout can pass null. The product request
     * and the page load run independently, and only the page load ends the spinner, through
     * onPageLoaded.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadSimpleProduct(productId);
        loadUrl2(currentUrl);
    }

    /**
     * The super call runs first; the upload only goes to the presenter when isFastClick() returns
     * true.
     */
    @Override
    public void saveImages(List<ImageResource> resources) {
        super.saveImages(resources);
        if (!isFastClick()) {
            return;
        }
        mPresenter.uploadImages(resources);
    }

    /**
     * The login check comes before both the tag read and the throttle, so a logged-out user on any
     * of the four buttons is sent to the default fragment. Only btn_store and btn_download get
     * tags, set in showProduct, and until a product has arrived those two clicks return without
     * doing anything.
     */
    @OnClick({R.id.btn_download, R.id.iv_toolbar_share, R.id.btn_share, R.id.btn_store})
    @Override
    public void onClick(View view) {
        if (!mPresenter.isLoggedIn()) {
            start(FragmentRouter.createDefaultFragment());
            return;
        }
        Object tag = view.getTag(R.id.tag_key_common);
        if (!isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_toolbar_share:
            case R.id.btn_share:
                mPresenter.loadShareBean(productId);
                break;
            case R.id.btn_download:
                // The tag is only checked as a List; the ImageResource element type is assumed
                // from what showProduct stores.
                if (tag == null
                        || !(tag instanceof java.util.List)) {
                    return;
                }
                List<ImageResource> images = (List<ImageResource>) tag;
                mPresenter.uploadImages(images);
                break;
            case R.id.btn_store:
                if (tag == null
                        || !(tag instanceof String)) {
                    return;
                }
                start(FragmentRouter.createHomepageFragment((String) tag));
                break;
        }
    }

    /**
     * The dialog is dismissed if it is still visible before the reference is dropped.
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
     * Detaches the refresh listener before destroying the web view, so a pending refresh cannot
     * load a URL into a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        smartRefreshLayout.setOnRefreshListener(null);
        browserWebView.destroy();
    }

    /**
     * Ends a refresh that is still running when the fragment stops, so the spinner is not left
     * active on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * A null bean does nothing. With a poster, the dialog gets both the mini-app and the poster
     * entries; without one, only the mini-app entry is shown, and that entry is passed on even if
     * it is null.
     */
    @Override
    public void showShareContent(ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        ShareChildBean poster = shareBean.getPoster();
        ShareChildBean miniApp = shareBean.getMiniApp();
        if (poster != null) {
            ProductShareDialog.newInstance(miniApp, poster).show(getChildFragmentManager());
        } else {
            DialogWechatAppShare.newInstance(miniApp).show(getChildFragmentManager());
        }
    }

    /**
     * The store id is stored even when it is null, and onClick then ignores the click. The picture
     * list replaces the tag only when it has at least one entry, so a later product with no
     * pictures keeps the earlier list.
     */
    @Override
    public void showProduct(SimpleProduct product) {
        if (product == null) {
            return;
        }
        btnStore.setTag(R.id.tag_key_common, product.getStoreId());
        if (product.getPicList() != null && product.getPicList().size() > 0) {
            btnDownload.setTag(R.id.tag_key_common, product.getPicList());
        }
    }

    /**
     * Called from initData before autoRefresh, which needs the listener in place to reach
     * onRefresh.
     */
    public final void bindRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Closing from inside the page pops this fragment off the stack.
     */
    @Override
    public void onWebViewClose() {
        pop();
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
    public void showSuccess(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showErrorCode(int rCode) {
    }

    /**
     * Uses the injected dialog, so this only works after setupComponent and before onDestroy.
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Shows a failure toast without asking for any permissions.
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
     * Opens the permission settings dialog from the shared helper instance each time a load
     * starts.
     */
    @Override
    public void onLoadStart() {
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
