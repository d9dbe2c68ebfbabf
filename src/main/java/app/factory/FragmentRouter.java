package app.factory;

import android.content.Context;
import android.text.TextUtils;

import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.main.fragment.BrowserFragment;
import com.syratix.merchant.mvp.ui.main.fragment.PictureBrowserFragment;
import com.syratix.merchant.mvp.ui.main.fragment.VipMarketingFragment;
import com.syratix.merchant.mvp.ui.order.fragment.OrderDetailFragment;
import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;
import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;

import host.BackHandleFragment;
import tab.TabFragmentFactory;

/**
 * 【路由】页面创建与跳转入口
 *
 */
public class FragmentRouter {

    /**
     * 创建默认页面。
     *
     * @return 默认页面
     */
    public static BackHandleFragment createDefaultFragment() {
        // The default page comes from TabFragmentFactory.
        return TabFragmentFactory.createDefault();
    }

    /** 创建无标题的浏览器页面。 */
    public static BackHandleFragment createBrowserFragment(String url) {
        // Passes a null title.
        return createBrowserFragmentWithTitle(null, url);
    }

    /** 创建带标题的浏览器页面。 */
    public static BackHandleFragment createBrowserFragmentWithTitle(String title, String url) {
        // Both trailing arguments are always null from this router.
        return BrowserFragment.newInstance(title, url,null,null);
    }

    /**
     * 分类页面，当前返回 null
     * 
     * @param categoryId 分类 id
     * @param categoryName 分类名称
     * @return null
     */
    public static BackHandleFragment createCategoryFragment(String categoryId, String categoryName) {
        // Returns null whatever the arguments, so callers must check the result before showing it.
        return null;
    }

    /** 品牌页面，当前返回 null */
    public static BackHandleFragment createBrandFragment(String brandId, String brandName) {
        // Always null. Callers must check before use.
        return null;
    }

    /** 订单页面，当前返回 null */
    public static BackHandleFragment createOrderFragment(String orderNo) {
        // Always null. Callers must check before use.
        return null;
    }

    /** 创建订单详情页面 */
    public static BackHandleFragment createOrderDetailFragment(String orderId) {
        return OrderDetailFragment.newInstance(orderId);
    }

    /** 订单商品页面，当前返回 null */
    public static BackHandleFragment createOrderProductFragment(String orderId, String productId) {
        // Always null. Callers must check before use.
        return null;
    }

    /**
     * 创建图片浏览页面
     * @param imageGroup 要浏览的图片组
     * @return 图片浏览页面
     */
    public static BackHandleFragment createPictureBrowserFragment(ImageGroupResource imageGroup) {
        return PictureBrowserFragment.newInstance(imageGroup);
    }

    /**
     * 创建管理端商品详情页面
     * @param productId 商品 id
     * @param storeId 店铺 id
     * @return 商品详情页面
     */
    public static BackHandleFragment createAdminProductFragment(String productId, String storeId) {
        return AdminProductDetailFragment.newInstance(productId,storeId);
    }

    /**
     * 创建商品详情页面
     * @param productId 商品 id
     * @param storeId 店铺 id
     * @return 商品详情页面
     */
    public static BackHandleFragment createProductDetailFragment(String productId, String storeId) {
        return ProductDetailFragment.newInstance(productId,storeId);
    }

    /**
     * 创建店铺主页
     * @param storeId 店铺 id
     * @return 店铺主页
     */
    public static BackHandleFragment createHomepageFragment(String storeId) {
        return HomepageFragment.newInstance(storeId);
    }

    /**
     * VIP营销页面
     * @return VIP营销页面
     */
    public static BackHandleFragment createVipMarketingFragment() {
        return VipMarketingFragment.newInstance();
    }


    /** 聊天室页面，当前返回 null */
    public static BackHandleFragment createChatRoomFragment(String roomId){
        // Always null. Callers must check before use.
        return null;
    }

    /** 房间详情页面，当前返回 null */
    public static BackHandleFragment createRoomDetailFragment(String roomId){
        // Always null. Callers must check before use.
        return null;
    }

    /** 直播间页面，当前返回 null */
    public static BackHandleFragment createLiveRoomFragment(String roomId) {
        // Always null. Callers must check before use.
        return null;
    }

    /**
     * 地址非空时通过 MainActivity 打开，出错时只打印异常。
     * 
     * @param context 上下文
     * @param appUrl 要打开的地址
     */
    public static void openAppUrl(Context context, String appUrl){
        try {
            // Null or empty URLs are ignored. Any exception from starting MainActivity is printed
            // and swallowed, so callers get no failure signal.
            if (!TextUtils.isEmpty(appUrl))
                   MainActivity.startWithUrl(context, appUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
