/*
 * Hosts a printer template page in an X5 web view, loaded from WebUrls.printModelUrl with the
 * template id taken from the arguments, on top of BaseWebFragment, which forwards page events to
 * the callbacks here. Load progress drives the progress bar, the page title replaces the toolbar
 * title, and back presses walk the web history before leaving the screen. When the web view
 * reports closing, the fragment sets RESULT_OK and pops, which the list fragment takes as a signal
 * to fetch its list again. Visibility changes pause and resume the web view, and teardown
 * dismisses the loading dialog and destroys the web view.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.base2.BaseWebFragment;
import app.callback2.ResultCallback;
import app.common.WebUrls;
import app.contract.PrinterContract;
import app.di4.PrinterTemplateWebComponent3;
import app.factory.FragmentRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;

import app.di2.AppComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class PrinterTemplateWebFragment extends BaseWebFragment<PrinterPresenter>
        implements View.OnClickListener,
        PrinterContract.View,
        ResultCallback {

    /**
     * Used by the list fragment's add button; no existing template id is passed.
     */
    public static PrinterTemplateWebFragment newDefaultInstance() {
        return newInstance(new String());
    }

    /**
     * The id is stored under "id"; initData reads it back into templateId and builds the page URL
     * from it.
     */
    public static PrinterTemplateWebFragment newInstance(String id) {
        Bundle arg = new Bundle();
        arg.putString("id", id);
        PrinterTemplateWebFragment fragment = new PrinterTemplateWebFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @BindView(R.id.browser_web_view)
    public X5WebView browserWebView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @Inject
    public Gson gson;
    @Inject
    public TipDialog loadingDialog;

    public String templateId;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_printer_template_web, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // getArguments() must be non-null, so the fragment has to be created through one of the
        // factory methods.
        templateId = getArguments().getString("id");

        setToolbar(R.id.toolbar);

        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("\u6253\u5370\u673a\u6a21\u677f");

        // The web view is configured before the first loadUrl2.
        initWebView(browserWebView, gson);
        initDefaults();

        currentUrl = WebUrls.printModelUrl(templateId);

        loadUrl2(currentUrl);

    }

    @Override
    @OnClick({})
    public void onClick(View view) {

        view.getId();
    }

    @Override
    public void setData(@Nullable Object message) {

    }

    @Override
    public void onResult2(Object data) {

        if (data instanceof Message) {

            Message message = (Message) data;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();

        if (browserWebView != null) {

            // Resumes the web view each time the fragment becomes visible; onInvisible pauses it
            // again.
            browserWebView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWebViewClose() {

        // An empty bundle is enough, because the list fragment checks only the result code.
        setFragmentResult(Activity.RESULT_OK, new Bundle());

        pop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onBackPressed() {

        // Back first steps through the page history and consumes the press; only at the first page
        // does the default handling run.
        if (browserWebView != null && browserWebView.canGoBack()) {

            browserWebView.goBack();

            return true;
        } else {

            return super.onBackPressed();
        }
    }

    @Override
    public void onPageLoaded() {
    }

    @Override
    public void onTitleReceived(WebView webView, String title) {

        // A failure when setting the title is only logged, so the page keeps running.
        try {
            ((MyToolbar) mToolbar).setToolbarTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFileChooserOpen(WebView view, String mimeTypes) {
        if (!TextUtils.isEmpty(mimeTypes)) {

            mimeTypes.contains("image");
        }
    }

    @Override
    public void onCustomViewShown(View view) {
    }

    @Override
    public void onProgressUpdated(WebView view, int progress) {
        if (progressBar != null) {

            progressBar.setProgress(progress);

            // The bar is visible for every value below 100 and hidden at 100; e.g. 40 shows the
            // bar at 40, and 100 hides it.
            if (progress != 100) {

                progressBar.setVisibility(View.VISIBLE);
            } else {

                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (browserWebView != null) {
            browserWebView.onPause();
        }
    }

    @Override
    public void showImageBrowser(ImageGroupResource group) {
        super.showImageBrowser(group);

        // Continues only when isFastClick() returns true and a group is given, then opens the
        // picture browser above this fragment.
        if (!isFastClick()) {
            return;
        }

        if (group == null) {
            return;
        }

        start(FragmentRouter.createPictureBrowserFragment(group));
    }

    @Override
    public void saveImages(List<ImageResource> images) {
        super.saveImages(images);

        if (!isFastClick()) {
            return;
        }
    }

    @Override
    public void onCustomViewHidden() {
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

        PrinterTemplateWebComponent3.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before its reference is dropped, so none stays on screen after
        // the fragment is gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The web view is destroyed together with the fragment's view, while the bound field still
        // points to it.
        browserWebView.destroy();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        // keyboardEnable lets the layout adjust when the soft keyboard opens over inputs in the
        // page.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    public final void initDefaults() {

    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void showMessage(@NonNull String msg) {

        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showWarning(String message) {

        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showSuccess(String message) {

        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showLoading() {

        // Loading here uses the injected dialog, unlike the list screen's swipe indicator.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {

        loadingDialog.dismiss();
    }
}
