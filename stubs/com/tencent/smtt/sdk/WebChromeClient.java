package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * Stand-in for the Tencent X5 engine's chrome client (the X5 engine is not run here; the system
 * WebView is used). {@link WebView} calls it from the system WebView's chrome client callbacks.
 * By default it ignores the events and declines file choosing.
 */
public class WebChromeClient {

    /** What a page's file input asks for. */
    public abstract static class FileChooserParams {
        /** The accepted MIME types or extensions, as the input lists them. */
        public abstract String[] getAcceptTypes();
    }

    /** The page asked to close its window; does nothing by default. */
    public void onCloseWindow(WebView window) {
    }

    /** The page's load progress, 0-100; does nothing by default. */
    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** The page's title; does nothing by default. */
    public void onReceivedTitle(WebView view, String title) {
    }

    /** The page shows a full-screen view; does nothing by default. */
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    /** The page's full-screen view is gone; does nothing by default. */
    public void onHideCustomView() {
    }

    /**
     * A page's file input asks for files.
     *
     * @return true when the app will answer {@code filePathCallback}; false (the default) declines
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    /**
     * A single-file input asks for a file (the older form; the system WebView used here does not
     * call it). By default it answers {@code null}: nothing chosen.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        if (uploadFile != null) {
            uploadFile.onReceiveValue(null);
        }
    }
}
