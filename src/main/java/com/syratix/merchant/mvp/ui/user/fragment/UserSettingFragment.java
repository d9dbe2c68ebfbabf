/*
 * Shows and edits the signed-in user's profile: avatar, nickname, id, phone, WeChat binding, a
 * push notification switch and a login or logout button. Throughout,
 * mPresenter.isInviteFriendEnabled() decides whether user data is used; when it is false, each
 * gated action instead starts the fragment built by FragmentRouter.createDefaultFragment.
 * updateUserInfo fills the profile views and is fed by initData, showProfile and the UserLogout
 * and UserRefresh bus events. The push switch is read and written through the injected
 * PreferenceSettingPresenter under the key "local_user_push". A new avatar goes from the picker
 * opened in showContent to mPresenter.uploadAvatar.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.SupportImageView;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.database.PreferenceSetting;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.PreferenceSettingPresenter;
import com.syratix.merchant.mvp.presenter.UserSettingAvatarPresenter;

import app.common.ClipboardHelper;
import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;

import app.di2.AppComponent;

import app.contract.PreferenceContract;
import app.contract.SocialBindContract;

import app.di4.UserSettingComponent;

import dialog.TipDialog;

import app.factory.FragmentRouter;

import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import selector.PictureCompressEngine;
import selector.PictureCropEngine;
import selector.PictureImageEngine;
import selector.UIStyleBuilder;

import com.luck.picture.lib.config.PictureMimeType;

import util.ToastUtils;

/**
 * 用户设置
 */
