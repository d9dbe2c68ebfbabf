/*
 * Declares the homepage feed calls as Retrofit methods, each answering an RxJava Observable of the
 * BaseJson envelope.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service for the homepage feed.
 */
public interface HomepageApi {

    @GET("homepage/dynamic")
    Observable<BaseJson<HomepageDynamic>> getDynamic();

    /**
     * The search parameters go as the request body, and the answer is a list of feed entries.
     */
    @POST("homepage/dynamic/search")
    Observable<BaseJson<List<HomepageDynamic>>> searchDynamics(@Body SearchParm parm);
}
