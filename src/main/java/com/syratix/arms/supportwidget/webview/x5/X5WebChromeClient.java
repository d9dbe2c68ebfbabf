package com.syratix.arms.supportwidget.webview.x5;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The chrome client that the app's web pages extend. It passes a page's {@code window.close()}
 * to the {@link X5WebView.JavascriptCloseWindowListener} of the view; the rest keeps the X5 SDK's
 * defaults.
 */
public class X5WebChromeClient extends WebChromeClient {

    @Override
    public void onCloseWindow(WebView window) {
        if (window instanceof X5WebView && ((X5WebView) window).dispatchJavascriptCloseWindow()) {
            return;
        }
        super.onCloseWindow(window);
    }
}
