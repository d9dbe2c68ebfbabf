/*
 * Shows a list of poster items and lets the user share an image to WeChat or WeChat Moments.
 * setupComponent injects the snap helper, adapter, layout manager, permissions helper, image
 * loader and loading dialog. initData then sets up the toolbar, asks UserSettingPresenter to build
 * the poster list, and wires the injected pieces into the RecyclerView. The presenter hands the
 * list back through showPosters, which replaces the adapter's data. A share click builds a UMImage
 * from getSharePath and starts a ShareAction with this fragment as its UMShareListener, whose four
 * callbacks show and dismiss the loading dialog.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.invite.PosterBean;
import com.syratix.merchant.mvp.presenter.UserSettingPresenter;

import app.common.PermissionDialogHelper;

import app.di2.AppComponent;

import app.contract.SocialBindContract;

import app.di4.DaggerUserPosterComponent;

import dialog.TipDialog;

import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import util.ToastUtils;

/**
 * 邀请好友海报页面
 */
public class UserPosterFragment
        extends BaseFragment2<UserSettingPresenter>
        implements SocialBindContract.View, UMShareListener, View.OnClickListener {

    /**
     * Bound by UserPosterFragment_ViewBinding when the view is created, and set back to null by
     * its unbind.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Inject
    public SnapHelper snapHelper;

    /**
     * The same instance is attached in setupRecyclerView and filled by showPosters; onDestroy sets
     * it to null.
     */
    @Inject
    public SupportQuickAdapter adapter;

    @Inject
    public LinearLayoutManager layoutManager;

    @Inject
    public RxPermissions rxPermissions;

    @Inject
    public ImageLoader imageLoader;

    /**
     * Shown by showLoading and onStart, and dismissed by hideLoading and the three ending share
     * callbacks. onDestroy dismisses it if it is still showing, then drops it.
     */
    @Inject
    public TipDialog loadingDialog;

    /**
     * Values meant for the viewMode argument of newInstance.
     */
    public static final int VIEW_MODE_SINGLE = 0;
    public static final int VIEW_MODE_GRID = 1;

    public static UserPosterFragment newInstance(int viewMode) {
        Bundle args = new Bundle();
        // The mode is stored as decimal text under the key "position", so VIEW_MODE_GRID is saved
        // as "1".
        args.putString("position", String.valueOf(viewMode));

        UserPosterFragment fragment = new UserPosterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null when getSharePath is empty, so callers must check for null. Otherwise the image
     * points at that path, is compressed by scaling and is encoded as PNG.
     */
    public final UMImage buildShareImage() {
        String mSharePath = getSharePath();
        if (!TextUtils.isEmpty(mSharePath)) {
            UMImage image = new UMImage(mContext, mSharePath);
            image.compressStyle = UMImage.CompressStyle.SCALE;
            image.compressFormat = Bitmap.CompressFormat.PNG;
            return image;
        }
        return null;
    }

    // 分享路径尚未提供，始终返回空串
    public final String getSharePath() {
        return new String();
    }

    /**
     * Uses the injected snapHelper, adapter and layoutManager, so it can only run after
     * setupComponent has filled them.
     */
    public final void setupRecyclerView() {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager.findFirstCompletelyVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Adds a top margin to the toolbar so it sits below the status bar, turns off dark status
        // bar text and dark navigation icons, and sets the navigation bar color to transparent.
        ImmersionBar.with(this).
                titleBarMarginTop(R.id.toolbar).
                statusBarDarkFont(false).
                navigationBarDarkIcon(false).
                navigationBarColor(R.color.transparent).
                init();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_poster, container, false);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast below assumes the toolbar set here is a MyToolbar; any other type throws
        // ClassCastException.
        setToolbar(R.id.toolbar);

        ((MyToolbar) mToolbar).setDarkMode();

        // The list arrives in showPosters, which writes into the injected adapter.
        // setupRecyclerView attaches that same instance, so data delivered either before or after
        // it ends up in the RecyclerView.
        mPresenter.buildPosterList();

        setupRecyclerView();
    }

    @OnClick({
            R.id.btn_share_wechat, // 分享至微信
            R.id.btn_share_wechat_circle, // 分享至朋友圈
            R.id.btn_share_local,
            R.id.btn_share_copy
    })
    @Override
    public void onClick(View view) {
        // btn_share_copy has no case of its own and falls to default, so its click does nothing
        // here.
        switch (view.getId()) {
            case R.id.btn_share_local: {
                String mSharePath = getSharePath();
                if (!TextUtils.isEmpty(mSharePath)) {

                }
                break;
            }

            case R.id.btn_share_wechat:
            // Both WeChat buttons share this branch, and the platform comes from the id: WEIXIN
            // for btn_share_wechat, WEIXIN_CIRCLE for btn_share_wechat_circle.
            case R.id.btn_share_wechat_circle: {
                UMImage image = buildShareImage();
                if (image != null) {
                    // mContext is cast to Activity, so this works only while the fragment's
                    // context is an Activity. Passing this as the callback routes share progress
                    // to onStart and the ending callbacks below.
                    new ShareAction(((Activity) mContext))
                            .withMedia(image)
                            .setPlatform(view.getId() == R.id.btn_share_wechat
                                    ? SHARE_MEDIA.WEIXIN
                                    : SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(this)
                            .share();
                }
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first, then the injected helpers are dropped. The dialog is dismissed before
        // its reference is released, so a showing window is closed.
        this.adapter = null;
        this.layoutManager = null;

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;

        this.imageLoader = null;
    }

    /**
     * The start of a share shows the loading dialog, and onResult, onError and onCancel each
     * dismiss it, so every share outcome closes it.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        loadingDialog.show();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        loadingDialog.dismiss();
        // Success toast with no text, using the same style code as showToast.
        TipToast.create(mContext, 2).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        loadingDialog.dismiss();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        loadingDialog.dismiss();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this fragment as its view, and
        // injects every @Inject field above.
        DaggerUserPosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showPosters(List<PosterBean> list) {
        // Replaces whatever the adapter held with the new list.
        adapter.setNewData(list);
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showToast(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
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
    public void onRequestPermissionFailure() {
        // A plain denial only shows a toast; a denial with never-ask-again opens the settings
        // dialog from PermissionDialogHelper.
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain() {
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    @Override
    public Context getContext() {
        // Overrides Fragment.getContext to return the base class's mContext, which the view
        // contract also relies on.
        return mContext;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

}
