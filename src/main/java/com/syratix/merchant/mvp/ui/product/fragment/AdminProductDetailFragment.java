/*
 * Shows a product's admin detail page in an X5 web view inside a pull-to-refresh layout, while the
 * presenter separately loads the product entity, share data and actions. All reloads go through
 * loadProductDetail, which rebuilds currentUrl and calls autoRefresh; the refresh listener then
 * runs onRefresh, which loads the page and asks the presenter for the product, and onPageLoaded
 * ends the spinner. showProduct stores the loaded product as a tag on the edit button, and both
 * the edit click and dialog result code 13 read it back to open dialogs with its fromId and num.
 * Dialog results arrive in onResult2 as Message codes, while the update button sets needRefresh so
 * that onStart2 reloads once on return. Login and logout events and an OK result from
 * ProductBackFragment also trigger a reload.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DeleteDialog;
import app.base2.BaseWebFragment;
import app.callback2.ResultCallback;
import app.common.PermissionDialogHelper;
import app.common.WebUrls;
import app.contract.ProductDetailContract;
import app.di4.AdminProductDetailComponentImpl;
import dialog.TipDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.factory.FragmentRouter;
import util.ToastUtils;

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
import com.syratix.merchant.mvp.model.entity.message.ProductEventMessage;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintPreviewWebFragment;
import com.syratix.merchant.mvp.ui.product.dialog.ProductOptionDialog;
import com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialog;
import com.syratix.merchant.mvp.ui.product.dialog.ProductUpdateDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.di2.AppComponent;

@Route(path = "/product/admin/detail")
public class AdminProductDetailFragment extends BaseWebFragment<ProductPresenter> implements View.OnClickListener, ProductDetailContract.View, OnRefreshListener, ResultCallback {

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.btn_edit)
    public TextView btnEdit;
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public Gson gson;
    @Inject
    public TipDialog loadingDialog;
    /**
     * Both are read from the arguments in initData and feed the page URL as well as every
     * presenter call and screen started from here.
     */
    public String productId;
    public String storeId;

    /**
     * Set only by the update button and cleared by onStart2, so one return from the update screen
     * triggers exactly one reload.
     */
    public boolean needRefresh = false;

    /**
     * The keys "id" and "storeId" must match the ones read in initData.
     */
    public static AdminProductDetailFragment newInstance(String id, String storeId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("storeId", storeId);
        AdminProductDetailFragment fragment = new AdminProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Back first walks the web view's own history; the fragment's back handling runs only when
        // the page has nothing to go back to.
        if (browserWebView != null && browserWebView.canGoBack()) {
            browserWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onPageLoaded() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // The flag is cleared before refreshing so later starts don't reload again.
        if (needRefresh) {
            needRefresh = false;
            // onRefresh never reads its argument, so passing null is enough to reload the page and
            // the product.
            onRefresh(null);
        }

        if (browserWebView != null) {
            browserWebView.onResume();
        }
    }

    @Override
    public void onFileChooserOpen(WebView webView, String acceptType) {
        if (!TextUtils.isEmpty(acceptType)) {
            acceptType.contains("image");
        }
    }

    @Override
    public void onProgressUpdated(WebView webView, int newProgress) {
        // Example: progress 40 shows the bar at 40; progress 100 hides it.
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
        // If mToolbar is not a MyToolbar the cast fails, the exception is printed and the title
        // stays as it was.
        try {
            ((MyToolbar) mToolbar).setToolbarTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSlideBackEnabled() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_admin_detail, container, false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects the @Inject fields
        // declared above.
        AdminProductDetailComponentImpl.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects arguments as set by newInstance; with no arguments args is null and this throws.
        Bundle args = getArguments();
        productId = args.getString("id");
        storeId = args.getString("storeId");

        setToolbar(R.id.toolbar);

        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("商品详情");

        // The web view and the refresh listener are set up before loadProductDetail, so the
        // autoRefresh it starts reaches onRefresh and has a web view to load into.
        initWebView(browserWebView, gson);
        setRefreshListener();

        loadProductDetail();
    }

    public final void setRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * The URL is rebuilt from productId and storeId on every call. The page and the product entity
     * are fetched in onRefresh(), not directly here.
     */
    public final void loadProductDetail() {
        currentUrl = WebUrls.productAdminDetailUrl(productId, storeId);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // currentUrl must already be set by loadProductDetail; page and product are reloaded
        // together on every refresh.
        loadUrl2(currentUrl);
        mPresenter.loadProductById(productId);
    }

    @OnClick({
        R.id.iv_toolbar_share,
        R.id.btn_update,
        R.id.btn_copy,
        R.id.btn_print,
        R.id.btn_submit,
        R.id.btn_edit
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_share:
                mPresenter.loadShareBean(productId);
                break;
            case R.id.btn_edit:
                // The tag is only present after showProduct has run, so a click before the product
                // loads does nothing.
                Object tag = v.getTag(R.id.tag_key_common);
                if (tag != null && tag instanceof SimpleProduct) {
                    BaseProduct product = (SimpleProduct) tag;
                    ProductOptionDialog.newInstance(productId, product.getFromId(), product.getNum())
                        .setCallback(this)
                        .show(getChildFragmentManager());
                }
                break;
            case R.id.btn_update:
                // Set before navigating so onStart2 reloads when this fragment comes back into
                // view.
                needRefresh = true;
                start(ProductCreateFragment.newUpdateInstance(productId));
                break;
            case R.id.btn_copy:
                start(ProductCreateFragment.newCopyInstance(productId));
                break;
            case R.id.btn_print:
                start(PrintPreviewWebFragment.newInstance(productId, String.valueOf(1)));
                break;
            case R.id.btn_submit:
                start(OrderCreateFragment.newInstance(productId));
                break;
            default:
                break;
        }
    }

    @Override
    public void showShareContent(ShareBean shareBean) {
        // With a poster, ProductShareDialog gets both the mini app and poster entries; without
        // one, only the mini app entry is shown, even if it is null. A null shareBean shows
        // nothing.
        if (shareBean != null) {
            ShareChildBean poster = shareBean.getPoster();
            ShareChildBean miniApp = shareBean.getMiniApp();
            if (poster != null) {
                ProductShareDialog.newInstance(miniApp, poster).show(getChildFragmentManager());
            } else {
                DialogWechatAppShare.newInstance(miniApp)
                    .show(getChildFragmentManager());
            }
        }
    }

    @Override
    public void showProduct(SimpleProduct product) {
        // The tag hands the product to the edit click and to result code 13, which need its fromId
        // and num.
        btnEdit.setTag(R.id.tag_key_common, product);
    }

    @Override
    public void saveImages(List<ImageResource> images) {
        super.saveImages(images);
        // The upload only runs when isFastClick returns true; the base class call above runs
        // either way.
        if (isFastClick()) {
            mPresenter.uploadImages(images);
        }
    }

    // Handles the action codes sent back by the product option dialogs
    @Override
    public void onResult2(Object target) {
        // Results that are not a Message, and codes other than 2, 13, 14 and 15, are ignored.
        if (target instanceof Message) {
            Message message = (Message) target;
            switch (message.what) {
                case 2:
                    // Code 2 rebuilds the URL and restarts the pull-to-refresh, reloading both
                    // page and product.
                    loadProductDetail();
                    break;
                case 14:
                    // 301 is the request code that onFragmentResult checks for.
                    startForResult(ProductBackFragment.newInstance(productId), 301);
                    break;
                case 13:
                    // Reads the same tag as the edit click and opens ProductUpdateDialog with the
                    // same three values, again with this fragment as the callback.
                    Object tag = btnEdit.getTag(R.id.tag_key_common);
                    if (tag != null && tag instanceof SimpleProduct) {
                        BaseProduct product = (SimpleProduct) tag;
                        ProductUpdateDialog.newInstance(productId, product.getFromId(), product.getNum())
                            .setCallback(this)
                            .show(getChildFragmentManager());
                    }
                    break;
                case 15:
                    // Code 15 only asks for confirmation; the delete runs from the dialog's delete
                    // button.
                    showDeleteConfirm(productId);
                    break;
                default:
                    break;
            }
        }
    }

    // Request code 301 is used when opening ProductBackFragment; -1 means the result was OK
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle intent) {
        super.onFragmentResult(requestCode, resultCode, intent);
        // On an OK result the "ProductRefresh" event carries code 401 to other subscribers, and
        // this page then reloads itself.
        if (requestCode == 301 && resultCode == -1) {
            EventBus.getDefault().post(new ProductEventMessage(productId, 401), "ProductRefresh");
            loadProductDetail();
        }
    }

    public final void showDeleteConfirm(final String id) {
        // Only the delete button reaches the presenter; cancel just closes the dialog.
        new DeleteDialog(mContext)
            .setTitle(R.string.tip_text_important)
            .setMessage(getString(R.string.tip_text_product_remove))
            .setDeleteButton(R.string.text_delete, (dialog, which) -> deleteProduct(id, dialog, which))
            .setNegativeButton(R.string.text_cancel, (dialog, which) -> dismissDialog5(dialog, which))
            .show();
    }

    private void deleteProduct(String id, DialogInterface dialog, int which) {
        // The dialog is closed before the presenter request starts.
        dialog.dismiss();
        mPresenter.completeProduct(id);
    }

    /**
     * Uses nothing from the fragment, so it can be static.
     */
    public static void dismissDialog5(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void resetSocialCard() {
        // Posts code 400 on the "ProductRefresh" tag and then removes this fragment from the
        // stack.
        EventBus.getDefault().post(new ProductEventMessage(productId, 400), "ProductRefresh");
        pop();
    }

    @Override
    public void onPause2() {
        super.onPause2();
        if (browserWebView != null) {
            browserWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the setOnRefreshListener(this) call made in setRefreshListener before the web view is destroyed.
        smartRefreshLayout.setOnRefreshListener(null);
        // The web view is destroyed here, after its refresh listener has been cleared.
        browserWebView.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a spinner still running when the fragment stops before the page finished loading.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before its reference is dropped; after this, showLoading and
        // hideLoading would fail on the null field.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        gson = null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showSuccess(String successMsg) {
        // 2 and 3 are the TipToast style codes used for success and warning.
        TipToast.create(mContext, 2, successMsg).show();
    }

    @Override
    public void showWarning(String warningMsg) {
        TipToast.create(mContext, 3, warningMsg).show();
    }

    @Override
    public void showImageBrowser(ImageGroupResource imageGroup) {
        // The base class receives every image group; a null group is checked only inside the
        // isFastClick branch.
        super.showImageBrowser(imageGroup);
        if (isFastClick()) {
            if (imageGroup == null) return;
            start(FragmentRouter.createPictureBrowserFragment(imageGroup));
        }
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
    public void onLoadStart() {
        // Starting a load here only opens the permission settings dialog.
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Login and logout both rebuild the URL and reload, so the page reflects the current user.
     */
    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user) {
        loadProductDetail();
    }

    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message) {
        loadProductDetail();
    }

    @Override
    public void showErrorCode(int errorCode) {
    }

    @Override
    public void checkPermissions() {
        // Only reports the permission failure as a toast; no request is repeated.
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void onActionDone() {
        // Reloads page and product directly, without rebuilding currentUrl or starting the refresh
        // animation.
        onRefresh(null);
    }

    @Override
    public void onWebViewClose() {
        // Closing from the page removes this fragment from the stack.
        pop();
    }

    @Override
    public void onCustomViewHidden() {

    }

    @Override
    public void onCustomViewShown(View view) {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Lets the immersion bar adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }
}
