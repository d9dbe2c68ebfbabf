package app.factory;

import android.webkit.JavascriptInterface;

import host.BackHandleFragment;

/**
 * Exposed to pages as "basic". Its methods run on a WebView background thread.
 */
public class JsWebTitleBridge {

    /** 注入到 WebView 的接口名 */
    public static final String INTERFACE_NAME = "basic";


    public BackHandleFragment fragment;
    public com.google.gson.Gson gson;

    /**
     * @param fragment 承载网页的界面
     */
    public JsWebTitleBridge(BackHandleFragment fragment, com.google.gson.Gson gson) {
        this.fragment = fragment;
        this.gson = gson;
    }

    /**
     * Called from pages as basic.webTitle. The argument is not read.
     */
    @JavascriptInterface
    public void webTitle(Object json){

    }


}
