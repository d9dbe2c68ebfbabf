package app.factory;

import android.webkit.JavascriptInterface;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;

import host.BackHandleFragment;
import com.google.gson.reflect.TypeToken;

/**
 * 【系统桥接】供 H5 调用的分享接口
 *
 */
public class JsShareBridge {

    /** 注入到 WebView 的接口名 */
    public static final String INTERFACE_NAME = "share";

    public BackHandleFragment fragment;

    public com.google.gson.Gson gson;


    /**
     * @param fragment 承载网页并处理分享请求的界面
     */
    public JsShareBridge(BackHandleFragment fragment, com.google.gson.Gson gson) {
        this.fragment = fragment;
        this.gson = gson;
    }

    /**
     * Returns null when json or gson is null. This parses the raw object as a ShareBean, not the
     * BaseJson wrapper that common() reads.
     */
    public final ShareBean parseShare(Object json) {
        if (json != null && gson != null)
            return gson.fromJson(json.toString(), ShareBean.class);

        return null;
    }

    /**
     * 微信网页分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatWebsite(Object json){
        parseShare(json);

    }

    /**
     * 微信图片分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatImage(Object json){
        parseShare(json);
    }

    /**
     * 微信小程序分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatApp(Object json){
        parseShare(json);
    }

    /**
     * 朋友圈图片分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatCircleImage(Object json){

    }

    /**
     * 朋友圈网页分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatCircleWebsite(Object json){

    }

    /**
     * 通用分享，解析出 id 与类型后交给界面处理。
     * @param json 分享数据，可为 null
     */
    @JavascriptInterface
    public void common(Object json){

        // Nothing happens unless the fragment implements ShareCallback.
        if (fragment != null && fragment instanceof ShareCallback){
            // 数据为空时也通知界面，参数传 null
            if (json != null) {
                try {
                    // If the data field is missing, shareBean is null. The resulting exception is
                    // caught below, so no callback fires in that case.
                    BaseJson<ShareBean> baseJson = gson.fromJson(json.toString(), new TypeToken<BaseJson<ShareBean>>() {
                    }.getType());

                    ShareBean shareBean = baseJson.getData();
                    ((ShareCallback) fragment).onShareRequested(shareBean.getId(), shareBean.getType());
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ((ShareCallback) fragment).onShareRequested(null, null);
            }
        }
    }

}
