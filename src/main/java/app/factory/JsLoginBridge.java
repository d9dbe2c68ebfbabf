/*
 * Registers a login interface for pages, keeping the hosting fragment passed at construction and
 * exposing getInviteCodeSuccess to JavaScript.
 */
package app.factory;

import android.webkit.JavascriptInterface;

import host.BackHandleFragment;

public class JsLoginBridge {

    /** 注入到 WebView 的接口名 */
    public static final String INTERFACE_NAME = "login";

    public BackHandleFragment fragment;

    /**
     * @param fragment 承载网页的界面
     */
    public JsLoginBridge(BackHandleFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void getInviteCodeSuccess(Object json){

    }


}
