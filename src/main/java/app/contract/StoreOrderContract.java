package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.order.BaseOrder;
import com.syratix.merchant.mvp.model.entity.order.OrderConsignParm;
import com.syratix.merchant.mvp.model.entity.order.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentDetail;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderConsignStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderConsignStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import io.reactivex.Observable;

import java.util.List;

/**
 * 门店订单接口
 */
public interface StoreOrderContract {
    /**
     * 门店订单界面接口
     */
    interface View extends IView {
        /**
         * 显示用户权限信息
         * @param permission 用户权限
         */
        default void showPermission(OptionPermission permission){

        }

        /**
         * 显示图片资源
         * @param image 图片
         */
        default void showImage(ImageResource image){

        }

        /**
         * 显示图片资源
         * @param images 图片
         */
        default void showImages(List<ImageResource> images){

        }

        /**
         * 显示商品
         * @param product 商品
         */
        default void showProduct(BaseProduct product){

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
         * 显示错误的提示框
         * @param msg 提示消息
         */
        default void showFailure(String msg){

        }

        /**
         * 获取RxPermissions
         * @return RxPermissions
         */
        default RxPermissions getRxPermissions(){
            return null;
        }

        /**
         * 验证权限
         */
        default void checkPermissions(){

        }

        /**
         * 获取fragment activity
         * @return fragment activity
         */
        FragmentActivity getFragmentActivity();

        /**
         * 页面刷新
         */
        default void onPageRefresh(){

        }

        /**
         * 动作完成回调
         */
        default void onActionDone(){

        }

        /**
         * 数据加载结束
         */
        default void onDataLoaded(){

        }

        /**
         * 刷新开始
         */
        default void onRefreshStarted(){

        }

        /**
         * 显示门店用户
         * @param user 门店用户
         */
        default void showStoreUser(StoreUser user){

        }

        /**
         * 显示商城的订单列表
         * @param orders 订单列表
         */
        default void showOrders(List<SimpleOrder> orders){

        }

        /**
         * 显示订单数据统计
         * @param orderStatistics 订单数据统计
         */
        default void showOrderStatistics(StoreOrderStatistics orderStatistics){

        }

        /**
         * 显示发货订单数据统计
         * @param orderStatistics 发货订单数据统计
         */
        default void showConsignStatistics(StoreOrderConsignStatistics orderStatistics){

        }

        /**
         * 显示授权状态
         * @param permission 授权状态
         */
        default void showPermissionState(OptionPermission permission){

        }

        /**
         * 显示订单
         * @param order 订单
         */
        default void showOrder(BaseOrder order){

        }

        /**
         * 显示订单
         * @param order 订单
         */
        default void showSimpleOrder(SimpleOrder order){

        }

        /**
         * 显示支付详情
         * @param detail 支付详情
         */
        default void showPaymentDetail(OrderPaymentDetail detail){

        }

        /**
         * 显示列表末端提示信息
         */
        default void showNoMore(){

        }

        /**
         * 重置列表
         */
        default void resetList(){

        }

        /**
         * 追加订单列表
         * @param orders 订单列表
         */
        default void appendOrders(List<SimpleOrder> orders){

        }

        /**
         * 显示空列表
         */
        default void showEmpty(){

        }

        /**
         * 显示错误状态
         * @param code 错误状态
         */
        default void showErrorCode(int code){

        }
    }

    /**
     * 商城订单模型接口
     */
    interface Model extends IModel {
        /**
         * 获取订单列表
         * @param parm 过滤查询参数
         * @return 订单
         */
        Observable<List<SimpleOrder>> fetchPendingOrders(SearchFilterParam parm);

        /**
         * 获取用户权限信息
         * @param storeNo 门店编号
         * @return 用户权限信息
         */
        Observable<OptionPermission> fetchPermission(String storeNo);

        /**
         * 获取用户权限信息
         * @param storeNo 门店编号
         * @return 用户权限信息
         */
        Observable<OptionPermission> fetchShopPermission(String storeNo);

        /**
         * 获取商品
         * @param productNo 商品编号
         * @return 商品
         */
        Observable<SimpleProduct> fetchProduct(String productNo);

        /**
         * 发货
         * @param param 发货参数
         * @return 发货结果
         */
        Observable<BaseJson> consignOrder(OrderConsignParm param);

        /**
         * 获取发货订单数据统计
         * @param parm 过滤查询参数
         * @return 订单数据统计
         */
        Observable<StoreOrderConsignStatisticsGroup> fetchConsignStatistics(SearchFilterParam parm);

        /**
         * 删除订单
         * @param orderNo 订单编号
         * @return 删除结果
         */
        Observable<BaseJson> deleteOrder(String orderNo);

        /**
         * 获取订单数据统计
         * @param parm 过滤查询参数
         * @return 订单数据统计
         */
        Observable<StoreOrderStatisticsGroup> fetchOrderStatistics(SearchFilterParam parm);

        /**
         * 获取订单列表
         * @param parm 过滤查询参数
         * @return 订单
         */
        Observable<List<SimpleOrder>> fetchFilteredOrders(SearchFilterParam parm);

        /**
         * 获取订单
         * @param orderNo 订单编号
         * @return 订单
         */
        Observable<SimpleOrder> fetchOrder(String orderNo);

        /**
         * 获取门店用户
         * @return 用户
         */
        Observable<StoreUser> fetchStoreUser();

        /**
         * 获取商品额外属性
         * @param attrs 商品属性字段
         * @return 过滤对象
         */
        Observable<FilterObject> fetchFilterObject(String attrs);

        /**
         * 创建订单
         * @param parm 订单参数
         * @return 订单结果
         */
        Observable<BaseOrder> createOrder(OrderCreateParm parm);

        /**
         * 获取上传参数
         * @return 上传参数
         */
        Observable<FileUploadParm> fetchUploadToken();

        /**
         * 获取订单的支付详情
         * @param orderNo 订单编号
         * @return 订单的支付详情
         */
        Observable<OrderPaymentDetail> fetchPaymentDetail(String orderNo);
    }
}
