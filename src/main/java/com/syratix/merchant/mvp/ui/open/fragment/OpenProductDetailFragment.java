/*
 * Shows one product's detail page in an embedded web view inside a pull-to-refresh layout, with
 * native buttons for the store, favorite, image download, social card, bid and share. initData
 * reads the product and store ids from the arguments that newInstance set, puts the detail URL in
 * currentUrl and calls autoRefresh. The resulting onRefresh asks the presenter for the product
 * data and loads the page at the same time. The presenter answers through showProduct, which
 * stores the store id, peer price and picture list as view tags on the buttons, and onClick later
 * reads those tags, so a button does nothing until showProduct has tagged it. Web view callbacks
 * drive the progress bar and toolbar title, and end the refresh when the page finishes.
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
import android.widget.TextView;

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
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;
import com.syratix.merchant.mvp.ui.product.dialog.ProductBidDialog;
import com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialog;
import com.syratix.merchant.mvp.ui.product.dialog.StoreSocialCardDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import app.base2.BaseWebFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.callback2.ResultCallback;
import app.common.PermissionDialogHelper;
import app.common.WebUrls;
import app.factory.FragmentRouter;
import app.di4.DaggerOpenProductDetailComponent;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.simple.eventbus.Subscriber;

import app.di2.AppComponent;

/**
 * The route path lets this fragment be opened by path through ARouter as well as through
 * newInstance.
 */
