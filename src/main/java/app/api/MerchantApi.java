/*
 * Retrofit service interface for the merchant app's HTTP calls. Each method maps to a path
 * relative to the Retrofit instance's base URL and returns an RxJava Observable. The Observable
 * emits the decoded body wrapped in BaseJson, and no request is sent until something subscribes.
 * Arguments reach the server in several ways: GET methods add query strings, @Body methods send a
 * converted object, and @FormUrlEncoded methods send form fields. Two methods fill a {id} path
 * segment, and one sends a header. Retrofit builds the implementation from these annotations, so a
 * path or parameter key changed here changes the request directly.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.common.AddressBean;
import com.syratix.merchant.mvp.model.entity.common.OnlineService;
import com.syratix.merchant.mvp.model.entity.invite.InviteDetail;
import com.syratix.merchant.mvp.model.entity.invite.PosterBean;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.request.UserVerifyParm;
import com.syratix.merchant.mvp.model.entity.request.WbCloudLoginParm;
import com.syratix.merchant.mvp.model.entity.request.WithdrawParm;
import com.syratix.merchant.mvp.model.entity.user.BaseUser;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.model.entity.user.UserOtherData;
import com.syratix.merchant.mvp.model.entity.user.UserStore;
import com.syratix.merchant.mvp.model.entity.wallet.DepositBean;
import com.syratix.merchant.mvp.model.entity.wallet.WalletBean;
import com.syratix.merchant.mvp.model.entity.wallet.WalletWithdrawTypeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods declared with a raw BaseJson carry no typed payload, so callers can read only the
 * wrapper. Paged lists take page and size as plain ints, and since they are primitives they are
 * always sent. deletePush is the only method that takes the token as an explicit header argument.
 */
public interface MerchantApi {
    /**
     *  获取用户信息
     */
    @GET("user/info")
    Observable<BaseJson<SimpleUser>> getUserInfo();

    /**
     *  获取用户帐户的账单
     */
    @GET("my/moneyRecord")
    Observable<BaseJson<WalletWithdrawTypeBean>> getMoneyRecords();

    /**
     *  获取用户帐户的余额
     */
    @GET("my/money")
    Observable<BaseJson<WalletBean>> getMoney();

    /**
     *  发起提现请求
     */
    @POST("my/moneyGet")
    Observable<BaseJson> withdraw(@Body WithdrawParm parm);

    /**
     * 更新用户信息
     */
    @POST("user/update")
    Observable<BaseJson> updateUser(@Body Map<String, String> params);

    /**
     * 客服查询
     */
    @FormUrlEncoded
    @POST("home/getKefu")
    Observable<BaseJson<OnlineService>> getKefu(@Field("uid") String uid,@Field("id")String id);

    /**
     * 获取我的关注列表
     */
    @GET("fans/attention/list")
    Observable<BaseJson<List<UserStore>>> getAttentionList(@Query("page") int page,@Query("size") int size);

    /**
     * 获取我的关注
     */
    @GET("my/guanzhu")
    Observable<BaseJson<List<BrandGroup>>> followBrand();

    /**
     *  获取用户数据
     */
    @GET("my/user/data")
    Observable<BaseJson<UserOtherData>> getUserData();

    /**
     *  我的收藏
     */
    @GET("my/collectList")
    Observable<BaseJson<List<SimpleProduct>>> getCollectList(@Query("page") int page,@Query("size") int size);

    /**
     * 获取可添加关注的品牌列表
     */
    @GET("my/guanzhuAddList")
    Observable<BaseJson<List<BrandGroup>>> getAddableBrands();

    /**
     *  获取关注的品牌列表
     */
    @GET("my/guanzhuBrandList")
    Observable<BaseJson<List<BrandGroup>>> getBrandList();

    /**
     *  我关注的品牌
     */
    @GET("my/guanzhuBrand")
    Observable<BaseJson<List<BrandGroup>>> getMyBrands();

    /**
     *  获取好友列表
     */
    @GET("user/friends/list")
    Observable<BaseJson<List<BaseUser>>> getFriendList(@Query("type") int type,@Query("page") int page,@Query("size") int size);

    /**
     *  获取邀请详情
     */
    @GET("user/friends/count")
    Observable<BaseJson<InviteDetail>> getFriendsCount();

    /**
     *  获取邀请用户信息
     */
    @GET("user/invite/info")
    Observable<BaseJson<SimpleUser>> getInviteInfo();

    /**
     *  获取预存金
     */
    @GET("userDeposit/getUserDeposit")
    Observable<BaseJson<DepositBean>> getDepositInfo();

    /**
     * The Java parameter is named id, but it is sent under the query key idNo, next to name.
     * Retrofit leaves a null String query value out of the URL, so a null name or ID drops that
     * key instead of sending an empty one.
     */
    @GET("user/valid/face/sign")
    Observable<BaseJson<WbCloudLoginParm>> getFaceSign(@Query("name") String name,@Query("idNo") String id);

    /**
     * Returns the same WbCloudLoginParm shape as getFaceSign, but sends no parameters at all.
     */
    @GET("user/valid/ocr/sign")
    Observable<BaseJson<WbCloudLoginParm>> getOcrSign();

    /**
     * The whole UserVerifyParm is serialized as the request body by the configured converter, and
     * the reply is read only as an untyped BaseJson.
     */
    @POST("user/valid/submit")
    Observable<BaseJson> submitVerify(@Body UserVerifyParm parm);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("my/addressDelete")
    Observable<BaseJson> deleteAddress(@Field("id") String id);

    /**
     * 首页客服查询
     */
    @FormUrlEncoded
    @POST("home/kefu")
    Observable<BaseJson<OnlineService>> getHomeKefu(@Field("uid") String id);

    /**
     * 订单客服查询
     */
    @FormUrlEncoded
    @POST("home/getKefuOrder")
    Observable<BaseJson<OnlineService>> getKefuOrder(@Field("uid") String uid,@Field("orderId")String orderId);

    /**
     * 更新地址
     */
    @POST("my/addressUpdate")
    Observable<BaseJson<AddressBean>> updateAddress(@Body AddressBean addressBean);

    /**
     * 地址列表
     */
    @GET("my/addressList")
    Observable<BaseJson<List<AddressBean>>> getAddressList();

    /**
     * 上传推送ID
     */
    @POST("user/push/add/{id}")
    Observable<BaseJson> addPush(@Path("id") String regId);

    /**
     * 注销推送ID
     */
    @POST("user/push/delete/{id}")
    Observable<BaseJson> deletePush(@Header("token") String token,@Path("id") String regId);

    /**
     * 获取海报列表
     */
    @GET("user/poster/list")
    Observable<BaseJson<List<PosterBean>>> getPosterList();

}
