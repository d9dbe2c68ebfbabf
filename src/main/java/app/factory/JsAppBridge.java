/*
 * Exposes three JavaScript-callable methods. Each parses the page's argument as a BaseJson wrapper
 * with the shared Gson, takes its data and, when the hosting fragment implements JsCallback, hands
 * the result over to show images, save images or start a payment. A parse failure is printed and
 * the call does nothing further. The fragment performs the actual work.
 */
package app.factory;

import android.webkit.JavascriptInterface;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;

import host.BackHandleFragment;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 【系统桥接】供 H5 调用的原生接口
 * 包括浏览图片、保存图片与会员支付。
 *
 */
public class JsAppBridge {

    /** 注入到 WebView 的接口名 */
    public static final String INTERFACE_NAME = "app";


    public com.google.gson.Gson gson;
    /** 承载网页的界面，负责执行具体动作 */
    public BackHandleFragment fragment;


    /**
     * @param fragment 承载网页并执行具体动作的界面
     */
    public JsAppBridge(BackHandleFragment fragment,com.google.gson.Gson gson) {
        this.fragment = fragment;
        this.gson = gson;
    }

    /**
     *【展示大图】
     * 打开图片浏览页，从指定下标开始显示
     * @param json 网页传入的数据
     */
    @JavascriptInterface
    public void browseImage(Object json){
        // toString runs before the try, so a null argument throws here instead of being caught.
        Logger.e(json.toString());
        ImageGroupResource img = null;
        try {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson fills data as
            // an ImageGroupResource.
            BaseJson<ImageGroupResource> base = gson.fromJson(json.toString(), new TypeToken<BaseJson<ImageGroupResource>>() {}.getType());
            img = base.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (img != null && fragment instanceof JsCallback){
            // Example: with 3 images, index 3 opens nothing, while index 1 opens the group on its
            // second image.
            if (img.getImgList() != null && img.getImgList().size()>img.getIndex()){
                ImageResource imageResource = img.getImgList().get(img.getIndex());
                ((JsCallback) fragment).showImageBrowser(new ImageGroupResource(imageResource, img.getImgList()));
            }
        }
    }

    /**
     * 【存储大图】
     * @param json 网页传入的数据
     */
    @JavascriptInterface
    public void saveImage(Object json){
        List<ImageResource> img = null;
        try {
            // Here data must be a list of images. A null list or a failed parse skips the
            // callback.
            BaseJson<List<ImageResource>> base = gson.fromJson(json.toString(), new TypeToken<BaseJson<List<ImageResource>>>() {}.getType());
            img = base.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (img != null && fragment instanceof JsCallback){
            ((JsCallback) fragment).saveImages(img);
        }
    }

    /**
     * 会员支付
     * @param json 网页传入的订单数据
     */
    @JavascriptInterface
    public void vipPay(Object json){
        OrderCreateParm orderCreateParm = null;
        try {
            // Same wrapper pattern; here data holds the order parameters for the payment.
            BaseJson<OrderCreateParm> base = gson.fromJson(json.toString(), new TypeToken<BaseJson<OrderCreateParm>>() {}.getType());
            orderCreateParm = base.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orderCreateParm!=null && fragment instanceof JsCallback){
            ((JsCallback) fragment).startVipPayment(orderCreateParm);
        }
    }

}