@Route(path = "/open/product/detail")
public class OpenProductDetailFragment extends BaseWebFragment<ProductPresenter> implements View.OnClickListener, ProductDetailContract.View, OnRefreshListener, ResultCallback {

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.btn_store)
    public TextView btnStore;
    @BindView(R.id.btn_favorite)
    public TextView btnFavorite;
    @BindView(R.id.btn_download)
    public TextView btnDownload;
    @BindView(R.id.btn_social_card)
    public TextView btnSocialCard;
    @BindView(R.id.btn_bid)
    public TextView btnBid;

    @Inject
    public Gson gson;
    @Inject
    public TipDialog loadingDialog;
    @Inject
    public RxPermissions rxPermissions;

    /**
     * Both are filled from the arguments in initData; productId feeds the detail URL and every
     * presenter request made in this class.
     */
    public String productId;
    public String storeId;

    /**
     * The keys "id" and "storeId" must match the ones initData reads. initData dereferences
     * getArguments() without a check, so the fragment needs this bundle or an equivalent one.
     */
    public static OpenProductDetailFragment newInstance(String productId, String storeId){
        Bundle args = new Bundle();
        args.putString("id", productId);
        args.putString("storeId", storeId);

        OpenProductDetailFragment containerFragment = new OpenProductDetailFragment();
        containerFragment.setArguments(args);

        return containerFragment;
    }

    /**
     * Login and logout both rebuild currentUrl with the common params and then reload both the
     * product data and the page, so the page reflects the new session. Passing null to onRefresh is
     * harmless because onRefresh never reads its argument.
     */
    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user){
        currentUrl = WebUrls.appendCommonParams(currentUrl);
        onRefresh(null);
    }

    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message){
        currentUrl = WebUrls.appendCommonParams(currentUrl);
        onRefresh(null);
    }

    /**
     * Back first walks the web view's own history; only when the page has nothing earlier does the
     * press go to the base class.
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
     * Runs when the page finishes loading and stops the refresh spinner, whether autoRefresh or a
     * user pull started it.
     */
    @Override
    public void onPageLoaded() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Resuming the web view here pairs with pausing it in onPause2, so the web view follows the
     * fragment's visibility hooks.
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
     * The bar shows for every value below 100 and hides only at exactly 100. For example, 35 shows
     * it at 35% and 100 hides it.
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
     * The cast and call are wrapped so that a toolbar that is null or not a MyToolbar only logs a
     * stack trace inside this page callback.
     */
    @Override
    public void onTitleReceived(WebView mWebView, String title) {
        try {
            ((MyToolbar) mToolbar).setToolbarTitle(title);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 2 is the same toast that showSuccess uses. The button's selected state then takes the
     * presenter's result, and onClick reads that state to choose the next request.
     */
    @Override
    public void showFavoriteResult(String message, boolean isFavorite) {
        TipToast.create(mContext, 2, message).show();

        if (btnFavorite != null) {
            btnFavorite.setSelected(isFavorite);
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
     * The super call always runs first; the picture browser opens only when isFastClick() returns
     * true and the resource is non-null.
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
     * setRefreshListener registers this fragment as the OnRefreshListener, and onRefresh() loads
     * currentUrl. For that reason currentUrl must hold the detail URL before the refresh layout is
     * driven.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        productId = bundle.getString("id");
        storeId = bundle.getString("storeId");

        // setToolbar must run before mToolbar is cast to MyToolbar on the next two lines.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("商品详情");

        // The web view is configured before the refresh listener and autoRefresh can trigger the
        // first loadUrl2.
        initWebView(browserWebView, gson);
        setRefreshListener();

        currentUrl = WebUrls.dynamicDetailUrl(productId);
        // autoRefresh shows the refresh animation and calls back into onRefresh through the
        // listener registered above. That starts both the data request and the page load.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * A null or blank id is ignored. shareType passes through unchanged, and the result comes back
     * in showShareContent.
     */
    @Override
    public void onShareRequested(String productId, String shareType) {
        if (!TextUtils.isEmpty(productId)) {
            mPresenter.getShareInfo(productId, shareType);
        }
    }

    /**
     * Two loads start together: the presenter fetch ends in showProduct, and the page load ends in
     * onPageLoaded, which stops the spinner. The refreshLayout argument is not read.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadProductDetail(productId);
        loadUrl2(currentUrl);
    }

    /**
     * The images come from the page; after the super call, uploadImages runs only when
     * isFastClick() returns true.
     */
    @Override
    public void saveImages(List<ImageResource> images) {
        super.saveImages(images);

        if (isFastClick()) {
            mPresenter.uploadImages(images);
        }
    }

    /**
     * The binding class connects these ids to onClick through debouncing listeners, so a click is
     * already filtered once before it reaches this method.
     */
    @OnClick({R.id.btn_store, R.id.iv_toolbar_share, R.id.btn_download, R.id.btn_favorite,
            R.id.btn_social_card, R.id.btn_bid})
    @Override
    public void onClick(View v) {
        // A logged-out user is sent to the default fragment, and no button action runs, not even
        // share.
        if (!mPresenter.isLoggedIn()) {
            start(FragmentRouter.createDefaultFragment());
            return;
        }

        // The tag's type depends on the button: a store id for store and social card, the peer
        // price for bid, and the picture list for download. It is null until showProduct sets it,
        // and the bid branch acts only when the price is a String.
        Object object = v.getTag(R.id.tag_key_common);

        if (isFastClick()) {
            switch (v.getId()) {
                case R.id.iv_toolbar_share:
                    mPresenter.shareProduct(productId);
                    return;
                case R.id.btn_store:
                    if (object != null && object instanceof String) {
                        start(FragmentRouter.createHomepageFragment((String) object));
                    }
                    return;
                case R.id.btn_bid:
                    if (object != null && object instanceof String) {
                        ProductBidDialog.newInstance(productId, (String) object).setCallback(this)
                                .show(getChildFragmentManager());
                    }
                    return;
                case R.id.btn_download:
                    if (object != null && object instanceof List) {
                        // Only the List type is checked, not its elements; showProduct stores
                        // getPicList() under this tag.
                        List<ImageResource> imageResources = (List<ImageResource>) object;
                        mPresenter.uploadImages(imageResources);
                    }
                    return;
                case R.id.btn_social_card:
                    if (object != null && object instanceof String) {
                        StoreSocialCardDialog.newInstance((String) object).setCallback(this)
                                .show(getChildFragmentManager());
                    }
                    return;
                case R.id.btn_favorite:
                    // The request depends on the button's selected state, which showProduct or
                    // showFavoriteResult set. The state changes only when showFavoriteResult
                    // reports back, not on the click itself.
                    if (v.isSelected()) {
                        mPresenter.restoreProduct(productId);
                    } else {
                        mPresenter.deleteProduct(productId);
                    }
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * A loading dialog that is still showing is dismissed before the reference is dropped, so it
     * does not stay on screen after the fragment.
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
     * Clearing the listener stops refresh callbacks from reaching the fragment after its view is
     * gone. The web view is destroyed here together with the view that holds it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.smartRefreshLayout.setOnRefreshListener(null);
        this.browserWebView.destroy();
    }

    /**
     * A refresh still running when the fragment stops is ended, so the spinner is not left
     * showing.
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
        DaggerOpenProductDetailComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * If a poster is present, the dialog offers both the poster and the mini-program part.
     * Otherwise only the mini-program part is offered. A null shareBean shows nothing.
     */
    @Override
    public void showShareContent(ShareBean shareBean) {
        if (shareBean != null) {
            ShareChildBean poster = shareBean.getPoster();
            ShareChildBean wxMini = shareBean.getMiniApp();

            if (poster != null) {
                ProductShareDialog.newInstance(wxMini, poster)
                        .show(getChildFragmentManager());
            } else {
                DialogWechatAppShare.newInstance(wxMini)
                        .show(getChildFragmentManager());
            }
        }
    }

    @Override
    public void showProduct(SimpleProduct p) {
        // A null product leaves every tag as it was, so the buttons keep their earlier values or
        // stay inert.
        if (p == null) return;


        btnStore.setTag(R.id.tag_key_common, p.getStoreId());
        btnSocialCard.setTag(R.id.tag_key_common, p.getStoreId());
        btnBid.setTag(R.id.tag_key_common, p.getPeerPrice());
        // getIsAttention() equal to 1 marks the button selected; any other value, such as 0 or 2,
        // clears it.
        btnFavorite.setSelected(p.getIsAttention() == 1);

        // The download tag is set only for a non-empty list. If a refresh returns no pictures, any
        // earlier list stays attached to the button.
        if (p.getPicList() != null && p.getPicList().size() > 0) {
            btnDownload.setTag(R.id.tag_key_common, p.getPicList());
        }
    }

    /**
     * keyboardEnable(true) lets ImmersionBar adjust the layout when the soft keyboard opens.
     */
    @Override
    public void initImmersionBar() {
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
        return inflater.inflate(R.layout.fragment_open_product_detail, container, false);
    }

    @Override
    public void onCustomViewShown(View view) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Final, so subclasses cannot replace it; initData calls it before autoRefresh so that
     * onRefresh is reached.
     */
    public final void setRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Returns the base class's mContext field rather than the Fragment's own host lookup.
     */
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

    @Override
    public void onLoadStart() {
        // A load-start callback opens the permission settings dialog through the shared helper.
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading use the injected dialog directly, with no null check.
        loadingDialog.show();
    }

    @Override
    public void showErrorCode(int errorCode) {

    }
}
