/*
 * A store poster screen that fills its poster views from share information and then shares or
 * saves a snapshot of them. initData reads the store id and asks the presenter for share info, and
 * the reply arrives in showShare. showShare decodes a base64 QR image, loads the background and
 * avatar images, and sets the title. Each action button captures the poster view group as a bitmap
 * with a white background. The WeChat buttons send that bitmap through a Umeng ShareAction whose
 * callbacks show and hide the loading dialog. The save button passes it to the presenter's
 * saveBitmap. The RxPermissions instance, the host activity and the permission callbacks are
 * exposed to the presenter through the view contract.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;
import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;
import app.contract.ShareImageContract;
import app.di4.StorePosterComponentImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.ShareChildBean;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import javax.inject.Inject;

/**
 * 海报分享
 */
public class StorePosterFragment extends BaseFragment2<DialogSharePresenter> implements ShareImageContract.View,
        View.OnClickListener, UMShareListener {

    /**
     * Read from the "id" argument and passed to loadShareInfo.
     */
    public String storeId;

    @BindView(R.id.group_poster)
    public View groupPoster;
    @BindView(R.id.iv_background)
    public ImageView ivBackground;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;

    @Inject
    public com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    public TipDialog loadingDialog;
    @Inject
    public RxPermissions rxPermissions;

    /**
     * Stores the id under "id", the key initData reads. initData dereferences the arguments
     * without a null check, so instances need to be created here.
     */
    public static StorePosterFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString("id", storeId);
        StorePosterFragment fragment = new StorePosterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_poster, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        storeId = bundle.getString("id");

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setDarkMode();
        // The reply is delivered through showShare.
        mPresenter.loadShareInfo("2", storeId);

        initViews();
    }

    public final void initViews() {

    }

    @OnClick({R.id.btn_share_wechat, R.id.btn_share_wechat_circle, R.id.btn_share_local})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share_wechat:
            case R.id.btn_share_wechat_circle:
                // The snapshot is taken at click time, so it reflects whatever the poster
                // currently shows. The button id picks the platform: btn_share_wechat maps to
                // WEIXIN and the other button to WEIXIN_CIRCLE.
                UMImage image = buildUmImage(captureView(groupPoster));
                if (image != null) {
                    // Casts mContext to Activity because ShareAction is built from an Activity.
                    // The callbacks come back to this fragment as a UMShareListener.
                    new ShareAction((Activity) mContext)
                            .withMedia(image)
                            .setPlatform(view.getId() == R.id.btn_share_wechat ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(this)
                            .share();
                }
                break;
            case R.id.btn_share_local:
                // The same white-backed snapshot is saved through the presenter, which reports
                // completion via onSaveComplete.
                mPresenter.saveBitmap(captureView(groupPoster));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed before its reference is dropped, so its
        // window is not left attached.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        this.imageLoader = null;
    }

    @Override
    public void setupComponent(@NonNull app.di2.AppComponent appComponent) {
        StorePosterComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Null checks are needed because onDestroy clears loadingDialog, and share callbacks may
        // call this afterwards.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showToast(String msg) {
        TipToast.create(mContext, 2, msg).show();
    }

    @Override
    public void showImageUrl(String url) {

    }

    @Override
    public void showBitmap(Bitmap bitmap) {

    }

    @Override
    public void onSaveComplete() {
        showToast(null);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onPermissionDenied() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void onPermissionDeniedForever() {
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    public final Bitmap captureView(View view) {
        // The view's rendering is copied onto a same-size bitmap that has first been filled white,
        // so transparent areas come out white in the shared or saved image. The intermediate
        // bitmap is recycled, and the caller owns the returned one.
        Bitmap bitmap = ConvertUtils.view2Bitmap(view);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        Bitmap target = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(target);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return target;
    }

    public final UMImage buildUmImage(Bitmap bitmap) {
        // PNG output with scale-style compression, so the image is shrunk by scaling instead of
        // re-encoding to a lossy format.
        final UMImage image = new UMImage(mContext, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        return image;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Loading is shown when sharing starts. onResult, onError and onCancel each hide it, so
        // every end of a share closes the dialog.
        showLoading();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        hideLoading();
        TipToast.create(mContext, 2).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        hideLoading();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        hideLoading();
    }

    @Override
    public void showShare(ShareBean shareBean) {
        // Nothing is updated if the bean or its poster part is null. The QR bitmap is decoded from
        // the base64 text starting at offset 0, while the background and avatar are loaded from
        // the poster's image values.
        if (shareBean != null && shareBean.getPoster() != null) {
            final ShareChildBean child = shareBean.getPoster();
            Bitmap bitmap = ImageUtils.getBitmap(EncodeUtils.base64Decode(child.getUnlimit()), 0);
            ivQrCode.setImageBitmap(bitmap);
            ImageLoaderUtils.loadPlaceholderImage(mContext, imageLoader, ivBackground, child.getBg());
            ImageLoaderUtils.loadPlaceholderImage(mContext, imageLoader, ivAvatar, child.getCoverImage());
            tvName.setText(child.getTitle());
        }
    }

    @Override
    public boolean hasTitleBar() {
        // Returns false so the toolbar is positioned by initImmersionBar instead of by a title
        // bar.
        return false;
    }


    @Override
    public void initImmersionBar() {
        // Places the toolbar below the status bar, uses light status-bar text and navigation
        // icons, and gives the navigation bar a transparent colour.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.toolbar)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.transparent)
                .init();
    }

}
