/*
 * Declares Retrofit endpoints for ticket orders: one lists them by state with paging, and one
 * fetches a single order's detail using the id in the path.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.order.TicketOrder;
import com.syratix.merchant.mvp.model.entity.order.TicketOrderDetail;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TicketOrderApi {

    @GET("api/order/detail/{id}")
    Observable<BaseJson<TicketOrderDetail>> getTicketOrderDetail(@Path("id") String ticketOrderId);

    /**
     * state is a String, so a null state is left out of the query, while page and size are always
     * sent.
     */
    @GET("api/order/list")
    Observable<BaseJson<List<TicketOrder>>> getTicketOrders(@Query("state") String state, @Query("page") int page, @Query("size") int size);

}
