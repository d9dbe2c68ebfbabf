package com.syratix.arms.supportwidget.webview.x5;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * The web view client that the app's web pages extend. It keeps the X5 SDK's defaults: links
 * load in the same view (a request-based {@code shouldOverrideUrlLoading} is passed on to the
 * URL-based one by the SDK) and the page callbacks do nothing until overridden.
 */
public class X5WebViewClient extends WebViewClient {
}
