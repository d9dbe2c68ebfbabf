/*
 * Shows the app's name and version under a light-mode toolbar, and lets the user ask whether a
 * newer version exists. setupComponent builds a Dagger component from the app component and this
 * view, then injects this fragment, including the loading dialog. initView inflates
 * fragment_about_us, and initData fills it in and wires the check-update row to onClick, which
 * calls the presenter's checkUpdate. When the presenter calls back showUpdate, the entity goes to
 * a new updater. Errors and messages come back as toasts, and the loading dialog is shown and
 * hidden on request and dismissed in onDestroy.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.UserCenterPresenter;
import com.xuexiang.xupdate.entity.UpdateEntity;

import javax.inject.Inject;

import app.base2.BaseFragment2;
import app.contract.AppConfigContract;
import app.di2.AppComponent;
import app.di4.DaggerAboutUsComponent;
import dialog.TipDialog;
import updater.UpdateBuilder;
import util.ToastUtils;

/**
 * 关于我们: the app's name and version, and a button that asks the server for a newer version and
 * offers it when there is one.
 */
public class AboutUsFragment extends BaseFragment2<UserCenterPresenter> implements AppConfigContract.View, View.OnClickListener {

    /**
     * Set to null in onDestroy, so showLoading and hideLoading check for null before using it.
     */
    @Inject
    public TipDialog loadingDialog;

    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setToolbar assigns mToolbar, which is then cast to MyToolbar, so the view with
        // R.id.toolbar in the layout must be a MyToolbar or the cast fails.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle(getString(R.string.lbl_layout_about));

        View root = getView();
        // getView is null when no view has been created; in that case the texts and the click
        // listener are skipped, though the toolbar setup above has already run.
        if (root == null) {
            return;
        }
        ((TextView) root.findViewById(R.id.tv_app_name)).setText(AppUtils.getAppName());
        ((TextView) root.findViewById(R.id.tv_app_version)).setText("V" + mPresenter.getVersionName());
        // This row is the only view given this listener; onClick still checks the id.
        root.findViewById(R.id.layout_check_update).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored, and nothing happens when no presenter is set.
        if (v.getId() == R.id.layout_check_update && mPresenter != null) {
            mPresenter.checkUpdate();
        }
    }

    @Override
    public void showUpdate(UpdateEntity updateEntity) {
        // A fresh updater is built for each update entity, using the host activity.
        UpdateBuilder.newBuild(mActivity)
                .build()
                .update(updateEntity);
    }

    /**
     * Required by AppConfigContract.View; this screen does no phone binding or login, so this
     * callback and onLoginResult are left empty.
     */
    @Override
    public void onPhoneBound(String phone) {
    }

    @Override
    public void onLoginResult(boolean success, SimpleUser user) {
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showError(String errorMsg) {
        TipToast.create(mContext, 3, errorMsg).show();
    }

    @Override
    public void showToast(String msg) {
        TipToast.create(mContext, 2, msg).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike showError and showToast, this goes through ToastUtils with the context from
        // getContext.
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showLoading() {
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
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog only while it is still showing, then drops the reference so later
        // show or hide calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
