/*
 * Shows a web page in an X5 WebView, with pull-to-refresh, a progress bar and a toolbar, and
 * passes page events and file-chooser, share and image requests on to the presenter and to other
 * fragments. initData reads the Bundle built by newInstance and URL-decodes the address. It keeps
 * the URL path to pick per-page toolbar and refresh behaviour, appends the common parameters,
 * stores the result in currentUrl and loads it through onRefresh. currentUrl is the shared state:
 * login and logout events, pull-to-refresh, a pending refresh on restart and a RESULT_OK for
 * request 205 all reload it. For file choosing, the presenter is asked for storage permission with
 * code 100 or 130, and onErrorCode then opens a picker whose result goes to filePathCallback.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseWebFragment;
import app.contract.WebServiceContract;
import app.common.PermissionDialogHelper;
import app.common.WebUrls;
import app.di2.AppComponent;
import app.di4.BrowserComponent2;
import app.factory.FragmentRouter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.orhanobut.logger.Logger;
import com.luck.picture.lib.config.PictureMimeType;
import selector.PictureCompressEngine;
import selector.PictureImageEngine;
import selector.UIStyleBuilder;
import host.BackHandleFragment;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.EncodeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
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
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.BrowserPresenter;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.simple.eventbus.Subscriber;

import dialog.TipDialog;

/**
 * 加载H5的页面
 */
@Route(path = "/app/browser")
public class BrowserFragment extends BaseWebFragment<BrowserPresenter> implements WebServiceContract.View, View.OnClickListener, OnRefreshListener {

