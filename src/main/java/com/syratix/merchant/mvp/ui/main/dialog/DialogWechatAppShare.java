/*
 * Shows a bottom sheet that shares one WeChat mini-program card built from a ShareChildBean passed
 * in through the fragment arguments. initData reads the bean and fills in a default website when
 * it has none. A tap on the WeChat view builds the card in buildMiniProgram and hands it to a
 * ShareAction with this fragment as the callback. The share library then drives the rest: onStart
 * shows the injected TipDialog, and onResult, onError and onCancel hide it and close the sheet.
 * The injected fields live from setupComponent to onDestroy, and the loading methods null-check
 * them for calls outside that span.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.contract.ShareImageContract;

import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ShareChildBean;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;

import dialog.TipDialog;

import app.base2.BaseDialogFragment;

import app.di2.AppComponent;

import app.common.PermissionDialogHelper;

import app.di4.DialogShareComponent;

import util.ToastUtils;

import javax.inject.Inject;

/**
 * 微信小程序分享
 */
public class DialogWechatAppShare extends BaseDialogFragment<DialogSharePresenter> implements ShareImageContract.View, UMShareListener {

    /**
     * Puts the share data in the arguments under "object", where initData reads it back,
     * including after the fragment is recreated.
     */
    public static DialogWechatAppShare newInstance(ShareChildBean shareChild) {
        Bundle args = new Bundle();
        args.putSerializable("object", shareChild);
        DialogWechatAppShare wechatDialog = new DialogWechatAppShare();
        wechatDialog.setArguments(args);
        return wechatDialog;
    }

    /**
     * These three fields stay null until inject() runs in setupComponent, and onDestroy
     * sets them back to null. Any later use must check for null, as showLoading and dismissLoading
     * do.
     */
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public ImageLoader dataCache;
    @Inject
    public TipDialog dialog;

    public ShareChildBean shareChild;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the component's view and then injects this fragment's @Inject
        // fields.
        DialogShareComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_wechat_app, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the sheet across the screen, sizes it to its content and pins it to the bottom
        // edge.
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.BOTTOM);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast relies on the value stored under "object" by newInstance being a
        // ShareChildBean.
        this.shareChild = (ShareChildBean) getArguments().getSerializable("object");
        // Only a non-null bean whose website is null or empty gets the default. For example, a
        // bean with website "" ends up with the default_website string, which buildMiniProgram
        // then passes to UMMin as the page link.
        if (null != shareChild && TextUtils.isEmpty(shareChild.getWebsite())) {
            shareChild.setWebsite(getString(R.string.default_website));
        }
    }

    @Override
    public void showBitmap(Bitmap bitmap) {

    }

    @Override
    public void onSaveComplete() {
        // Reuses showToast with a null message before closing the sheet.
        showToast(null);

        // dismissAllowingStateLoss lets the sheet close even after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * 取消分享
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // Cancel and error take the same path: the loading dialog is hidden first, then the sheet
        // closes.
        hideLoading();
        dismissAllowingStateLoss();
    }

    /**
     * 分享失败
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        hideLoading();
        dismissAllowingStateLoss();
    }

    @Override
    public void showImageUrl(String url) {

    }

    /**
     * 分享成功
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        hideLoading();

        // Success shows a TipToast given only a type and no message text, then closes the sheet.
        TipToast.create(context, 2).show();
        dismissAllowingStateLoss();
    }

    /**
     * 分享开始
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // The share library calls this as the share begins. The loading dialog then stays up until
        // onResult, onError, onCancel or onStop hides it.
        showLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any stop of the fragment hides the loading dialog, whether or not the share callbacks
        // have run yet.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references. The TipDialog is dismissed first if it is still on
        // screen, so it does not outlive the fragment.
        dataCache = null;
        rxPermissions = null;

        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @OnClick({R.id.v_dialog_wechat, R.id.btn_dialog_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.v_dialog_wechat:
                // Without share data the tap is ignored, which also keeps buildMiniProgram from
                // reading a null shareChild.
                if (null == shareChild) {
                    break;
                }
                // The context field is cast to Activity for ShareAction. Passing this fragment as
                // the callback routes onStart, onResult, onError and onCancel back here.
                new ShareAction((Activity) context)
                        .withMedia(buildMiniProgram())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(this)
                        .share();
                break;
            default:
                break;
        }
    }

    /**
     * Reads shareChild without a null check, so callers must make sure it is set, as onViewClicked
     * does. The thumbnail UMImage is built from the cover image address with the context field
     * returned by getContext.
     */
    public final UMMin buildMiniProgram() {
        UMMin umMin = new UMMin(shareChild.getWebsite()); //兼容低版本的网页链接
        umMin.setThumb(new UMImage(getContext(), shareChild.getCoverImage())); // 小程序消息封面图片
        umMin.setTitle(shareChild.getTitle()); // 小程序消息title
        umMin.setDescription(shareChild.getSubtitle()); // 小程序消息描述
        umMin.setPath(shareChild.getAppPath()); //小程序页面路径
        umMin.setUserName(shareChild.getAppId()); // 小程序原始id,在微信平台查询
        return umMin;
    }

    @Override
    public void showLoading() {
        // The dialog is null before injection and after onDestroy, so a late share callback does
        // nothing here instead of touching a released dialog.
        if (null != dialog) {
            dialog.show();
        }
    }

    @Override
    public void onPermissionDenied() {
        // A plain denial only shows a short toast with the permission-failure text.
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void onPermissionDeniedForever() {
        //第一次授予权限和勾选不再询问,当前只能在设置中改变权限。
        PermissionDialogHelper.getInstance().showSettingsDialog(context);
    }

    @Override
    public void hideLoading() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(String errorMsg) {
        // Error tips are created with type 3 plus the message, while showToast uses type 2.
        TipToast.create(context, 3, errorMsg).show();
    }

    @Override
    public void showToast(String message) {
        TipToast.create(context, 2, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Hands the injected RxPermissions out through the contract. It is null before injection
        // and after onDestroy.
        return rxPermissions;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getContext() {
        // Returns the stored context field rather than the Fragment's own lookup, so
        // buildMiniProgram and every other getContext call in this class use that field.
        return context;
    }

}
