package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the Tencent X5 engine's chrome client interface (the X5 engine is not run here; the
 * system WebView is used). Only its custom view callback is used: the handle a page's full-screen
 * view gives the app, to tell the page when that view was closed.
 */
public interface IX5WebChromeClient {

    /** Tells the page that the custom (full-screen) view it showed has been hidden. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
