package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AppConfigBean;
import com.syratix.merchant.mvp.model.entity.common.AppUpdate;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Retrofit service for app-wide settings and the update check.
 */
public interface AppApi {

    /**
     * Answers the latest release; the app compares its versionNo with its own.
     */
    @GET("app/update")
    Observable<BaseJson<AppUpdate>> checkAppUpdate();

    @GET("app/config")
    Observable<BaseJson<AppConfigBean>> getAppConfig();
}
