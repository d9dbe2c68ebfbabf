/*
 * Shows a member-offer web page in an X5 web view with pull-to-refresh and runs Alipay or WeChat
 * payments started from that page. initData prepares the toolbar, web view and refresh listener,
 * sets currentUrl and starts a refresh, and every refresh loads currentUrl. A page-load callback
 * then ends the refresh animation. Login and logout events rebuild the URL and reload. For a
 * WeChat payment the presenter returns an order through showOrderResponse, while Alipay arrives
 * through showPayUrl. Both pay callbacks end either on PaySuccessFragment or in a title change.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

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

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseWebFragment;
import app.contract.PaymentContract;
import app.di4.VipMarketingComponentImpl;
import app.pay.AlipayPayRequest;
import app.pay.PayCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.pay.OrderResponse;
import com.syratix.merchant.mvp.model.entity.pay.PayOrder;
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.PayPresenter;
import com.syratix.merchant.mvp.ui.pay.fragment.PaySuccessFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di2.AppComponent;

import dialog.TipDialog;

import app.pay.PayManager;

import util.ToastUtils;

import wechatpay.WechatPayCallback;
import wechatpay.WechatPayRequest;

import javax.inject.Inject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.PermissionDialogHelper;
import app.common.WebUrls;

/**
 * The ARouter path lets other modules open this screen by path instead of by class.
 */
@Route(path = "/vip/detail")
public class VipMarketingFragment extends BaseWebFragment<PayPresenter> implements View.OnClickListener, PaymentContract.View, OnRefreshListener {

  /**
   * Handed to initWebView in initData. It is set to null in onDestroy.
   */
  @Inject
  public Gson gson;

  @Inject
  public RxPermissions rxPermissions;

  /**
   * Shown and hidden by showLoading and hideLoading, and dismissed in onDestroy if it is still
   * showing.
   */
  @Inject
  public TipDialog loadingDialog;

  @BindView(R.id.smart_refresh_layout)
  public SmartRefreshLayout smartRefreshLayout;

  @BindView(R.id.progress_bar)
  public ProgressBar progressBar;

  @BindView(R.id.browser_web_view)
  public X5WebView browserWebView;

