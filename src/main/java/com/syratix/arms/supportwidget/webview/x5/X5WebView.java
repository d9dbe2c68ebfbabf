package com.syratix.arms.supportwidget.webview.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view, on the Tencent X5 engine. Where the X5 core is not loaded the SDK's
 * {@link WebView} runs on the system web view, so this class works either way.
 * <p>
 * JavaScript and DOM storage are on, because the pages talk to the app through the bridges
 * added with {@link #addJavascriptBridge}. A page's {@code window.close()} reaches the
 * {@link JavascriptCloseWindowListener} when the chrome client is an {@link X5WebChromeClient}.
 */
public class X5WebView extends WebView {

    /** Told when a page asks to close its window. */
    public interface JavascriptCloseWindowListener {
        /**
         * @return true when the close was handled completely, false to let the chrome client go
         * on with its default handling
         */
        boolean onJavascriptCloseWindow();
    }

    private JavascriptCloseWindowListener javascriptCloseWindowListener;

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
    }

    /**
     * Exposes {@code bridge} to the page's JavaScript as {@code window.<name>}. Only the bridge's
     * methods annotated with {@code @JavascriptInterface} can be called.
     */
    public void addJavascriptBridge(Object bridge, String name) {
        addJavascriptInterface(bridge, name);
    }

    public void removeJavascriptBridge(String name) {
        removeJavascriptInterface(name);
    }

    public void setJavascriptCloseWindowListener(JavascriptCloseWindowListener listener) {
        this.javascriptCloseWindowListener = listener;
    }

    public JavascriptCloseWindowListener getJavascriptCloseWindowListener() {
        return javascriptCloseWindowListener;
    }

    /**
     * Called by {@link X5WebChromeClient} when the page closes its window.
     *
     * @return what the listener returned, or false without a listener
     */
    boolean dispatchJavascriptCloseWindow() {
        return javascriptCloseWindowListener != null
                && javascriptCloseWindowListener.onJavascriptCloseWindow();
    }

    @Override
    public void destroy() {
        javascriptCloseWindowListener = null;
        super.destroy();
    }
}
