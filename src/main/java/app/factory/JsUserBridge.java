/*
 * Lets a page report a user refresh. refresh parses the argument as a bare BaseJson, counts code 1
 * as success and notifies a hosting WebViewCallback fragment. The first argument to
 * onUserInfoRefreshed is always true; only the second reflects the parsed result.
 */
package app.factory;

import android.webkit.JavascriptInterface;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;

import host.BackHandleFragment;

/**
 * 【系统桥接】供 H5 调用的用户相关接口
 *
 */
public class JsUserBridge {
    /** 注入到 WebView 的接口名 */
    public static final String INTERFACE_NAME = "user";


    public BackHandleFragment fragment;

    public com.google.gson.Gson gson;


    /**
     * @param fragment 承载网页的界面
     */
    public JsUserBridge(BackHandleFragment fragment, com.google.gson.Gson gson) {
        this.fragment = fragment;
        this.gson = gson;
    }

    /**
     * 通知界面刷新用户信息，返回码为 1 时视为成功。
     * @param json 网页传入的数据
     */
    @JavascriptInterface
    public void refresh(Object json){
        boolean isSuccess = false;
        if (json != null){
            BaseJson baseJson = null;
            try {
                // Parsed without a data type, since only the code is read. A caught parse error
                // leaves baseJson null.
                baseJson = gson.fromJson(json.toString(), BaseJson.class);
            } catch (com.google.gson.JsonParseException e) {
                // a malformed payload counts as failure
            }
            if (baseJson != null && baseJson.getCode()==1){
                isSuccess = true;
            }
        }

        // Also called for null or malformed input; isSuccess then stays false.
        if (fragment != null && fragment instanceof WebViewCallback) {
            ((WebViewCallback) fragment).onUserInfoRefreshed(true, isSuccess);
        }
    }
    /**
     * 开始认证
     * @param json 网页传入的数据
     */
    @JavascriptInterface
    public void startVerify(Object json){

    }

}
