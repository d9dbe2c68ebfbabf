package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

/**
 * Stand-in for the Tencent X5 engine's web view (the X5 engine is not run here; the system WebView
 * is used): a {@link FrameLayout} holding an {@link android.webkit.WebView} that fills it, to which
 * every call is passed on. The app's X5-typed {@link WebViewClient} and {@link WebChromeClient} are
 * called from the system WebView's client callbacks, with this view as the web view.
 */
public class WebView extends FrameLayout {

    private final android.webkit.WebView webView;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new android.webkit.WebView(context);
        addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(webView.getSettings());
    }

    /** Turns remote debugging of the web contents of all web views on or off. */
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** The settings of this view; changes apply to the system WebView at once. */
    public WebSettings getSettings() {
        return settings;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        webView.loadUrl(url, additionalHttpHeaders);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        webView.removeJavascriptInterface(name);
    }

    /** Has {@code client} called from the system WebView's client callbacks; null removes it. */
    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client == null ? null : new SystemWebViewClient(client));
    }

    /** Has {@code client} called from the system WebView's chrome callbacks; null removes it. */
    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client == null ? null : new SystemWebChromeClient(client));
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    /** Takes the system WebView out of this layout and destroys it; the view is unusable after. */
    public void destroy() {
        removeView(webView);
        webView.destroy();
    }

    /** Calls the app's X5-typed view client from the system WebView's callbacks. */
    private final class SystemWebViewClient extends android.webkit.WebViewClient {
        private final WebViewClient client;

        SystemWebViewClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                final android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(WebView.this, new WebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return request.getUrl();
                }
            });
        }
    }

    /** Calls the app's X5-typed chrome client from the system WebView's callbacks. */
    private final class SystemWebChromeClient extends android.webkit.WebChromeClient {
        private final WebChromeClient client;

        SystemWebChromeClient(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onCloseWindow(android.webkit.WebView window) {
            client.onCloseWindow(WebView.this);
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            client.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            client.onReceivedTitle(WebView.this, title);
        }

        @Override
        public void onShowCustomView(View view, final CustomViewCallback callback) {
            client.onShowCustomView(view, new IX5WebChromeClient.CustomViewCallback() {
                @Override
                public void onCustomViewHidden() {
                    callback.onCustomViewHidden();
                }
            });
        }

        @Override
        public void onHideCustomView() {
            client.onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView webView,
                final android.webkit.ValueCallback<Uri[]> filePathCallback,
                final FileChooserParams fileChooserParams) {
            return client.onShowFileChooser(WebView.this, new ValueCallback<Uri[]>() {
                @Override
                public void onReceiveValue(Uri[] value) {
                    filePathCallback.onReceiveValue(value);
                }
            }, new WebChromeClient.FileChooserParams() {
                @Override
                public String[] getAcceptTypes() {
                    return fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
                }
            });
        }
    }
}
