/*
 * Declares the store order calls as Retrofit methods returning RxJava Observables of the BaseJson
 * envelope. List and statistics calls post a SearchFilterParam body, single-order calls put the
 * order number in the URL path, and create and consign post their own parameter objects.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.order.BaseOrder;
import com.syratix.merchant.mvp.model.entity.order.OrderConsignParm;
import com.syratix.merchant.mvp.model.entity.order.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentDetail;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderConsignStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderStatisticsGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for store orders: lists, statistics, creation, consignment and payment.
 */
public interface OrderApi {

    /**
     * Each list and statistics call takes the same SearchFilterParam type, so one filter object
     * can be reused across them.
     */
    @POST("order/list")
    Observable<BaseJson<List<SimpleOrder>>> getFilteredOrders(@Body SearchFilterParam parm);

    @POST("order/pending/list")
    Observable<BaseJson<List<SimpleOrder>>> getPendingOrders(@Body SearchFilterParam parm);

    @POST("order/statistics")
    Observable<BaseJson<StoreOrderStatisticsGroup>> getOrderStatistics(@Body SearchFilterParam parm);

    @POST("order/consign/statistics")
    Observable<BaseJson<StoreOrderConsignStatisticsGroup>> getConsignStatistics(@Body SearchFilterParam parm);

    /**
     * The order number fills the {orderNo} path segment; the raw BaseJson declares no data type,
     * so only the envelope itself is read.
     */
    @POST("order/delete/{orderNo}")
    Observable<BaseJson> deleteOrder(@Path("orderNo") String orderNo);

    @GET("order/detail/{orderNo}")
    Observable<BaseJson<SimpleOrder>> getOrder(@Path("orderNo") String orderNo);

    /**
     * Answers the created order as a BaseOrder rather than the SimpleOrder that the list and
     * detail calls answer.
     */
    @POST("order/create")
    Observable<BaseJson<BaseOrder>> createOrder(@Body OrderCreateParm parm);

    @POST("order/consign")
    Observable<BaseJson> consignOrder(@Body OrderConsignParm parm);

    @GET("order/payment/{orderNo}")
    Observable<BaseJson<OrderPaymentDetail>> getPaymentDetail(@Path("orderNo") String orderNo);
}
