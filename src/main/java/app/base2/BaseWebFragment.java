/*
 * Base fragment hosting an X5 WebView: initWebView installs the page and chrome clients defined
 * here and registers the JavaScript bridges, which report back through the JsCallback,
 * ShareCallback and WebViewCallback methods. Page, title, progress, custom-view and file-chooser
 * events are forwarded to abstract hooks the subclass implements. Every navigation is intercepted:
 * payment and app links leave the WebView, and ordinary http(s) pages are reloaded through
 * loadUrl2, which keeps currentUrl. filePathCallback and customViewCallback hold the pending
 * callbacks from the chrome client for the subclass to finish.
 */
package app.base2;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IPresenter;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.syratix.arms.supportwidget.webview.x5.X5WebChromeClient;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.arms.supportwidget.webview.x5.X5WebViewClient;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;

import tab.TabFragmentFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.factory.JsAppBridge;
import app.factory.JsCallback;
import app.factory.JsLoginBridge;
import app.factory.JsShareBridge;
import app.factory.JsUserBridge;
import app.factory.JsWebTitleBridge;
import app.factory.ShareCallback;
import app.factory.WebViewCallback;

import app.common.IntentHelper;

import com.orhanobut.logger.Logger;

public abstract class BaseWebFragment<P extends IPresenter> extends BaseFragment2<P> implements JsCallback,
        ShareCallback, WebViewCallback {
    /**
     * Last URL passed to loadUrl2; it may be set before any WebView exists.
     */
    public String currentUrl;

    public X5WebView webView;


    /**
     * Set when a file chooser opens; the subclass delivers the chosen files through it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Held while a custom view is shown and cleared when it hides.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * The dialog is dismissed in every case; the page is closed only when refresh is true.
     */
    private void onDialogAction(boolean refresh, DialogInterface dialog, int which) {
        dialog.dismiss();
        //关闭页面，有父页面时由父页面关闭
        if (refresh) {
            Fragment pf = getParentFragment();
            // With a TabFragmentFactory parent, the parent's pop is called; otherwise this
            // fragment's own pop.
            if (pf != null && pf instanceof TabFragmentFactory) {
                ((TabFragmentFactory) pf).pop();
            } else {
                pop();
            }
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 请求关闭页面
     */
    public abstract void onWebViewClose();


    /**
     * Shows the title as a dialog with only an OK button, since showNav is passed as false.
     */
    @Override
    public void onTitleChanged(String title, boolean refresh) {
        onUrlLoaded(title, false, refresh);
    }

    @Override
    public void onUrlLoaded(String title, boolean showNav, boolean refresh) {
        // isAdded guards getContext, which would be null on a detached fragment.
        if (isAdded()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // OK closes the page only when refresh is true; Cancel, added only when showNav is
            // true, just dismisses.
            builder.setPositiveButton(R.string.text_ok,
                    (dialog, which) -> onDialogAction(refresh, dialog, which));
            if (showNav) {
                builder.setNegativeButton(R.string.text_cancel,
                        (dialog, which) -> dismissDialog(dialog, which));
            }
            builder.setMessage(title)
                    .create().show();
        }
    }


    /**
     * The JavaScript bridge callbacks below do nothing here; subclasses override the ones they
     * need.
     */
    @Override
    public void showImageBrowser(ImageGroupResource imageGroupResource) {
    }

    @Override
    public void onShareRequested(String id, String type) {

    }


    @Override
    public void saveImages(List<ImageResource> list) {
    }


    @Override
    public void startVipPayment(OrderCreateParm param) {

    }

    @Override
    public void onUserInfoRefreshed(boolean autoSaved, boolean autoLogined) {

    }

    @Override
    public void updateNavigationState(boolean showLoading, boolean closePage) {

    }


    /**
     * 页面加载完成
     */
    public abstract void onPageLoaded();

    /**
     * 视图触发隐藏
     */
    public abstract void onCustomViewHidden();

    /**
     * 打开文件选择器
     *
     * @param webView
     * @param acceptType
     */
    public abstract void onFileChooserOpen(WebView webView, String acceptType);

    /**
     * 视图触发显示
     */
    public abstract void onCustomViewShown(View view);

    /**
     * 进度变化
     *
     * @param webView
     * @param newProgress
     */
    public abstract void onProgressUpdated(WebView webView, int newProgress);

    /**
     * 获取到标题
     */
    public abstract void onTitleReceived(WebView webView, String title);

    /**
     * A null webView leaves the fragment unchanged. Bridges are registered under the names basic,
     * app, login, user and share, and remote debugging of web contents is turned off.
     */
    public void initWebView(X5WebView webView, com.google.gson.Gson gson) {
        if (webView == null) {
            return;
        }
        this.webView = webView;
        webView.setWebViewClient(new WebViewClientImpl());
        webView.setWebChromeClient(new ChromeClientImpl());
        X5WebView.setWebContentsDebuggingEnabled(false);
        webView.addJavascriptBridge(new JsWebTitleBridge(this, gson), "basic");
        webView.addJavascriptBridge(new JsAppBridge(this, gson), "app");
        webView.addJavascriptBridge(new JsLoginBridge(this), "login");
        webView.addJavascriptBridge(new JsUserBridge(this, gson), "user");
        webView.addJavascriptBridge(new JsShareBridge(this, gson), "share");
        // A script's window close request is routed to onWebViewClose.
        webView.setJavascriptCloseWindowListener(new X5WebView.JavascriptCloseWindowListener() {
            @Override
            public boolean onJavascriptCloseWindow() {
                onWebViewClose();
                return false;
            }
        });
    }

    public class WebViewClientImpl extends X5WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            onPageLoaded();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //微信、支付宝等外部链接交给系统打开
            if (url.startsWith("weixin")
                    || url.startsWith("weixins") || url.startsWith("wechat")
                    || url.startsWith("alipays:") || url.startsWith("alipay")) {
                IntentHelper.openUri(mContext, Uri.parse(url));
                return true;
            } else if (url.startsWith(getString(R.string.app_scheme)) ||
                    url.startsWith(getString(R.string.mini_app_scheme))) {
                MainActivity.startWithUrl(mContext, url);
                return true;
            } else if (url.contains("wx.tenpay.com")) {
                Map<String, String> extraHeaders = new HashMap<>(1);
                extraHeaders.put("Referer", "https://www.merchant.example");
                webView.loadUrl(url, extraHeaders);
                return true;
            } else if (!url.startsWith(getString(R.string.http_scheme))
                    && !url.startsWith(getString(R.string.https_scheme))) {
                IntentHelper.openUri(mContext, Uri.parse(url));
                return true;
            } else {
                loadUrl2(url);
                return true;
            }
        }


        /**
         * This overload defers to the X5WebViewClient superclass instead of the URL-string rules
         * above.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    public class ChromeClientImpl extends X5WebChromeClient {

        /**
         * Progress only reaches the subclass; super is not called.
         */
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            onProgressUpdated(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            onTitleReceived(webView, title);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // The callback is kept so the subclass can end the custom view later.
            BaseWebFragment.this.customViewCallback = customViewCallback;
            onCustomViewShown(view);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            customViewCallback = null;
            onCustomViewHidden();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Only the first accept type is passed on; acceptType stays null when the page gives
            // none.
            String[] accept = fileChooserParams.getAcceptTypes();
            String acceptType = null;
            if (accept != null && accept.length > 0) {
                acceptType = accept[0];
            }
            // Returning true claims the request, so the subclass must later answer through
            // filePathCallback.
            filePathCallback = valueCallback;
            onFileChooserOpen(webView, acceptType);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            super.openFileChooser(valueCallback, acceptType, capture);
        }
    }

    /**
     * Logs the URL being replaced, then records the new one. Before initWebView the URL is stored
     * but not loaded.
     */
    public void loadUrl2(String url) {
        Logger.d(currentUrl);
        currentUrl = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