@Route(path = "/user/settings")
public class UserSettingFragment
        extends BaseFragment2<UserSettingAvatarPresenter>
        implements SocialBindContract.View, PreferenceContract.View, View.OnClickListener {

    /**
     * Bound by UserSettingFragment_ViewBinding and written by updateUserInfo.
     */
    @BindView(R.id.iv_user_avatar)
    public SupportImageView ivUserAvatar;

    @BindView(R.id.tv_user_name)
    public TextView tvUserName;

    @BindView(R.id.tv_user_id)
    public TextView tvUserId;

    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;

    @BindView(R.id.tv_wechat)
    public TextView tvWechat;

    /**
     * Its checked state mirrors the "local_user_push" preference; see showPreference and the
     * listener set in initData.
     */
    @BindView(R.id.sb_user_push)
    public SwitchButton sbUserPush;

    @BindView(R.id.btn_login)
    public TextView btnLogin;


    @Inject
    public RxPermissions rxPermissions;

    @Inject
    public ImageLoader imageLoader;

    @Inject
    public TipDialog loadingDialog;

    /**
     * A second presenter alongside mPresenter. setupComponent registers this fragment as its view,
     * so its results come back through showPreference.
     */
    @Inject
    public PreferenceSettingPresenter preferenceSettingPresenter;

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The @Subscriber methods below hear the session's events only while registered. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isSlideBackEnabled() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_setting, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * 登录/退出账号
     */
    public final void handleLoginOrLogout() {
        // When logged in, asks for confirmation before logging out; otherwise starts the default
        // fragment.
        if (mPresenter.isInviteFriendEnabled()) {
            // OK calls logout; Cancel calls onCancelLogout, which only dismisses the dialog.
            new AlertDialog.Builder(getContext())
                    .setPositiveButton(R.string.text_ok, (dialog, which) -> logout(dialog, which))
                    .setNegativeButton(R.string.text_cancel, (dialog, which) -> onCancelLogout(dialog, which))
                    .setMessage(R.string.tip_text_account_exit)
                    .create()
                    .show();
        } else {
            start(FragmentRouter.createDefaultFragment());
        }
    }

    /**
     * 更新显示用户信息（基本信息、绑定信息）
     */
    public final void updateUserInfo(boolean isLogined, SimpleUser user) {

        // Every use of user is behind isLogined, so user may be null when isLogined is false. For
        // example, updateUserInfo(false, null) shows an empty avatar path, "游客", a blank id and
        // phone, "未绑定" and "登录帐号".
        ImageLoaderUtils.loadAvatar(
                mContext,
                imageLoader,
                ivUserAvatar,
                isLogined ? user.getAvatar() : new String());

        tvUserName.setText(isLogined
                ? user.getNickname()
                : "游客");

        tvUserId.setText(isLogined
                ? user.getId()
                : new String());

        tvPhoneNumber.setText(isLogined
                ? user.getMobile()
                : new String());

        // Only a logged-in user whose getHasBindWX() is exactly 1 counts as bound; 0 or any other
        // value shows as unbound.
        tvWechat.setText(isLogined && user.getHasBindWX() == 1
                ? "已绑定"
                : "未绑定");

        btnLogin.setText(isLogined
                ? "退出帐号"
                : "登录帐号");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbar(R.id.toolbar);

        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("编辑资料");

        // Shows the current user at once, then asks the presenter for fresh info only when
        // isInviteFriendEnabled() is true. showProfile overwrites the fields when that result
        // arrives.
        updateUserInfo(mPresenter.isInviteFriendEnabled(), mPresenter.getCurrentUser());

        if (mPresenter.isInviteFriendEnabled()) {
            mPresenter.fetchUserInfo();
        }

        // The result arrives in showPreference. The change listener is attached only after this
        // call, so a result delivered during the call sets the switch without being saved back.
        preferenceSettingPresenter.loadPreference("local_user_push");

        sbUserPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceSetting setting = new PreferenceSetting();
                setting.setLocation("local_user_push");
                // The switch is stored inverted: checked saves isClose 0 and unchecked saves 1,
                // and showPreference reverses the mapping.
                setting.setIsClose(isChecked ? 0 : 1);
                preferenceSettingPresenter.savePreference(setting);
            }
        });
    }

    @OnClick({
            R.id.layout_user_avatar, // 编辑头像
            R.id.layout_user_name, // 修改姓名
            R.id.layout_wechat, // 绑定微信
            R.id.layout_account, // 账户设置
            R.id.layout_about, // 关于我们
            R.id.btn_login // 登录/退出
    })
    @Override
    public void onClick(View view) {
        // Every case except layout_about and btn_login checks isInviteFriendEnabled first and
        // falls back to the default fragment.
        switch (view.getId()) {
            case R.id.layout_user_avatar: {
                if (mPresenter.isInviteFriendEnabled()) {
                    // Asks the presenter for storage permission; the picker itself is opened by
                    // showContent.
                    mPresenter.requestStoragePermission();
                } else {
                    start(FragmentRouter.createDefaultFragment());
                }
                break;
            }

            case R.id.layout_user_name: {
                if (mPresenter.isInviteFriendEnabled()) {
                    start(UserSettingNameFragment.newInstance());
                } else {
                    start(FragmentRouter.createDefaultFragment());
                }
                break;
            }

            case R.id.layout_wechat: {
                if (mPresenter.isInviteFriendEnabled()) {
                    // 如果已经绑定微信，则点击后无响应
                    if (mPresenter.getCurrentUser().getHasBindWX() != 1) {
                        mPresenter.loginWithWeixin();
                    }
                } else {
                    start(FragmentRouter.createDefaultFragment());
                }

                break;
            }

            case R.id.layout_account: {
                if (mPresenter.isInviteFriendEnabled()) {
                    start(UserAccountSettingFragment.newInstance());
                } else {
                    start(FragmentRouter.createDefaultFragment());
                }

                break;
            }

            case R.id.layout_about: {
                start(AboutUsFragment.newInstance());
                break;
            }

            case R.id.btn_login: {
                handleLoginOrLogout();
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * Dismisses the dialog, has the presenter log the user out, then pops this fragment off the
     * stack.
     */
    private void logout(DialogInterface dialog, int which) {
        dialog.dismiss();

        mPresenter.logoutUser();

        pop();
    }

    /**
     * Static because it needs nothing from the fragment.
     */
    public static void onCancelLogout(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The app component comes from ClipboardHelper.getAppComponent(getActivity()). This
        // fragment is registered as both the user-setting view and the preference view, which is
        // how both presenters report back here.
        UserSettingComponent
                .builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .userSettingView(this)
                .preferenceSettingView(this)
                .build()
                .inject(this);
    }

    /**
     * After a login elsewhere, the profile is fetched again.
     */
    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user) {
        mPresenter.fetchUserInfo();
    }

    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message) {
        // Resets every profile view to the guest values.
        updateUserInfo(false, null);
    }

    @Subscriber(tag = "UserRefresh")
    private void onUserRefresh(SimpleUser user) {
        // Shows the passed user as logged in, without fetching.
        updateUserInfo(true, user);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getContext() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first, then the helpers are released. A dialog that is still showing is
        // dismissed before its reference is dropped.
        this.rxPermissions = null;
        this.imageLoader = null;

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;

        // 清除图片选择器的缓存文件
        PictureCacheManager.deleteAllCacheDirFile(mContext);
    }

    @Override
    public void onBindComplete() {
        // Only the WeChat label changes after a successful binding; the other fields keep their
        // values.
        tvWechat.setText("已绑定");
    }

    @Override
    public void showPreference(PreferenceSetting preferenceSetting) {
        // A null result leaves the switch as it was. An isClose of 1 unchecks it, and any other
        // value checks it.
        if (preferenceSetting != null) {
            boolean isClosed = preferenceSetting.getIsClose() == 1;
            sbUserPush.setChecked(!isClosed);
        }
    }

    /**
     * Opens the image picker with the app's UI style, image engine, compression and crop engines,
     * a camera tile shown and GIFs excluded; the chosen image is uploaded as the new avatar.
     */
    @Override
    public void showContent() {
        // 选择图片
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                // 主题风格样式
                .setSelectorUIStyle(new UIStyleBuilder(mContext).build())
                // 图片加载引擎
                .setImageEngine(PictureImageEngine.getInstance())
                // 图片压缩处理
                .setCompressEngine(new PictureCompressEngine())
                // 设置图片裁剪
                .setCropEngine(new PictureCropEngine(1.0F, 1.0F))
                // 选择模式
                .setSelectionMode(1)
                // 是否显示摄像头图标
                .isDisplayCamera(true)
                // 是否支持GIF图片
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result is ignored, and only the first item is used.
                        if (result != null && result.size() != 0) {
                            LocalMedia media = result.get(0);
                            String availablePath = media.getAvailablePath();
                            // For a content URI, PictureMimeType.isContent is true and the real
                            // file path is used instead; any other path is passed on as it is.
                            String imagePath = PictureMimeType.isContent(availablePath)
                                    ? media.getRealPath()
                                    : availablePath;

                            mPresenter.uploadAvatar(imagePath);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // ignore
                    }
                });
    }

    @Override
    public void showProfile(SimpleUser user) {
        // 显示用户个人资料
        updateUserInfo(true, user);
        // Success toast with no text.
        showToast(null);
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

}