    /**
     * Packs the four strings into the arguments Bundle under the keys initData reads back. A null
     * or empty type later hides the share icon in setupToolbar.
     */
    public static BrowserFragment newInstance(String title, String website, String id, String type) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("website", website);
        args.putString("id", id);
        args.putString("type", type);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.view_container)
    public FrameLayout viewContainer;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_toolbar_title)
    public TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_share)
    public ImageView ivToolbarShare;
    @BindView(R.id.btn_toolbar_right)
    public TextView btnToolbarRight;
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public TipDialog loadingDialog;
    @Inject
    public com.google.gson.Gson gson;


    public String pagePath;

    /**
     * dataId 和type用来分享时使用
     */
    public String dataId;
    /**
     * An empty value hides the toolbar share icon. It is also the fallback type in
     * onShareRequested when the page sends neither id nor type.
     */
    public String dataType;

    @Override
    public boolean isSlideBackEnabled() {
        return true;
    }

    /**
     * Hands the close flag to the presenter; updateNavigationState ends here too and drops its
     * showLoading argument.
     */
    @Override
    public void finishPage(boolean closePage) {
        mPresenter.refreshStore(closePage);
    }

    /**
     * Unlike finishPage, this asks the presenter to refresh the user, and onUserInfoRefreshed
     * routes into it.
     */
    public void refreshStore(boolean closePage) {
        mPresenter.refreshUser(closePage);
    }

    /**
     * Runs on the event-bus tag "UserLogin": it passes currentUrl through
     * WebUrls.appendCommonParams again and reloads it; the "UserLogout" handler below does the
     * same.
     */
    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user) {
        currentUrl = WebUrls.appendCommonParams(currentUrl);
        loadUrl(currentUrl);
    }

    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message) {
        currentUrl = WebUrls.appendCommonParams(currentUrl);
        loadUrl(currentUrl);
    }

    @Override
    public void onPageLoaded() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * The bar stays visible for any value other than exactly 100; for example 60 shows it at 60,
     * and 100 hides it.
     */
    @Override
    public void onProgressUpdated(WebView webView, int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            if (progress != 100) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTitleReceived(WebView webView, String title) {
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }
    }

    /**
     * Registers this fragment as the refresh listener and shows the share icon only when dataType
     * is non-empty. initData calls it before setupTestButton, so a later hide of the icon there
     * takes effect.
     */
    public final void setupToolbar(String title) {
        smartRefreshLayout.setOnRefreshListener(this);
        tvToolbarTitle.setText(title);
        ivToolbarShare.setVisibility(TextUtils.isEmpty(dataType) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the path "/TEST1" turns pull-to-refresh off; every other path turns it on.
     */
    public final void setRefreshEnabled() {
        switch (pagePath) {
            case "/TEST1":
                smartRefreshLayout.setEnableRefresh(false);
                break;
            default:
                smartRefreshLayout.setEnableRefresh(true);
                break;
        }
    }

    /**
     * For "/TEST" the share icon is swapped for the right text button, even when dataType would
     * have shown the icon; other paths leave the toolbar as setupToolbar set it.
     */
    public final void setupTestButton() {
        switch (pagePath) {
            case "/TEST":
                ivToolbarShare.setVisibility(View.GONE);
                btnToolbarRight.setVisibility(View.VISIBLE);
                btnToolbarRight.setText("测试");
                break;
        }
    }

    /**
     * pendingRefresh is set before the next fragment starts, so when this fragment starts again
     * onStart2 reloads the page once. Paths other than "/TEST" open nothing.
     */
    public final void onRightButtonClick() {
        BackHandleFragment fragment = null;
        switch (pagePath) {
            case "/TEST":
                pendingRefresh = true;
                fragment = FragmentRouter.createDefaultFragment();
                break;
        }
        if (fragment != null) {
            start(fragment);
        }
    }

    /**
     * Clears the flag before reloading so the reload happens once per return, then resumes the
     * WebView that onPause2 paused.
     */
    @Override
    public void onStart2() {
        super.onStart2();
        if (pendingRefresh) {
            pendingRefresh = false;
            onRefresh(null);
        }
        if (browserWebView != null) {
            browserWebView.onResume();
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
     * Steps back through the page's own history first; the fragment's default back handling runs
     * only when the WebView has no earlier page.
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
     * The picture browser opens only when isFastClick() returns true and the group is non-null.
     */
    @Override
    public void showImageBrowser(ImageGroupResource group) {
        super.showImageBrowser(group);
        if (isFastClick()) {
            if (group == null) return;
            start(FragmentRouter.createPictureBrowserFragment(group));
        }
    }


    @Override
    public void startVipPayment(OrderCreateParm parm) {
        super.startVipPayment(parm);
        isFastClick();
    }


    @Override
    public void onFileChooserOpen(WebView webView, String acceptType) {
        if (TextUtils.isEmpty(acceptType) || !acceptType.contains("image")) {
            mPresenter.requestStoragePermission(130);
        } else {
            mPresenter.requestStoragePermission(100);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ImmersionBar.setTitleBarMarginTop adds a top margin to the app bar, so it sits below the
        // status bar.
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        ImmersionBar.setTitleBarMarginTop(mActivity, view.findViewById(R.id.appbar_layout));
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void updateNavigationState(boolean showLoading, boolean closePage) {
        finishPage(closePage);
    }

    /**
     * The container is cleared first, so it holds only one custom view. The arguments -1, -1 are
     * MATCH_PARENT for width and height, so the view fills the container.
     */
    @Override
    public void onCustomViewShown(View customView) {
        if (customView != null && viewContainer != null) {
            viewContainer.removeAllViews();
            viewContainer.addView(customView, -1, -1);
            viewContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties and hides the container that onCustomViewShown filled.
     */
    @Override
    public void onCustomViewHidden() {
        if (viewContainer != null) {
            viewContainer.removeAllViews();
            viewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Closing the window from the page pops this fragment; onWebLoaded below pops it the same way.
     */
    @Override
    public void onWebViewClose() {
        pop();
    }

    @Override
    public void onWebLoaded() {
        pop();
    }

    @Override
    public void showWarning(String message) {
        onTitleChanged(message, false);
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        BrowserComponent2.builder()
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
    public void loadUrl(String url) {
        loadUrl2(url);
    }

    @Override
    public void loadUrl2(String url) {
        super.loadUrl2(url);
    }

    /**
     * The layout argument is not used, so initData, onStart2 and onActivityResult call this with
     * null; each call reloads currentUrl as it stands.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadUrl2(currentUrl);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }


    @Override
    public void onUserInfoRefreshed(boolean showLoading, boolean closePage) {
        refreshStore(closePage);
    }


    /**
     * The pending file request gets null so the page's chooser call completes, and the field is
     * cleared so a later chooser starts fresh. onPermissionDeniedForever does the same after
     * showing the settings dialog.
     */
    @Override
    public void onPermissionDenied() {
        showMessage(getString(R.string.toast_request_permissions_failure));
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void onPermissionDeniedForever() {
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void showError(String msg) {
        TipToast.create(mContext, 3, msg).show();
    }

    public void showTip(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    /**
     * Dismisses the dialog if it is still showing, then drops the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Detaches the refresh listener and destroys the WebView together with the view hierarchy that
     * holds it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        smartRefreshLayout.setOnRefreshListener(null);
        browserWebView.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 needs nothing here because the image picker returns through its own callback in
        // onErrorCode.
        if (requestCode == 100) {
            // image picks are delivered through the PictureSelector callback
        } else if (requestCode == 130) {
            // For code 130 a RESULT_OK wraps the single returned Uri in a one-element array; any
            // other result code answers null so the page's request still completes.
            if (resultCode == Activity.RESULT_OK) {
                if (filePathCallback != null) {
                    Uri[] uris = new Uri[1];
                    uris[0] = data.getData();
                    filePathCallback.onReceiveValue(uris);
                    filePathCallback = null;
                }
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        } else if (requestCode == 205) {
            // Code 205 reloads the current page only when the started activity reports RESULT_OK.
            if (resultCode == Activity.RESULT_OK) {
                onRefresh(null);
            }
        }
    }

    /**
     * The presenter saves the images only when isFastClick() returns true.
     */
    @Override
    public void saveImages(List<ImageResource> imageResources) {
        super.saveImages(imageResources);
        if (isFastClick()) {
            mPresenter.saveImages(imageResources);
        }
    }

    /**
     * The fragment's own id and type are used only when both arguments are empty. For example ("",
     * "") becomes (this.dataId, this.dataType), while ("5", "") is passed on unchanged. The
     * presenter takes the type first and the id second.
     */
    @Override
    public void onShareRequested(String dataId, String dataType) {
        if (TextUtils.isEmpty(dataId) && TextUtils.isEmpty(dataType)) {
            dataId = this.dataId;
            dataType = this.dataType;
        }
        if (isFastClick()) {
            mPresenter.loadShareInfo(dataType, dataId);
        }
    }

    @Override
    public void showShare(ShareBean shareBean) {
        // Only the mini-app part of the share data reaches the dialog, which is shown as a child
        // of this fragment.
        if (shareBean != null) {
            DialogWechatAppShare.newInstance(shareBean.getMiniApp()).show(getChildFragmentManager());
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    /**
     * The order is: decode the URL, take its path, read the share id and type, add the common
     * parameters, set up the toolbar and WebView, apply the per-path rules, then load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        String website = getArguments().getString("website");
        // Decoding is skipped for a null or empty address; a non-empty one is URL-decoded first,
        // so the path is read from the decoded form.
        if (!TextUtils.isEmpty(website)) {
            website = EncodeUtils.urlDecode(website);
        }
        // If parsing throws, the exception is only printed and pagePath keeps its previous value,
        // which is null on the first run.
        try {
            pagePath = Uri.parse(website).getPath();
            Logger.e(pagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataId = getArguments().getString("id");
        dataType = getArguments().getString("type");

        website = WebUrls.appendCommonParams(website); // 追加公共参数
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode(); // 设置字体背景颜色
        ((MyToolbar) mToolbar).setToolbarTitle(title); //设置toolbar的标题的显示

        // The WebView is set up with the injected Gson before onRefresh issues the first load.
        initWebView(browserWebView, gson);
        setupToolbar(title);
        setupTestButton();
        setRefreshEnabled();
        // currentUrl must be set before onRefresh, which loads it.
        currentUrl = website;
        onRefresh(null);
    }

    /**
     * Set by onRightButtonClick and consumed by onStart2 to reload once after returning from the
     * started fragment.
     */
    public boolean pendingRefresh = false;


    @Override
    @OnClick({R.id.iv_toolbar_share, R.id.btn_toolbar_right})
    public void onClick(View v) {
        // The share icon sends the fragment's own id and type, so onShareRequested never needs its
        // fallback for this click.
        switch (v.getId()) {
            case R.id.iv_toolbar_share:
                this.onShareRequested(dataId, dataType);
                break;
            case R.id.btn_toolbar_right:
                onRightButtonClick();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends a refresh still running when the fragment stops, so the header is not left
        // spinning.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }


    @Override
    public void onErrorCode(int errorCode) {
        // Code 100 opens a PictureSelector gallery for one image, with camera entry, compression
        // and no GIFs. Code 130 starts an ACTION_GET_CONTENT chooser for any openable type, whose
        // result comes back through onActivityResult. Other codes do nothing.
        if (errorCode == 100) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(new UIStyleBuilder(mContext).build())
                    .setImageEngine(PictureImageEngine.getInstance())
                    .setCompressEngine(new PictureCompressEngine())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .isGif(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (filePathCallback != null) {
                                String realPath;
                                // The array is sized to the picked count, which is at most one
                                // here because of the single-selection mode and a maximum of one.
                                Uri[] uris = new Uri[result.size()];
                                for (int i = 0; i < result.size(); i++) {
                                    LocalMedia localMedia = result.get(i);
                                    // A content URI is swapped for the item's real file path,
                                    // since Uri.fromFile needs a filesystem path and not a content
                                    // URI.
                                    if (PictureMimeType.isContent(localMedia.getAvailablePath())) {
                                        realPath = localMedia.getRealPath();
                                    } else {
                                        realPath = localMedia.getAvailablePath();
                                    }
                                    uris[i] = Uri.fromFile(new File(realPath));
                                }
                                filePathCallback.onReceiveValue(uris);
                                filePathCallback = null;
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling answers null so the page's file request completes and a
                            // new chooser can be opened.
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                                filePathCallback = null;
                            }
                        }
                    });
        } else if (errorCode == 130) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 130);
        }
    }

    /**
     * Passes an empty title, a null id and an empty type, so the share icon stays hidden and
     * sharing relies on ids the page supplies.
     */
    public static BrowserFragment createWithWebsite(String website) {
        return newInstance("", website, null, "");
    }

}
