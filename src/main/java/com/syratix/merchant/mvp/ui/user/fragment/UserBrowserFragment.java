/*
 * Web page screen built on BaseWebFragment. newInstance stores a title and an address in the
 * arguments, and initData reads them back, sets up the X5 web view with the injected Gson, sets
 * the title and loads the address. While the page runs, base-class callbacks update the progress
 * bar and title, pass file chooser requests to the presenter with a request code, and close the
 * screen when asked. Back presses step through the web history before leaving, and the web view is
 * destroyed along with the fragment's view.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.contract.WebServiceContract;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.BrowserPresenter;

import app.base2.BaseWebFragment;

import app.di2.AppComponent;

import app.di4.UserBrowserComponent;

import util.ToastUtils;

import javax.inject.Inject;

@Route(path = "/user/browser")
public class UserBrowserFragment extends BaseWebFragment<BrowserPresenter> implements WebServiceContract.View {

  @Inject public Gson gson;

  @BindView(R.id.browser_web_view) public X5WebView browserWebView;
  @BindView(R.id.progress_bar) public ProgressBar progressBar;
  @BindView(R.id.tv_toolbar_title) public TextView tvToolbarTitle;

  public static UserBrowserFragment newInstance(String website) {
    // An empty title leaves the title blank until the page reports its own title through
    // onTitleReceived.
    return newInstance("", website);
  }

  public static UserBrowserFragment newInstance(String title, String website) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("website", website);
    UserBrowserFragment fragment = new UserBrowserFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    //@formatter:off
    UserBrowserComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    //@formatter:on
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_user_browser, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The arguments must come from newInstance; a fragment created any other way has no bundle
    // here.
    Bundle bundle = getArguments();

    String title = bundle.getString("title");
    String website = bundle.getString("website");

    setToolbar(R.id.toolbar);

    ((MyToolbar) mToolbar).setLightMode();
    ((MyToolbar) mToolbar).setToolbarTitle(title);

    initWebView(browserWebView, gson);
    // The same title also goes to the bound TextView, which onTitleReceived later overwrites with
    // the page's own title.
    setToolbarTitle(title);
    loadUrl(website);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // destroy browser
    browserWebView.destroy();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void setData(@Nullable Object data) {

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
  public FragmentActivity getHostActivity() {
    return mActivity;
  }

  @Override
  public void onFileChooserOpen(WebView webView, String accept) {
    // The request code depends on whether the chooser accepts images
    if (!TextUtils.isEmpty(accept) && accept.contains("image")) {
      mPresenter.requestStoragePermission(100);
    } else {
      mPresenter.requestStoragePermission(130);
    }
  }

  @Override
  public void onProgressUpdated(WebView webView, int progress) {
    // The null check covers callbacks that arrive after the binding has cleared the view.
    if (null != progressBar) {
      progressBar.setProgress(progress);

      // Any value below 100, such as 45, keeps the bar visible; only 100 hides it.
      if (progress != 100) {
        progressBar.setVisibility(View.VISIBLE);
      } else {
        progressBar.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onTitleReceived(WebView webView, String title) {
    if (null != tvToolbarTitle) {
      tvToolbarTitle.setText(title);
    }
  }

  @Override
  public void onCustomViewShown(View view) {

  }

  @Override
  public void onCustomViewHidden() {

  }

  @Override
  public void loadUrl(String url) {
    // loadUrl is routed through loadUrl2 to the base-class loading.
    loadUrl2(url);
  }

  @Override
  public void loadUrl2(String url) {
    super.loadUrl2(url);
  }

  public final void setToolbarTitle(String title) {
    tvToolbarTitle.setText(title);
  }

  @Override
  public boolean onBackPressed() {
    // After stepping back one page in the web history, true consumes the back press; only when no
    // history is left does the base class handle it.
    if (null != browserWebView && browserWebView.canGoBack()) {
      browserWebView.goBack();
      return true;
    }

    return super.onBackPressed();
  }

  @Override
  public void onWebViewClose() {
    pop();
  }

  @Override
  public void onPageLoaded() {

  }

  @Override
  public void updateNavigationState(boolean showLoading, boolean closePage) {
    // This and onUserInfoRefreshed both ignore showLoading and pass only closePage on to
    // finishPage.
    finishPage(closePage);
  }

  @Override
  public void onUserInfoRefreshed(boolean showLoading, boolean closePage) {
    finishPage(closePage);
  }
}
