/*
 * Shows a bottom sheet that shares a ShareBean to WeChat friends or to WeChat Moments, either as a
 * poster image or as a web-page link. initData reads the bean from the arguments. Each share
 * button goes through onViewClicked, which picks shareImage or shareWebPage from the bean's flags
 * and passes the chosen platform on. Both builders hand their media to a ShareAction with this
 * fragment as the callback, so onStart shows the injected loading dialog, and onResult, onError or
 * onCancel hide it and close the sheet. The injected fields live from setupComponent to onDestroy
 * and are null-checked outside that span.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.umeng.socialize.media.UMWeb;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.ShareChildBean;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;

import dialog.TipDialog;

import app.base2.BaseDialogFragment;

import app.di2.AppComponent;

import app.common.PermissionDialogHelper;

import app.di4.DialogWechatShareComponentImpl;

import util.ToastUtils;

import javax.inject.Inject;

/**
 * 微信好友及朋友圈分享
 */
public class DialogWechatShare extends BaseDialogFragment<DialogSharePresenter> implements ShareImageContract.View, UMShareListener {

    /**
     * Puts the share data in the arguments under "object" for initData. Either share button
     * does nothing while it is null.
     */
    public static DialogWechatShare newInstance(ShareBean shareData) {
        Bundle args = new Bundle();
        args.putSerializable("object", shareData);
        DialogWechatShare wechatDialog = new DialogWechatShare();
        wechatDialog.setArguments(args);
        return wechatDialog;
    }

    /**
     * Filled by inject() in setupComponent and set back to null in onDestroy, so every
     * later use checks for null.
     */
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public ImageLoader dataCache;
    @Inject
    public TipDialog dialog;

    public ShareBean shareData;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injects rxPermissions, dataCache and dialog through this sheet's own component, with
        // this fragment bound as the view.
        DialogWechatShareComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_wechat, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height, pinned to the bottom of the screen.
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.BOTTOM);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unlike the mini-program sheet, no field gets a default here. shareData may be null, and
        // onViewClicked checks for that.
        shareData = (ShareBean) getArguments().getSerializable("object");
    }

    @Override
    public void showBitmap(Bitmap bitmap) {

    }

    @Override
    public void onSaveComplete() {
        // Shows a tip through showToast with a null message, then closes the sheet.
        showToast(null);

        // Closes even if the host has already saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * 取消分享
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // Cancel and error both clear the loading dialog before closing, so it does not stay on
        // screen after the sheet is gone.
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

        // Success shows a tip toast given only a type and no message text.
        TipToast.create(context, 2).show();
        dismissAllowingStateLoss();
    }

    /**
     * 分享开始
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // The share library calls this as the share begins. The loading dialog stays until a
        // result, an error, a cancel or onStop hides it.
        showLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment hides the loading dialog regardless of where the share stands.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataCache = null;
        rxPermissions = null;

        // A loading dialog that is still showing is dismissed before the reference is dropped.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @OnClick({R.id.v_dialog_wechat, R.id.v_dialog_wechat_circle, R.id.btn_dialog_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.v_dialog_wechat:
                // The image takes priority. If the bean has both flags set, it is shared as an
                // image, and with neither flag set the tap does nothing. For example, isShareImage
                // true and isShareUrl true leads to shareImage(WEIXIN).
                if (null != shareData) {
                    if (shareData.isShareImage()) {
                        shareImage(SHARE_MEDIA.WEIXIN);
                    } else if (shareData.isShareUrl()) {
                        shareWebPage(SHARE_MEDIA.WEIXIN);
                    }
                }
                break;
            case R.id.v_dialog_wechat_circle:
                // Makes the same choice as the friends button, but passes on the WEIXIN_CIRCLE
                // platform.
                if (null != shareData) {
                    if (shareData.isShareImage()) {
                        shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if (shareData.isShareUrl()) {
                        shareWebPage(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs shareData to be non-null, which the click handler checks. A missing poster ends the
     * call silently: no share starts and the loading dialog is never shown.
     */
    public final void shareImage(SHARE_MEDIA shareMedia) {
        ShareChildBean poster = shareData.getPoster();
        if (null == poster) {
            return;
        }

        // The high-resolution cover is the shared picture, and the regular cover becomes its
        // thumbnail.
        UMImage image = new UMImage(getContext(), poster.getCoverImageHd());
        image.setThumb(new UMImage(getContext(), poster.getCoverImage()));

        // The context field is cast to Activity for ShareAction, and this fragment receives the
        // share callbacks.
        new ShareAction((Activity) context).withMedia(image).setPlatform(shareMedia).setCallback(this).share();
    }

    /**
     * Also assumes shareData is non-null. With no web page, it returns before building anything.
     */
    public final void shareWebPage(SHARE_MEDIA shareMedia) {
        ShareChildBean webPage = shareData.getWebPage();
        if (null == webPage) {
            return;
        }

        // The website is the link that is shared, and the cover image becomes the card thumbnail.
        UMWeb web = new UMWeb(webPage.getWebsite());
        web.setTitle(webPage.getTitle());//标题
        web.setDescription(webPage.getSubtitle());//描述
        web.setThumb(new UMImage(getContext(), webPage.getCoverImage()));

        new ShareAction((Activity) context).withMedia(web).setPlatform(shareMedia).setCallback(this).share();
    }

    @Override
    public void showLoading() {
        // The dialog is null before injection and after onDestroy, so late callbacks skip it.
        if (null != dialog) {
            dialog.show();
        }
    }

    @Override
    public void onPermissionDenied() {
        // A plain denial shows a short toast with the permission-failure text.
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
        // Null before injection and after onDestroy.
        return rxPermissions;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getContext() {
        // Returns the context field, which shareImage and shareWebPage use to build their UMImage
        // objects.
        return context;
    }

}
