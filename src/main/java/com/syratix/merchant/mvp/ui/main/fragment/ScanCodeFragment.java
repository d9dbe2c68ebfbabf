/*
 * Scans codes with the camera and either routes the decoded text inside the app or hands it back
 * to the fragment that opened this one. The request code in the arguments picks the mode:
 * NO_REQUEST_CODE sends the text through handleScanResult, and any other value returns it in a
 * result bundle under "Code" and closes the page. initData builds a DefaultCameraScan that reports
 * results to this fragment. checkCameraPermission starts that scanner on lazy init and on page
 * reset, or asks the presenter for the CAMERA permission when it is missing. onDestroy releases
 * the scanner, and showProduct opens either the admin page or the detail page for a product loaded
 * by its code.
 */
package com.syratix.merchant.mvp.ui.main.fragment;


import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.ViewfinderView;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.presenter.ScanCodePresenter;

import app.common.IntentHelper;

import app.contract.ProductActionContract;

import app.di2.AppComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di4.DaggerScanCodeFragmentComponent;

import javax.inject.Inject;

import dialog.TipDialog;

import com.orhanobut.logger.Logger;

import com.king.zxing.util.PermissionUtils;

import app.factory.FragmentRouter;

import com.google.zxing.Result;

import util.ToastUtils;

