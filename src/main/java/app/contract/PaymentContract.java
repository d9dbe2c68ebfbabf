package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.pay.OrderResponse;
import com.syratix.merchant.mvp.model.entity.pay.PayOrder;
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

/**
 * 支付界面接口
 */
public interface PaymentContract {
    /**
     * 支付界面接口
     */
    interface View extends IView {
        /**
         * 设置开始加载状态
         */
        default void onLoadStart(){

        }

        /**
         * 调起支付成功页面
         */
        void onPaySuccess();

        /**
         * 显示支付宝支付地址
         * @param payUrl 支付宝支付地址
         */
        void showPayUrl(String payUrl);

        /**
         * 显示支付状态
         * @param payStatus 支付状态
         */
        void showPayStatus(String payStatus);

        /**
         * 数据加载结束
         */
        default void onDataLoaded(){

        }

        /**
         * 显示支付消息
         * @param payMessage 支付消息
         */
        void showPayMessage(String payMessage);

        /**
         * 显示支付订单
         * @param payOrder 支付订单
         */
        void showPayOrder(PayOrder payOrder);

        /**
         * 显示订单
         * @param orderResponse 支付订单
         */
        void showOrderResponse(OrderResponse orderResponse);

        /**
         * 获取context对象
         *
         * @return context对象
         */
        Context getContext();

        /**
         * 显示无数据提示
         *
         * @param msg 提示消息
         */
        void showWarning(String msg);

        /**
         * 显示成功的提示框
         *
         * @param msg 提示消息
         */
        void showSuccess(String msg);

        /**
         * 获取RxPermissions
         *
         * @return RxPermissions
         */
        default RxPermissions getRxPermissions() {
            // Views that do not override this return null, so a presenter must null-check the
            // value before requesting a permission through it. checkPermissions also defaults to
            // an empty body, so a view that needs permissions overrides both. In this View the
            // payment results have no default: onPaySuccess, showPayUrl, showPayStatus,
            // showPayMessage, showPayOrder and showOrderResponse. Every view must handle them. The
            // loading hooks, onLoadStart and onDataLoaded, may be left empty.
            return null;
        }

        /**
         * 验证权限
         */
        default void checkPermissions() {

        }

        /**
         * 获取fragment activity
         * @return fragment activity
         */
        FragmentActivity getFragmentActivity();
    }

    /**
     * 支付模型接口
     */
    interface Model extends IModel {
        /**
         * 获取用户
         * @return 用户
         */
        Observable<SimpleUser> fetchUser();

        /**
         * 获取支付订单
         * @param outTradeNo 商户订单号
         * @return 支付订单
         */
        Observable<PayOrder> fetchPayOrder(String outTradeNo);

        /**
         * 获取商城
         * @return 商城
         */
        Observable<SimpleStore> fetchStore();

        /**
         * 获取自动生成的订单号码
         * @param orderCreateParm 订单参数
         * @return 订单号码
         */
        Observable<String> createOrderNo(OrderCreateParm orderCreateParm);

        /**
         * 提交订单
         * @param orderCreateParm 订单参数
         * @return 订单
         */
        Observable<OrderResponse> submitOrder(OrderCreateParm orderCreateParm);
    }
}
