/*
 * Declares Retrofit endpoints for the shopping cart, and each method returns an RxJava Observable
 * of a BaseJson envelope. The remove, add and check calls reply with ShoppingCartData, so a caller
 * can redraw the cart from that reply without fetching it again.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.pay.ShoppingCartData;
import com.syratix.merchant.mvp.model.entity.product.ProductParm;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.request.IdsParm;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CartApi {

    @GET("cart/index")
    Observable<BaseJson<ShoppingCartData>> getCart();


    @GET("cart/like")
    Observable<BaseJson<List<SimpleProduct>>> getLikedProducts();

    @POST("cart/remove")
    Observable<BaseJson<ShoppingCartData>> removeCartItems(@Body IdsParm ids);

    /**
     * Raw BaseJson: any data in this reply is not typed, so callers can read only the envelope.
     */
    @POST("cart/add/order")
    Observable<BaseJson> addCartOrder(@Body Map<String, String> map);

    @POST("cart/add")
    Observable<BaseJson<ShoppingCartData>> addToCart(@Body ProductParm productParm);

    @POST("cart/check")
    Observable<BaseJson<ShoppingCartData>> checkCartItems(@Body IdsParm ids);

}
