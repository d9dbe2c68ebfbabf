package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.SocialCard;
import com.syratix.merchant.mvp.model.entity.product.ProductBackParm;
import com.syratix.merchant.mvp.model.entity.product.ProductUpdateParm;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

import io.reactivex.Observable;

import java.io.InputStream;

/**
 * 商品详情
 */
public interface ProductDetailContract {
    /**
     * 商品界面接口
     */
    interface View extends IView {
        /**
         * 显示社交卡片
         * @param socialCard 社交卡片
         */
        default void showSocialCard(SocialCard socialCard){

        }

        /**
         * 显示商品
         * @param product 商品
         */
        default void showProduct(SimpleProduct product){

        }

        /**
         * 重置社交卡片
         */
        default void resetSocialCard(){

        }

        /**
         * 显示权限状态
         * @param code 权限状态
         */
        default void showErrorCode(int code){

        }

        /**
         * 显示的分享内容
         * @param shareBean 分享内容
         */
        default void showShareContent(ShareBean shareBean){

        }

        /**
         * 动作完成回调
         */
        default void onActionDone(){

        }

        /**
         * 重置加载界面
         */
        default void onPageReset(){

        }

        /**
         * 数据加载结束
         */
        default void onDataLoaded(){

        }

        /**
         * 刷新开始
         */
        default void onLoadStart(){

        }

        /**
         * 获取fragment activity
         * @return fragment activity
         */
        FragmentActivity getFragmentActivity();

        /**
         * 显示已收藏状态
         * @param msg 错误提示
         * @param isFavorite 收藏状态
         */
        default void showFavoriteResult(String msg, boolean isFavorite){

        }

        /**
         * 显示已关注状态
         * @param msg 显示关注操作结果
         * @param isFollow 关注状态
         */
        default void showFollowResult(String msg, boolean isFollow){

        }

        /**
         * 获取context对象
         * @return context对象
         */
        Context getContext();

        /**
         * 显示无数据提示
         * @param msg 提示消息
         */
        default void showWarning(String msg){

        }

        /**
         * 显示成功的提示框
         * @param msg 提示消息
         */
        default void showSuccess(String msg){

        }

        /**
         * 显示正常的提示框
         * @param msg 提示消息
         */
        default void showInfo(String msg){

        }

        /**
         * 获取RxPermissions
         * @return RxPermissions
         */
        default RxPermissions getRxPermissions(){
            // Views that do not override this return null. A presenter has to check for null
            // before it calls request or any other method on the result, or it throws
            // NullPointerException. checkPermissions also defaults to doing nothing, so a view
            // that needs runtime permissions must override both methods together. In this View
            // only getContext and getFragmentActivity lack a default. Everything else defaults to
            // an empty body: the product and social card display, the favorite and follow results,
            // showErrorCode, and the loading hooks onLoadStart, onDataLoaded and onPageReset. If a
            // view does not override onLoadStart and onDataLoaded, no loading state appears or
            // clears on screen. If it does not override showFavoriteResult or showFollowResult,
            // the outcome of addFavorite, removeFavorite or followShop never reaches the user.
            // This View has no showFailure, so failures can only surface through showWarning,
            // showInfo, showErrorCode or the msg argument of the favorite and follow results.
            return null;
        }

        /**
         * 验证权限
         */
        default void checkPermissions(){

        }
    }

    /**
     * 商品模型接口
     */
    interface Model extends IModel {

        /**
         * 获取商品
         * @param productId 商品标识
         * @return 商品
         */
        Observable<SimpleProduct> fetchProduct(String productId);

        /**
         * 获取商品的社交卡片
         * @param id 商品标识
         * @return 社交卡片
         */
        Observable<SocialCard> fetchSocialCard(String id);

        /**
         * 获取商品的社交卡片
         * @param id 商品标识
         * @return 社交卡片
         */
        Observable<SocialCard> fetchSocialCardOf(String id);

        /**
         * 获取默认的社交卡片
         * @return 社交卡片
         */
        Observable<SocialCard> fetchDefaultSocialCard();

        /**
         * 获取商品详情（简单）
         * @param id 商品标识
         * @return 商品
         */
        Observable<SimpleProduct> fetchProductSimple(String id);

        /**
         * 获取当前的商品详情
         * @param productId 商品
         * @return 商品详情
         */
        Observable<SimpleProduct> fetchProductDetail(String productId);

        /**
         * 删除商品
         * @param productNo 商品编号
         * @return 删除结果
         */
        Observable<BaseJson> deleteProduct(String productNo);

        /**
         * 收藏商品
         * @param id 商品标识
         * @return 收藏结果
         */
        Observable<BaseJson> addFavorite(String id);

        /**
         * 取消收藏商品
         * @param id 商品标识
         * @return 收藏结果
         */
        Observable<BaseJson> removeFavorite(String id);

        /**
         * 获取要分享的商品内容
         * @param id 商品标识
         * @return 分享的商品内容
         */
        Observable<ShareBean> fetchShareContent(String id);

        /**
         * 关注店铺
         * @param relId 关注标识
         * @return 关注结果
         */
        Observable<BaseJson> followShop(String relId);

        /**
         * 分享商品
         * @param id 商品标识
         * @return 分享商品
         */
        Observable<BaseJson> shareProduct(String id);

        /**
         * 退货
         * @param returnProductParm 退货参数
         * @return 退货结果
         */
        Observable<BaseJson> returnProduct(ProductBackParm returnProductParm);

        /**
         * 更新商品
         * @param idParm 更新参数
         * @return 更新结果
         */
        Observable<BaseJson> updateProduct(ProductUpdateParm idParm);

        /**
         * 提交分享
         * @param assist 辅助标签
         * @param content 分享的内容
         * @return 提交结果
         */
        Observable<BaseJson> submitShare(String assist, String reltId, String content);

        /**
         * 获取分享信息
         * @param cardName 分享来源
         * @return 分享信息
         */
        Observable<ShareBean> fetchShareInfo(String cardName,String relateId);

        /**
         * 下载图片为输入流
         * @param urlStr 下载图片地址
         * @return 图片输入流
         */
        Observable<InputStream> downloadQrCode(String urlStr);
    }
}