public class ScanCodeFragment extends BaseFragment2<ScanCodePresenter>
        implements CameraScan.OnScanResultCallback, ProductActionContract.View {
    /**
     * Sentinel meaning no caller waits for a result, so each scan is handled here instead of being
     * returned.
     */
    public static final int NO_REQUEST_CODE = -1;

    @BindView(R.id.previewView)
    public PreviewView previewView;
    @BindView(R.id.viewfinderView)
    public ViewfinderView viewfinderView;
    @BindView(R.id.ivFlashlight)
    public View ivFlashlight;

    /**
     * Null until initCamera runs; releaseCamera, checkCameraPermission and toggleFlashlight skip
     * their work while it is null.
     */
    public CameraScan captureHelper;
    /**
     * Copied from the "code" argument in initData and compared with NO_REQUEST_CODE on every
     * non-empty scan.
     */
    public int requestCode;

    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public TipDialog loadingDialog;

    /**
     * Opens the scanner in the mode that routes results itself rather than returning them.
     */
    public static ScanCodeFragment newDefaultInstance() {
        return newInstance(NO_REQUEST_CODE);
    }

    /**
     * The code is kept under "code" in the arguments, which the fragment framework restores when
     * it recreates the fragment.
     */
    public static ScanCodeFragment newInstance(int requestCode) {
        Bundle args = new Bundle();
        args.putInt("code", requestCode);

        ScanCodeFragment fragment = new ScanCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the text that onScanResultCallback stores under "Code". A null bundle gives an empty
     * string, and a bundle without that key gives null.
     */
    public static String getResultCode(Bundle bundle){
        String code;
        if (bundle != null) {
            code = bundle.getString("Code");
        } else {
            code = new String();
        }
        return code;
    }

    public CameraScan getCaptureHelper() {

        return captureHelper;
    }

    @Override
    public boolean hasTitleBar() {

        return false;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

        DaggerScanCodeFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A bundle that lacks "code" falls back to NO_REQUEST_CODE.
        requestCode = getArguments().getInt("code", NO_REQUEST_CODE);

        // initView creates captureHelper, so initData must run before onLazyInitView or onPageReset
        // can start the camera.
        initView();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_scan_code, container, false);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.toolbar)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void onDestroy() {

        // Releases the scanner before base-class teardown. releaseCamera does nothing if
        // initCamera never ran.
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // On lazy init the camera starts at once if permission is held; otherwise the presenter
        // asks for it.
        checkCameraPermission();
    }

    @Override
    public void onPageReset() {

        // Repeats the permission check and camera start each time the page is reset.
        checkCameraPermission();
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
    public RxPermissions getRxPermissions() {

        return rxPermissions;
    }

    @Override
    public void onLoadStart() {
        showMessage(getString(R.string.toast_request_permissions_failure));
        pop();
    }

    @Override
    public void checkPermissions() {

        // Without camera permission the page shows a failure toast and closes.
        showMessage(getString(R.string.toast_request_permissions_failure));
        pop();
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    public void onDataEmpty() {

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
    public void showMessage(@NonNull String message) {

        ToastUtils.show(mContext, message);
    }

    @Override
    public void showInfo(String message) {

        showMessage(message);
        pop();
    }

    @Override
    public void showProduct(SimpleProduct product) {

        // A null product is replaced by an empty SimpleProduct so that the getters below can still
        // be called.
        if (product == null) product = new SimpleProduct();

        String ownerStoreId = product.getStoreId();

        String currentStoreId = null;
        if (mPresenter.hasStoreSession()) {
            currentStoreId = mPresenter.getCurrentStore().getId();
        }
        // Owner only when the product has a store id and it equals the current store id. Without a
        // chosen store currentStoreId is null, so the result is never owner.
        boolean isProductOwner = !TextUtils.isEmpty(ownerStoreId) && TextUtils.equals(ownerStoreId, currentStoreId);

        // Example: a product with store id "s1" while the current store is "s1" opens the admin
        // page; any other store id, or no store session at all, opens the detail page.
        if (isProductOwner) { // 商家的商品
            start(FragmentRouter.createAdminProductFragment(
                    product.getProductId(), ownerStoreId));
        } else { // 销售商的商品
            start(FragmentRouter.createProductDetailFragment(
                    product.getProductId(), ownerStoreId));
        }
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Empty decoded text is ignored, and the callback still returns true.
        if (!TextUtils.isEmpty(result.getText())) {
            // Example: a scanner opened through newDefaultInstance routes the text here, while one
            // opened with newInstance(5) sends it back to its caller.
            if (requestCode == NO_REQUEST_CODE) {
                handleScanResult(result.getText());
            } else {
                // 将扫描出的信息通过setResult方式回传
                Bundle bundle = new Bundle();
                bundle.putString("Code", result.getText());
                // The RESULT_OK bundle is what getResultCode reads on the caller's side.
                setFragmentResult(Activity.RESULT_OK, bundle);
                pop();
            }
        }
        return true;
    }

    private void onFlashlightClick(View view) {
        handleFlashlightClick();
    }

    public void initView() {
        setToolbar(R.id.toolbar);
        ((MyToolbar)mToolbar).setDarkMode();

        if (ivFlashlight != null) {
            // Guarded because the field can be null; a click toggles the torch.
            ivFlashlight.setOnClickListener(this::onFlashlightClick);
        }

        initCamera();
    }

    public void initCamera() {

        // Replaces any earlier helper, and draws into previewView, so the view binding must
        // already have run.
        captureHelper = new DefaultCameraScan(this, previewView);
        // Decoded codes arrive in onScanResultCallback.
        captureHelper.setOnScanResultCallback(this);
    }

    /**
     * Text accepted by RegexUtils.isURL is parsed as a URI and routed by scheme. Any other text is shown as
     * plain text in ScanCodeResultFragment.
     */
    public final void handleScanResult(String resultText) {
        // Text that is not a URL skips all routing and goes straight to the result page.
        if (RegexUtils.isURL(resultText)) {
            Uri resultUri = Uri.parse(resultText);
            String scheme = resultUri.getScheme();
            String host = resultUri.getHost();
            String path = resultUri.getPath();

            Logger.d("scheme = " + scheme);
            Logger.d("host = " + host);
            Logger.d("path = " + path);

            // Links in the app's own scheme open in-app, and the scanner closes.
            if (TextUtils.equals(scheme, getString(R.string.app_scheme))) { // App内部连接
                FragmentRouter.openAppUrl(mContext, resultText);
                pop();
            } else if (TextUtils.equals(scheme, getString(R.string.http_scheme))
                    || TextUtils.equals(scheme, getString(R.string.https_scheme))) {

                String currentUserId = mPresenter.hasUserSession()
                        ? mPresenter.getCurrentUser().getId() : new String();
                String currentStoreId = mPresenter.hasStoreSession()
                        ? mPresenter.getCurrentStore().getId() : new String();

                // The "id" query parameter carries the product code for product links.
                String paramId = resultUri.getQueryParameter("id");
                String paramStoreId = resultUri.getQueryParameter("storeId");

                // A host matches only when it equals one of the two configured merchant H5 hosts
                // exactly.
                boolean isOurWebsite = TextUtils.equals(host, getString(R.string.h5_host_merchant)) ||
                        TextUtils.equals(host, getString(R.string.h5_host_merchant_test));

                if (isOurWebsite) { // 商家H5网站地址
                    // Example: host h5_host_merchant with path /h5/product/detail and id=42 loads
                    // product 42 by code. The same host with any other path, or any other host,
                    // opens in BrowserFragment. These http(s) branches leave the scanner on the
                    // back stack, unlike the scheme branches, which pop it.
                    switch (path) {
                        case "/product/admin/detail":
                        case "/h5/product/detail":
                        case "/h5/product/admin/detail":
                        case "/product/detail":
                            mPresenter.loadProductByCode(paramId); // 商品二维码
                            break;
                        default:
                            start(BrowserFragment.createWithWebsite(resultText)); // 链接网页
                            break;
                    }
                } else {
                    start(BrowserFragment.createWithWebsite(resultText)); // 链接网页
                }
            } else {
                // 其他协议交给系统打开
                IntentHelper.openUri(mContext, resultUri);
                // The scanner closes once the URI has been handed to the system.
                pop();
            }
        } else {
            // 扫描二维码结果
            start(ScanCodeResultFragment.newInstance(resultText));
        }
    }

    public final void releaseCamera() {

        // Does nothing when the scanner was never created.
        if (captureHelper != null) {
            captureHelper.release();
        }
    }

    public void checkCameraPermission() {

        // Without a helper nothing happens, so this relies on initData having run first.
        if (captureHelper != null) {

            if (PermissionUtils.checkPermission(getContext(), Manifest.permission.CAMERA)) {

                // 已有权限，直接启动相机
                captureHelper.startCamera();
            } else {
                // 请求相机权限
                mPresenter.requestPermissions();
            }
        }
    }

    public void toggleFlashlight() {

        if (captureHelper != null) {

            // Example: with the torch off, isTurnOn is false, so the torch is turned on and the
            // icon becomes selected. The selected state always matches the new torch state.
            boolean isTurnOn = captureHelper.isTorchEnabled();

            captureHelper.enableTorch(!isTurnOn);

            // 更新UI(这里的状态是上一个状态取反)
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTurnOn);
            }
        }
    }

    public void handleFlashlightClick() {

        toggleFlashlight();
    }
}
