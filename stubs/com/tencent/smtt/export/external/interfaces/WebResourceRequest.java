package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/**
 * Stand-in for the Tencent X5 engine's web resource request (the X5 engine is not run here; the
 * system WebView is used): the request a page makes, as handed to
 * {@code WebViewClient.shouldOverrideUrlLoading}. Here it wraps the system WebView's request.
 */
public interface WebResourceRequest {
    /** The URL the page asks to load. */
    Uri getUrl();
}
