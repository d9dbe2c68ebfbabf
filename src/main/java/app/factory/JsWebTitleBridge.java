/*
 * Passes a page-supplied title to the hosting web fragment. webTitle unwraps a BaseJson<String>
 * and, when the fragment is a BaseWebFragment, posts onTitleReceived to the main thread with that
 * fragment's webView.
 */
package app.factory;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.base2.BaseWebFragment;
import com.google.gson.reflect.TypeToken;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;

import host.BackHandleFragment;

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
     * Called from pages as basic.webTitle with the title as data; the page's toolbar shows it.
     */
    @JavascriptInterface
    public void webTitle(Object json){
        String title = null;
        try {
            // String.valueOf turns a null argument into the text null, which Gson parses as a null
            // wrapper. Calling getData on it then throws and is caught, leaving no title.
            BaseJson<String> base = gson.fromJson(String.valueOf(json), new TypeToken<BaseJson<String>>() {}.getType());
            title = base.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (title != null && fragment instanceof BaseWebFragment) {
            BaseWebFragment<?> page = (BaseWebFragment<?>) fragment;
            String text = title;
            // Posted because JavaScript interface calls arrive off the main thread, and view work
            // must run on it.
            new Handler(Looper.getMainLooper()).post(() -> page.onTitleReceived(page.webView, text));
        }
    }


}
