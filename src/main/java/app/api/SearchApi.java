/*
 * Declares Retrofit endpoints for search. They fetch hot brands, keyword suggestions, the search
 * homepage, filter objects and attribute groups, run store and classified product searches, and
 * record article visits.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.base.BaseResult;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.FilterObjectItem;
import com.syratix.merchant.mvp.model.entity.filter.FilterOtherAttrGroup;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchHomepage;
import com.syratix.merchant.mvp.model.entity.search.SearchKeyword;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SearchApi {

    @GET("sort/hotGroup")
    Observable<BaseJson<List<BaseBrand>>> getHotBrands();

    /**
     * Form-encoded request: the keyword is sent as name, the offset as start and the count as
     * take, and both ints are always included.
     */
    @FormUrlEncoded
    @POST("api/search/suggest")
    Observable<BaseJson<BaseResult<SearchKeyword>>> suggestKeywords(@Field("name") String keyword, @Field("start") int offset, @Field("take") int count);

    @POST("store/new/search")
    Observable<BaseJson<FilterOtherAttrGroup>> getFilterOtherAttrs(@Body SearchParm parm);

    /**
     * The key is placed in the path, where Retrofit URL-encodes it.
     */
    @GET("common/search/{key}")
    Observable<BaseJson<FilterObject>> getSearchFilterObject(@Path("key") String key);

    @GET("sort/searchForm")
    Observable<BaseJson<SearchHomepage>> getSearchHomepage();

    /**
     * Sends two form fields, and a null keyword or articleId leaves that field out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("api/search/article/visit")
    Observable<BaseJson> recordArticleVisit(@Field("keyword") String keyword, @Field("articleId") String articleId);

    @POST("store/search")
    Observable<BaseJson<List<FilterObjectItem>>> searchStoreItems(@Body SearchParm parm);

    /**
     * Shares its path and body type with ProductApi.classifyProducts, but decodes the list as
     * SimpleProduct items.
     */
    @POST("product/classify")
    Observable<BaseJson<List<SimpleProduct>>> searchProductsByClassify(@Body SearchParm parm);

}
