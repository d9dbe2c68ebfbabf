package app.factory;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.ShareChildBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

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
     * Returns null when json or gson is null or json is malformed. This parses the raw object as a
     * ShareBean, not the BaseJson wrapper that common() reads.
     */
    public final ShareBean parseShare(Object json) {
        if (json != null && gson != null) {
            try {
                return gson.fromJson(json.toString(), ShareBean.class);
            } catch (com.google.gson.JsonParseException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * 微信网页分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatWebsite(Object json){
        share(parseShare(json), SHARE_MEDIA.WEIXIN, WEB_PAGE);

    }

    /**
     * 微信图片分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatImage(Object json){
        share(parseShare(json), SHARE_MEDIA.WEIXIN, POSTER);
    }

    /**
     * 微信小程序分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatApp(Object json){
        share(parseShare(json), SHARE_MEDIA.WEIXIN, MINI_APP);
    }

    /**
     * 朋友圈图片分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatCircleImage(Object json){
        share(parseShare(json), SHARE_MEDIA.WEIXIN_CIRCLE, POSTER);
    }

    /**
     * 朋友圈网页分享
     * @param json 分享数据
     */
    @JavascriptInterface
    public void wechatCircleWebsite(Object json){
        share(parseShare(json), SHARE_MEDIA.WEIXIN_CIRCLE, WEB_PAGE);
    }

    private static final int WEB_PAGE = 0;
    private static final int POSTER = 1;
    private static final int MINI_APP = 2;

    /**
     * Shares the page's web page, poster (its HD cover, the plain cover as thumbnail) or mini
     * program to the platform, from the main thread; nothing is shared when that part is missing.
     */
    private void share(ShareBean bean, SHARE_MEDIA platform, int kind) {
        Activity activity = fragment == null ? null : fragment.getActivity();
        ShareChildBean child = bean == null ? null
                : kind == WEB_PAGE ? bean.getWebPage() : kind == POSTER ? bean.getPoster() : bean.getMiniApp();
        if (activity == null || child == null) {
            return;
        }
        BaseMediaObject media;
        if (kind == POSTER) {
            media = new UMImage(activity, child.getCoverImageHd());
        } else if (kind == MINI_APP) {
            UMMin min = new UMMin(child.getWebsite());
            min.setPath(child.getAppPath());
            min.setUserName(child.getAppId());
            media = min;
        } else {
            media = new UMWeb(child.getWebsite());
        }
        if (kind != POSTER) {
            media.setTitle(child.getTitle());
            media.setDescription(child.getSubtitle());
        }
        media.setThumb(new UMImage(activity, child.getCoverImage()));
        activity.runOnUiThread(() -> new ShareAction(activity).withMedia(media).setPlatform(platform).share());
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
