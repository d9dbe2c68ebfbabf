/*
 * A slide-back screen on BaseFragment2 with a UserCenterPresenter. setupComponent injects the
 * loading dialog through DaggerFeedbackFragmentComponent, initView inflates the layout and keeps
 * the text field, and initData styles the toolbar. The AppConfigContract callbacks for data, phone
 * binding and login do nothing. Errors and notices go to TipToast or ToastUtils, and loading uses
 * the injected dialog until onDestroy closes and drops it.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.UserCenterPresenter;

import app.base2.BaseFragment2;
import app.contract.AppConfigContract;
import app.di2.AppComponent;
import app.di4.DaggerFeedbackFragmentComponent;

import dialog.TipDialog;

import javax.inject.Inject;

import util.ToastUtils;

/**
 * 意见反馈: a text box for the user's feedback. UserCenterPresenter, its model and the app's
 * Retrofit services have no request that sends feedback, so the screen has no submit action.
 */
public class FeedbackFragment extends BaseFragment2<UserCenterPresenter>
        implements AppConfigContract.View {

    /**
     * Filled by inject(this) in setupComponent, so showLoading and hideLoading depend on that call
     * having run.
     */
    @Inject
    public TipDialog loadingDialog;

    /**
     * Set in initView, so it is null until the view is inflated.
     */
    public EditText etFeedbackContent;

    public static FeedbackFragment newInstance() {
        // The bundle is empty, and no code here reads arguments back.
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isSlideBackEnabled() {
        return true;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the base fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        etFeedbackContent = view.findViewById(R.id.et_feedback_content);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs after initView, since the toolbar id is looked up in the inflated layout.
        setToolbar(R.id.toolbar);

        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("意见反馈");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing when the page goes away is dismissed first, and then the
        // reference is dropped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onPhoneBound(String phone) {
    }

    @Override
    public void onLoginResult(boolean success, SimpleUser user) {
    }

    /**
     * Returns the base class's mContext instead of the Fragment's own host lookup.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showError(String message) {
        // Errors and plain notices differ only in the number passed to TipToast.create.
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showToast(String message) {
        TipToast.create(mContext, 2, message).show();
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
        // Unlike showError and showToast, this goes through ToastUtils.
        ToastUtils.show(mContext, message);
    }
}