  /**
   * Attaches an empty argument Bundle. initData reads the arguments but does not use them.
   */
  public static VipMarketingFragment newInstance() {
    VipMarketingFragment fragment = new VipMarketingFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Login state changes the common URL params, so the URL is rebuilt and reloaded. onRefresh()
   * ignores its argument, which is why null is passed.
   */
  @Subscriber(tag = "UserLogin")
  private void onUserLogin(SimpleUser user) {
    currentUrl = WebUrls.appendCommonParams(currentUrl);
    onRefresh(null);
  }

  /**
   * Does the same as onUserLogin, since logout changes the common URL params as well.
   */
  @Subscriber(tag = "UserLogout")
  private void onUserLogout(Message message) {
    currentUrl = WebUrls.appendCommonParams(currentUrl);
    onRefresh(null);
  }

  @Override
  public boolean onBackPressed() {
    // Back first walks the web page history. Only when the web view has no history left does the
    // base class handle the key. Returning true marks the press as handled.
    if (browserWebView != null && browserWebView.canGoBack()) {
      browserWebView.goBack();
      return true;
    }
    return super.onBackPressed();
  }

  @Override
  public void onPageLoaded() {
    // Ends the spinner started by autoRefresh or by a user pull once the page has loaded.
    if (smartRefreshLayout != null) {
      smartRefreshLayout.finishRefresh();
    }
  }

  @Override
  public void showPayUrl(String alipayUrl) {
    // alipayUrl is passed as the Alipay order info. On error the status description becomes the
    // title, pending and success open PaySuccessFragment, and cancel calls onPaySuccess.
    AlipayPayRequest request = new AlipayPayRequest.Builder()
            .setOrderInfo(mActivity, alipayUrl)
            .build();
    request.setPayCallback(new PayCallback() {
      @Override
      public void onError(String status, String desc) {
        showPayStatus(desc);
      }

      @Override
      public void onPending(String resultStatus) {
        showPayMessage(null);
      }

      @Override
      public void onCancel() {
        onPaySuccess();
      }

      @Override
      public void onSuccess(String result) {
        showPayMessage(null);
      }
    });
    PayManager.getInstance().payByAlipay(request);
  }

  @Override
  public void onFileChooserOpen(WebView view, String acceptType) {
    if (!TextUtils.isEmpty(acceptType)) {
      if (acceptType.contains("image")) {
      }
    }
  }

  @Override
  public void onProgressUpdated(WebView view, int newProgress) {
    // Example: progress 40 sets the bar to 40 and shows it, and progress 100 hides it. The null
    // check skips updates when the bar is not bound.
    if (progressBar != null) {
      progressBar.setProgress(newProgress);
      if (newProgress != 100) {
        progressBar.setVisibility(View.VISIBLE);
      } else {
        progressBar.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onTitleReceived(WebView view, String title) {
    // Any exception, such as a toolbar that is null or not a MyToolbar, is printed and the title
    // stays unchanged.
    try {
      ((MyToolbar)mToolbar).setToolbarTitle(title);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void showPayStatus(String statusDesc) {
    // A null or empty description is replaced by the text_pay_fail string. For example, "" shows
    // that resource, while "timeout" shows "timeout".
    onTitleChanged(TextUtils.isEmpty(statusDesc) ? getString(R.string.text_pay_fail) : statusDesc, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Bundle args = getArguments();
    setToolbar(R.id.toolbar);
    ((MyToolbar)mToolbar).setDarkMode();
    // Refreshes land in onRefresh(), which loads currentUrl. So the web view, the listener and the
    // URL are all set before the refresh layout is touched on the last line.
    initWebView(browserWebView, gson);
    bindRefreshListener();
    currentUrl = WebUrls.openMemberUrl();
    smartRefreshLayout.autoRefresh();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A showing dialog is dismissed before its reference is dropped, so it is not left attached to
    // the window.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    this.loadingDialog = null;
    this.gson = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches this fragment from the refresh layout and destroys the web view together with its
    // view. A new view needs initData to wire both again.
    smartRefreshLayout.setOnRefreshListener(null);
    browserWebView.destroy();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Ends a refresh that is still running, so the spinner does not keep going while the screen is
    // hidden.
    if (smartRefreshLayout.isRefreshing()) {
      smartRefreshLayout.finishRefresh();
    }
  }

  @Override
  public void startVipPayment(OrderCreateParm request) {
    // After the super call, only pay type 0 goes on to the presenter's WeChat order request, and
    // only when isFastClick() returns true. Other pay types stop here.
    super.startVipPayment(request);
    if (isFastClick()) {
      if (request.getPayType() == 0) {
        mPresenter.payWithWechat(request);
      }
    }
  }

  @Override
  public void setupComponent(@NonNull AppComponent component) {
    VipMarketingComponentImpl.builder()
            .appComponent(component)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public void showOrderResponse(OrderResponse response) {
    // Needs mContext to be an Activity, because the WeChat request is built on an Activity.
    Activity activity = (Activity)mContext;
    // Copies the server order fields into the WeChat request one by one. The merchant id goes in
    // as the partner id.
    WechatPayRequest request = new WechatPayRequest.Builder()
            .setActivity(activity)
            .setAppId(response.getAppId())
            .setPartnerId(response.getMchId())
            .setPrepayId(response.getPrepayId())
            .setNonceStr(response.getNonceStr())
            .setTimestamp(response.getTimestamp())
            .setSign(response.getSign())
            .build();
    // Success opens PaySuccessFragment, an error shows its description as the title, and cancel
    // calls onPaySuccess. This is the same mapping as the Alipay path.
    request.setPayCallback(new WechatPayCallback() {
      @Override
      public void onSuccess(String orderNo, String desc) {
        showPayMessage(null);
      }

      @Override
      public void onError(int errorCode, String desc) {
        showPayStatus(desc);
      }

      @Override
      public void onCancel() {
        onPaySuccess();
      }
    });
    PayManager.getInstance().payByWechat(request);
  }

  @Override
  public boolean hasTitleBar() {
    // Returns false, and initImmersionBar adds the toolbar's top margin itself through
    // titleBarMarginTop.
    return false;
  }

  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBarMarginTop(R.id.toolbar)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.colorPrimary)
            .init();
  }

  @Override
  public void onWebViewClose() {
    // Closing from inside the web page pops this fragment off the stack.
    pop();
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_vip_marketing, container, false);
  }

  @Override
  public void onPaySuccess() {
    // Sets the title to the text_pay_cancel string.
    onTitleChanged(getString(R.string.text_pay_cancel), false);
  }

  @Override
  public void showPayMessage(String message) {
    // The message is ignored, and every call starts a new PaySuccessFragment.
    start(PaySuccessFragment.newInstance());
  }

  @Override
  public void showPayOrder(PayOrder order) {}

  @Override
  public void onCustomViewHidden() {}

  @Override
  public void onCustomViewShown(View view) {}

  @Override
  public void setData(@Nullable Object data) {}

  @Override
  public void hideLoading() {
    // Both methods use the injected dialog directly, so they must not be called after onDestroy
    // has set it to null.
    loadingDialog.dismiss();
  }

  @Override
  public void showLoading() {
    loadingDialog.show();
  }

  @Override
  @OnClick({})
  public void onClick(View v) {
    switch (v.getId()) {
    }
  }

  @Override
  public Context getContext() {
    return mContext;
  }

  @Override
  public void showWarning(String error) {
    TipToast.create(mContext, 3, error).show();
  }

  @Override
  public void showSuccess(String message) {
    TipToast.create(mContext, 2, message).show();
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtils.show(mContext, message);
  }

  @Override
  public RxPermissions getRxPermissions() {
    return rxPermissions;
  }

  @Override
  public void checkPermissions() {
    // Reports with a toast only and does not ask for the permissions again.
    String message = getString(R.string.toast_request_permissions_failure);
    showMessage(message);
  }

  @Override
  public FragmentActivity getFragmentActivity() {
    return mActivity;
  }

  @Override
  public void onLoadStart() {
    // Each page load start opens the permission settings dialog.
    PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // The refreshLayout argument is unused, which is why the event handlers can pass null. Each
    // refresh reloads whatever currentUrl holds at that moment.
    loadUrl2(currentUrl);
  }

  @Override
  public void onDataLoaded() {}

  public final void bindRefreshListener() {
    // Registers this fragment as the layout's OnRefreshListener. It is unset again in onDestroyView.
    smartRefreshLayout.setOnRefreshListener(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only forwards to the base class. No request code is handled here.
    super.onActivityResult(requestCode, resultCode, data);
  }
}
