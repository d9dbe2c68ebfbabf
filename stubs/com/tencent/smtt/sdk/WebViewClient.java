package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

/**
 * Stand-in for the Tencent X5 engine's web view client (the X5 engine is not run here; the system
 * WebView is used). {@link WebView} calls it from the system WebView's client callbacks. By
 * default links load in the same view and page events are ignored.
 */
public class WebViewClient {

    /** A page finished loading; does nothing by default. */
    public void onPageFinished(WebView view, String url) {
    }

    /**
     * Whether the app handles {@code url} itself instead of letting the view load it; false (the
     * view loads it) by default.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** Passes the request's URL on to {@link #shouldOverrideUrlLoading(WebView, String)}. */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl() == null ? null : request.getUrl().toString());
    }
}
