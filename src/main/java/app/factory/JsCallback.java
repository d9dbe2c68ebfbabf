package app.factory;

import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;

import java.util.List;

/**
 * 【系统桥接】由承载网页的界面实现，执行 H5 请求的动作。
 *
 */
public interface JsCallback {

    /**
     * 打开图片浏览页。
     * @param images 要浏览的图片组及当前图片
     */
    void showImageBrowser(ImageGroupResource images);


    /**
     * 保存大图
     *
     * @param images 要保存的图片
     */
    void saveImages(List<ImageResource> images);

    /**
     * 会员充值
     * @param orderCreateParm 下单参数
     */
    void startVipPayment(OrderCreateParm orderCreateParm);
}
