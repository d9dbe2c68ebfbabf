package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.order.TicketOrder;
import com.syratix.merchant.mvp.model.entity.order.TicketOrderDetail;

import io.reactivex.Observable;

import java.util.List;

/**
 * 票务接口
 */
public interface TicketOrderContract {
    /**
     * 票务界面接口
     */
    interface View extends IView {
        /**
         * 显示票务订单
         * @param ticketOrders 票务订单列表
         */
        default void showTicketOrders(List<TicketOrder> ticketOrders){

        }

        /**
         * 操作结束
         */
        void onOrderActionDone();

        /**
         * 显示空列表
         */
        default void showEmpty(){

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
         * 追加票务
         * @param orders 票务列表
         */
        default  void appendTicketOrders(List<TicketOrder> orders){

        }

        /**
         * 刷新开始
         */
        default void onRefreshStarted(){

        }

        /**
         * 数据加载结束
         */
        default void onDataLoaded(){

        }

        /**
         * 显示验证后的订单详情
         * @param detail 订单详情
         */
        default void showTicketOrderDetail(TicketOrderDetail detail){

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
        void showWarning(String msg);

        /**
         * 显示成功的提示框
         * @param msg 提示消息
         */
        void showSuccess(String msg);

        /**
         * 显示正常的提示框
         * @param msg 提示消息
         */
        void showInfo(String msg);

        /**
         * 显示错误的提示框
         * @param msg 提示消息
         */
        void showFailure(String msg);
    }

    /**
     * 票务模块接口
     */
    interface Model extends IModel {
        /**
         * 获取票务订单
         * @param type 订单类别
         * @param page 页码
         * @return 票务订单列表
         */
        Observable<List<TicketOrder>> fetchTicketOrders(String type, int page);

        /**
         * 获取票务订单详情
         * @param ticketCode 凭证号
         * @return 票务订单详情
         */
        Observable<TicketOrderDetail> fetchTicketOrderDetail(String ticketCode);
    }
}
