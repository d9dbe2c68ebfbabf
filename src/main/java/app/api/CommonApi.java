package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.common.FavoriteResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.SocialCard;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for shared data: ads, dictionaries, share cards, favorites and SMS codes.
 */
public interface CommonApi {

    /**
     * type is the ad position as a decimal string, e.g. "18" for the splash ad.
     */
    @GET("common/ads/{type}")
    Observable<BaseJson<List<AdBean>>> getAds(@Path("type") String type);

    /**
     * type names the dictionary, e.g. "nature" or "image".
     */
    @GET("common/dict/{type}")
    Observable<BaseJson<List<KeyValueBean>>> getKeyValues(@Path("type") String type);

    @FormUrlEncoded
    @POST("common/share/create")
    Observable<BaseJson<ShareBean>> createShare(@Field("imgUrl") String imgUrl, @Field("url") String url);

    /**
     * The data is the saved image's url as a string.
     */
    @FormUrlEncoded
    @POST("common/share/image")
    Observable<BaseJson<String>> saveImage(@Field("imgUrl") String imgUrl, @Field("url") String url);

    @GET("common/share/{type}/{id}")
    Observable<BaseJson<ShareBean>> getShareInfo(@Path("type") String type, @Path("id") String id);

    @POST("common/share/record")
    Observable<BaseJson> shareResource(@Body FavoriteResource resource);

    @POST("common/favorite/add")
    Observable<BaseJson> followShopResource(@Body FavoriteResource resource);

    @GET("common/card/product/{id}")
    Observable<BaseJson<SocialCard>> getSocialCard(@Path("id") String productId);

    @GET("common/card/store/{id}")
    Observable<BaseJson<SocialCard>> getSocialCardOf(@Path("id") String storeId);

    @GET("common/card/default")
    Observable<BaseJson<SocialCard>> getDefaultSocialCard();

    @FormUrlEncoded
    @POST("common/sms/send")
    Observable<BaseJson> requestCode(@Field("mobile") String mobile);
}
