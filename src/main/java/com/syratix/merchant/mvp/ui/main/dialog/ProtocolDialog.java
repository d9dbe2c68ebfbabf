/*
 * Shows a full-screen sheet whose WebView loads the page address given to newInstance, with one
 * button that closes it. The address travels through the arguments to initData, which loads it
 * into the bound WebView, and onDestroyView stops any load still in progress.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.merchant.R;

import app.base2.BaseDialogFragment;

import app.di2.AppComponent;

/**
 * 协议
 */
public class ProtocolDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Stores the page address under "key1" for initData.
     */
    public static ProtocolDialog newInstance(String website) {
        Bundle args = new Bundle();
        args.putString("key1", website);

        ProtocolDialog protocolDialog = new ProtocolDialog();
        protocolDialog.setArguments(args);
        return protocolDialog;
    }

    @BindView(R.id.browser_web_view)
    public WebView browserWebView;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_protocol, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the share sheets, the height also matches the parent, so the page takes the whole
        // screen.
        setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogGravity(Gravity.BOTTOM);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The address is not checked here; whatever newInstance stored under "key1" is loaded.
        String website = getArguments().getString("key1");

        // Needs browserWebView to be bound already, so initData relies on being called after
        // view binding.
        browserWebView.loadUrl(website);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Halts any page still loading once the view goes away.
        browserWebView.stopLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Closes even after the host has saved its state.
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

}
