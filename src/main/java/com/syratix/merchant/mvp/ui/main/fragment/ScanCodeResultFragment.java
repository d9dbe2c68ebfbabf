/*
 * Shows the raw text of a scan that is not a URL, taken from the "object" argument, on a light
 * toolbar page titled with the scan result. initData reads the text and writes it into tvContent,
 * and the back button pops the page. A TipDialog injected through ScanCodeResultComponentImpl
 * backs showLoading and hideLoading; onDestroy dismisses it and drops the reference.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.ScanCodePresenter;

import app.contract.ProductActionContract;

import app.di2.AppComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di4.ScanCodeResultComponentImpl;

import javax.inject.Inject;

import dialog.TipDialog;

import util.ToastUtils;

public class ScanCodeResultFragment extends BaseFragment2<ScanCodePresenter> implements View.OnClickListener, ProductActionContract.View {
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Inject
    public TipDialog loadingDialog;

    /**
     * Filled from the arguments in initData. When the argument is absent it is null, and the text
     * view is left empty.
     */
    public String resultText;

    public static ScanCodeResultFragment newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("object", code);

        ScanCodeResultFragment fragment = new ScanCodeResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

        ScanCodeResultComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must be read before showResult, which copies this field into tvContent.
        resultText = getArguments().getString("object");

        setToolbar(R.id.toolbar);
        ((MyToolbar)mToolbar).setLightMode();

        ((MyToolbar)mToolbar).setToolbarTitle("扫码结果");

        showResult(); // 显示结果
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
         return inflater.inflate(R.layout.fragment_scan_code_result, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only while it is showing; the reference is then cleared in
        // either case.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void onLoadStart() {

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
    public Context getContext() {

        return mContext;
    }

    @Override
    public FragmentActivity getFragmentActivity() {

        return mActivity;
    }

    @Override
    public RxPermissions getRxPermissions() {

        return null;
    }

    @Override
    public void onPageReset() {}

    @Override
    public void checkPermissions() {}

    public final void showResult() {
        tvContent.setText(resultText);
    }

    @OnClick(R.id.btn_back)
    @Override
    public void onClick(View view) {
        // Only the back button is wired here, through the binding's click listener.
        switch (view.getId()) {
            case R.id.btn_back:
                pop();
                break;
        }
    }
}
