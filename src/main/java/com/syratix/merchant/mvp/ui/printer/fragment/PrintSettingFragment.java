/*
 * Print settings screen, reachable through the "/print/setting" route or newInstance. It offers
 * two entries: group_printer_list opens PrinterListFragment and group_printer_template opens
 * PrinterTemplateListFragment.newDefaultInstance. initData only sets up the toolbar and title. The
 * injected loadingDialog backs showLoading and hideLoading until onDestroy dismisses and drops it.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;
import app.contract.PrinterContract;
import app.di4.PrintSettingInjector;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;

import dialog.TipDialog;

import util.ToastUtils;

import javax.inject.Inject;

import app.di2.AppComponent;

/**
 * 打印设置
 *
 */
@Route(path = "/print/setting")
public class PrintSettingFragment extends BaseFragment2<PrinterPresenter>
        implements PrinterContract.View, View.OnClickListener {
    /**
     * An empty Bundle is still set, so getArguments() returns non-null for this fragment.
     */
    public static PrintSettingFragment newInstance() {
        Bundle args = new Bundle();
        PrintSettingFragment fragment = new PrintSettingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_print_setting, container, false);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Closes the keyboard every time the screen is hidden.
        hideSoftInput();
    }

    @Override
    public void initData(@Nullable Bundle savedState) {
        // The casts assume the layout's toolbar is a MyToolbar.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("打印设置");

        initViews();
    }

    public final void initViews() {
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // This injects the @Inject fields, including loadingDialog, from a component built on the
        // app component with this fragment as the view.
        PrintSettingInjector.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    @OnClick({R.id.group_printer_list, R.id.group_printer_template})
    public void onClick(View view) {
        // The view id decides which screen is pushed, and any other id is ignored.
        switch (view.getId()) {
            case R.id.group_printer_list:
                start(PrinterListFragment.newInstance());
                break;
            case R.id.group_printer_template:
                start(PrinterTemplateListFragment.newDefaultInstance());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After loadingDialog is nulled, showLoading and hideLoading would dereference null, so
        // they must not run after destroy.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void setData(@Nullable Object object) {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public Context getContext() {
        return mContext;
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
    public void showSuccess(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Inject
    public TipDialog loadingDialog;
}
