/*
 * Declares Retrofit endpoints for products, brands and stock. They cover listing and filtering
 * products, creating, editing and deleting them, shelving sell products, moving stock, following
 * brands, and reading brand groups and dictionaries. Each call returns an Observable of a BaseJson
 * envelope, and methods typed with raw BaseJson give the caller only the outcome. Some paths, such
 * as sort/group and repertory/move, are reached from two methods that differ in HTTP method or in
 * the type the reply is decoded into.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.brand.ClassifyBrandGroup;
import com.syratix.merchant.mvp.model.entity.brand.SimpleBrand;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.TabResource;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.BaseProductAttr;
import com.syratix.merchant.mvp.model.entity.product.MovementCreateParm;
import com.syratix.merchant.mvp.model.entity.product.MovementProduct;
import com.syratix.merchant.mvp.model.entity.product.ProductBackParm;
import com.syratix.merchant.mvp.model.entity.product.ProductCreateParm;
import com.syratix.merchant.mvp.model.entity.product.ProductMovement;
import com.syratix.merchant.mvp.model.entity.product.ProductUpdateParm;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.StoreProductStatisticsGroup;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {

    /**
     * The uniqueLabel argument is sent as the groupId query parameter. A null value for either
     * argument drops that parameter from the URL.
     */
    @GET("sell/fitting/list")
    Observable<BaseJson<List<BaseProduct>>> getFittingProducts(@Query("groupId") String uniqueLabel, @Query("brandId") String brandId);

    @POST("sell/product/caliang/{id}")
    Observable<BaseJson> calibrateSellProduct(@Path("id") String sellProductId);

    /**
     * The whole SearchFilterParam is serialized as the request body, so its filter fields travel
     * in the body rather than in the URL.
     */
    @POST("product/list")
    Observable<BaseJson<List<BaseProduct>>> getProductList(@Body SearchFilterParam filterParam);

    /**
     * Shares the sort/group path and pid parameter with getBrandClassifyGroups, but this method
     * decodes the groups with TabResource items.
     */
    @GET("sort/group")
    Observable<BaseJson<ClassifyBrandGroup<TabResource>>> getTabBrandGroups(@Query("pid") String brandId);

    @POST("product/delete/{id}")
    Observable<BaseJson> deleteProduct(@Path("id") String productId);

    /**
     * This POST creates a movement from a MovementCreateParm, while the GET on the same path
     * further down pages through existing movements.
     */
    @POST("repertory/move")
    Observable<BaseJson> moveRepertory(@Body MovementCreateParm parm);

    @GET("peer/circle/h5/info")
    Observable<BaseJson<SimpleProduct>> getPeerCircleProductInfo(@Query("productId") String productId);

    @POST("product/edit")
    Observable<BaseJson> editProduct(@Body ProductUpdateParm parm);

    @GET("product/h5/info")
    Observable<BaseJson<SimpleProduct>> getProductH5Info(@Query("productId") String productId);

    @POST("repertory/move/detail")
    Observable<BaseJson<List<MovementProduct>>> getMovementDetails(@Body SearchParm parm);

    /**
     * Each of the four follow and unfollow calls takes a Map of string lists as its body, and the
     * map is serialized exactly as the caller built it.
     */
    @POST("my/guanzhuBrandAdd")
    Observable<BaseJson> addBrandFollow(@Body Map<String, List<String>> map);

    /**
     * The price goes out as a String and the converted value comes back as a String, so no number
     * parsing happens on this side.
     */
    @GET("sell/price/convert")
    Observable<BaseJson<String>> convertSellPrice(@Query("groupId") String groupId, @Query("brandId") String brandId, @Query("price") String price);

    @GET("product/info/{id}")
    Observable<BaseJson<SimpleProduct>> getProductInfo(@Path("id") String productId);

    @FormUrlEncoded
    @POST("my/collectDelete")
    Observable<BaseJson> removeProductCollect(@Field("productId") String productId);

    /**
     * The reply data is decoded as a ProductCreateParm, the same type as the request body.
     */
    @POST("product/add")
    Observable<BaseJson<ProductCreateParm>> addProduct(@Body ProductCreateParm parm);

    @POST("my/guanzhuDelete")
    Observable<BaseJson> removeFollow(@Body Map<String, List<String>> map);

    @GET("common/group")
    Observable<BaseJson<List<BrandGroup>>> getCommonBrandGroups();

    /**
     * Shares its path and body type with SearchApi.searchProductsByClassify, but this method
     * decodes BaseProduct items where that one decodes SimpleProduct items.
     */
    @POST("product/classify")
    Observable<BaseJson<List<BaseProduct>>> classifyProducts(@Body SearchParm parm);

    @GET("storeGroup/list/{id}")
    Observable<BaseJson<List<KeyValueBean>>> getStoreGroupValues(@Path("id") String id);

    @POST("my/guanzhuBrandDelete")
    Observable<BaseJson> removeBrandFollow(@Body Map<String, List<String>> map);

    @POST("sell/product/shelve/{id}")
    Observable<BaseJson> shelveProduct(@Path("id") String sellProductId);

    @GET("common/dictDetail/{code}")
    Observable<BaseJson<List<KeyValueBean>>> getDictDetails(@Path("code") String dictCode);

    @GET("common/brand/all")
    Observable<BaseJson<List<BrandGroup>>> getBrandGroups();

    @GET("sell/group/list")
    Observable<BaseJson<List<BrandGroup>>> getSellGroups();

    /**
     * Uses the same path and parameter as getTabBrandGroups, but decodes the groups with BaseBrand
     * items instead.
     */
    @GET("sort/group")
    Observable<BaseJson<ClassifyBrandGroup<BaseBrand>>> getBrandClassifyGroups(@Query("pid") String pId);

    @GET("sort/brand")
    Observable<BaseJson<SimpleBrand>> getSortBrand(@Query("id") String id);

    /**
     * fromId is a primitive int and is always sent, while productId is dropped from the query when
     * it is null.
     */
    @GET("product/init")
    Observable<BaseJson<ProductCreateParm>> initProduct(@Query("productId") String productId, @Query("fromId") int fromId);

    /**
     * This call is form-encoded, as removeProductCollect is, so the product id travels in the body
     * for both adding and removing.
     */
    @FormUrlEncoded
    @POST("my/collectAdd")
    Observable<BaseJson> addProductCollect(@Field("productId") String productId);

    @POST("product/bargain/save")
    Observable<BaseJson> saveBargain(@Body Map<String, String> map);

    @GET("common/store/group")
    Observable<BaseJson<List<BrandGroup>>> getStoreGroups();

    @POST("my/guanzhuAdd")
    Observable<BaseJson> addFollow(@Body Map<String, List<String>> map);

    @POST("product/statistics/list")
    Observable<BaseJson<StoreProductStatisticsGroup>> getProductStatistics(@Body SearchFilterParam filterParam);

    @POST("sell/product/delete/{id}")
    Observable<BaseJson> deleteSellProduct(@Path("id") String sellProductId);

    @GET("common/store/brand")
    Observable<BaseJson<List<BrandGroup>>> getStoreBrandGroups();

    /**
     * A GET on the path that moveRepertory posts to, and page and size are always sent as query
     * parameters.
     */
    @GET("repertory/move")
    Observable<BaseJson<List<ProductMovement>>> getProductMovements(@Query("page") int page, @Query("size") int size);

    @GET("sort/group/detail")
    Observable<BaseJson<SimpleBrand>> getSortBrandDetail(@Query("id") String id);

    /**
     * The title argument is sent as the name query parameter.
     */
    @GET("product/match")
    Observable<BaseJson<BaseProductAttr>> matchProductAttr(@Query("name") String title);

    /**
     * Its argument is named productId, unlike the other sell/product calls, but it fills the same
     * id path segment.
     */
    @POST("sell/product/offShelve/{id}")
    Observable<BaseJson> offShelveProduct(@Path("id") String productId);

    @POST("product/back")
    Observable<BaseJson> returnProduct(@Body ProductBackParm parm);

}
