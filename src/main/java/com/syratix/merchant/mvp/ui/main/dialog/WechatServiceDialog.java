/*
 * Shows a customer-service QR code image in a dialog and lets the user save it. setupComponent has
 * Dagger inject the image loader, the loading dialog and the permission helper. initData asks the
 * presenter to load the image, and the presenter answers through showDownloadPath, which keeps the
 * address in qrCodeUrl and draws it. Tapping save hands that address to the presenter's
 * permission-guarded download, and the result comes back through the view callbacks below. View
 * references are dropped in onDestroyView and injected objects in onDestroy, so the callbacks that
 * use them check for null.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.contract.DownloadContract;

import com.jess.arms.http.imageloader.ImageLoader;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.DialogUserServicePresenter;

import dialog.TipDialog;

import app.base2.BaseDialogFragment;

import app.di2.AppComponent;

import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;

import app.di4.DaggerWechatServiceComponent;

import util.ToastUtils;

import javax.inject.Inject;

/**
 * 客服微信二维码：加载客服微信二维码图片，并可保存到相册
 */
public class WechatServiceDialog extends BaseDialogFragment<DialogUserServicePresenter> implements DownloadContract.View, View.OnClickListener {

    /**
     * Takes no arguments and sets none, so nothing has to be restored from the arguments after
     * recreation.
     */
    public static WechatServiceDialog newInstance() {
        return new WechatServiceDialog();
    }

    /**
     * Filled by inject() in setupComponent and set back to null in onDestroy, so every
     * later use checks for null.
     */
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public TipDialog loadingDialog;
    @Inject
    public RxPermissions rxPermissions;

    /**
     * Set in initView and cleared in onDestroyView. showDownloadPath skips drawing while this is
     * null.
     */
    public ImageView ivDialogQrcode;

    /**
     * Address of the QR code image, as last loaded by the presenter; null until then.
     */
    public String qrCodeUrl;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this dialog as the view, then
        // injects the fields marked @Inject.
        DaggerWechatServiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_wechat_service, container, false);
        ivDialogQrcode = view.findViewById(R.id.iv_dialog_qrcode);
        // Both the save and the close view go to onClick, which tells them apart by view id.
        view.findViewById(R.id.btn_dialog_save).setOnClickListener(this);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses full width, a height that follows the content, and places the dialog at the centre
        // of the screen.
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.CENTER);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter answers with showDownloadPath once the image address is known.
        if (null != presenter) {
            presenter.loadUserService();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismissAllowingStateLoss();
                break;
            // Saving needs the image address; before it has loaded, the tap does nothing.
            case R.id.btn_dialog_save:
                if (null != presenter && !TextUtils.isEmpty(qrCodeUrl)) {
                    presenter.downloadWithPermission(qrCodeUrl);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showDownloadPath(String path) {
        // The address is stored before drawing, so saving still works when the view or the loader
        // is already gone and nothing gets drawn.
        qrCodeUrl = path;
        if (null != ivDialogQrcode && null != imageLoader) {
            ImageLoaderUtils.loadPlaceholderImage(context, imageLoader, ivDialogQrcode, path);
        }
    }

    @Override
    public void onSaveComplete() {
        // Passing null shows the type-2 tip with no custom text, then closes.
        showToast(null);

        dismissAllowingStateLoss();
    }

    @Override
    public void showPermissionRejected() {
        //勾选不再询问后，只能在设置中授予权限。
        PermissionDialogHelper.getInstance().showSettingsDialog(context);
    }

    /**
     * loadingDialog is null after onDestroy, hence the check.
     */
    @Override
    public void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Error text is shown as a type 3 tip, while showToast uses type 2.
        TipToast.create(context, 3, errorMsg).show();
    }

    @Override
    public void showToast(String message) {
        TipToast.create(context, 2, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows a plain toast through ToastUtils rather than either TipToast style.
        ToastUtils.show(context, message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null after onDestroy, so permission requests through it must not come after the
        // dialog is destroyed.
        return rxPermissions;
    }

    @Override
    public FragmentActivity getHostActivity() {
        // Fragment.getActivity returns null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public Context getContext() {
        // Returns the base class's context field instead of the Fragment's own getContext result.
        return context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone at this point, so its reference is dropped. A late showDownloadPath
        // then only stores the address.
        ivDialogQrcode = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are released only when the fragment itself ends, not each time its
        // view is destroyed.
        imageLoader = null;
        rxPermissions = null;

        // Dismisses before dropping the reference so the loading window does not outlive the
        // fragment.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

}
