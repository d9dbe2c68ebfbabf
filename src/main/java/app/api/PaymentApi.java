/*
 * Declares Retrofit endpoints for payment, coupons and offline transfer vouchers, and every method
 * yields an Observable of a BaseJson envelope. The converter serializes @Body objects into the
 * request body, and @Field values are sent form-encoded.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.live.LiveCoupon;
import com.syratix.merchant.mvp.model.entity.pay.BaseCoupon;
import com.syratix.merchant.mvp.model.entity.pay.OrderResponse;
import com.syratix.merchant.mvp.model.entity.pay.PayOrder;
import com.syratix.merchant.mvp.model.entity.pay.PayTypeBean;
import com.syratix.merchant.mvp.model.entity.request.CouponParm;
import com.syratix.merchant.mvp.model.entity.request.OfflineCertificateParm;
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApi {

    /**
     * Uses the same POST path and body as createOrderPayment. The two differ only in how the
     * reply's data is decoded, which here is a String.
     */
    @POST("payment/pay")
    Observable<BaseJson<String>> payOrder(@Body OrderCreateParm orderParm);

    @POST("payment/pay")
    Observable<BaseJson<OrderResponse>> createOrderPayment(@Body OrderCreateParm orderParm);

    @GET("userCoupon/list")
    Observable<BaseJson<LiveCoupon>> getLiveCoupons(@Query("liveId") String liveId);

    @FormUrlEncoded
    @POST("my/payAction")
    Observable<BaseJson> confirmPayment(@Field("orderNo") String orderNo);

    @POST("transferOffline/saveVoucher")
    Observable<BaseJson> uploadOfflineVoucher(@Body OfflineCertificateParm parm);

    @GET("my/getCompanyBank")
    Observable<BaseJson<PayTypeBean>> getCompanyBank();

    /**
     * All three arguments are primitive ints, so they are always sent as query parameters and
     * never dropped.
     */
    @GET("userCoupon/getMyCouponList")
    Observable<BaseJson<List<BaseCoupon>>> getMyCouponList(@Query("isHistory") int isHistory, @Query("page") int page, @Query("size") int size);

    @POST("userCoupon/receiverCoupon")
    Observable<BaseJson> receiveCoupon(@Body CouponParm parm);

    @GET("payment/cashier/group")
    Observable<BaseJson<PayOrder>> getCashierGroup(@Query("orderNo") String orderNo);

}
