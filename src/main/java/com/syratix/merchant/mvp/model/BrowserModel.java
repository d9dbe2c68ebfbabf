/*
 * Supplies the data a web page screen asks for: customer-service entries keyed by user, order or
 * product, the current user and store, share data and raw download streams. Each method builds one
 * Retrofit call through the injected RepositoryManager and maps the response to its payload with a
 * static extractor. The request runs only when the returned Observable is subscribed.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.WebServiceContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.OnlineService;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.integration.RepositoryManager;

import app.api.CommonApi;
import app.api.FileService;
import app.api.MerchantApi;
import app.api.StoreApi;

import io.reactivex.Observable;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * web页面可交互抽象方法
 */
@FragmentScope
public class BrowserModel extends BaseModel implements WebServiceContract.Model {

    /**
     * BaseModel keeps the RepositoryManager, and every service lookup below goes through it.
     */
    @Inject
    public BrowserModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<OnlineService> loadServiceById(String userId) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).getHomeKefu(userId)
                .map(BrowserModel::extractUserService);
    }

    @Override
    public Observable<OnlineService> loadServiceGroup(String userId, String orderId) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).getKefuOrder(userId, orderId)
                .map(BrowserModel::extractOrderService);
    }

    /**
     * The body's byte stream is handed on unread, so the subscriber has to consume and close it to
     * release the HTTP response.
     */
    @Override
    public Observable<InputStream> openStream(String url) {
        return mRepositoryManager.obtainRetrofitService(FileService.class).downloadFile(url).map(BrowserModel::extractStream);
    }

    @Override
    public Observable<ShareBean> createShare(String imgUrl, String url) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).createShare(imgUrl, url)
                .map(BrowserModel::extractShareBean);
    }

    @Override
    public Observable<OnlineService> loadOnlineService(String userId, String productId) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).getKefu(userId, productId)
                .map(BrowserModel::extractProductService);
    }

    @Override
    public Observable<SimpleUser> loadCurrentUser() {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).getUserInfo()
                .map(BrowserModel::extractUserInfo);
    }

    @Override
    public Observable<SimpleStore> loadCurrentStore() {
        // getStoreInfo receives null as its only argument; this method takes no store id from its
        // caller.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).getStoreInfo(null)
                .map(BrowserModel::extractStoreInfo);
    }

    /**
     * Each extractor unwraps BaseJson.getData() with a runtime cast, so a payload of another type
     * fails inside map with ClassCastException and reaches the subscriber as onError; a null data
     * field also ends the stream with an error, because RxJava's map does not accept null results.
     */
    public static OnlineService extractUserService(BaseJson json) throws Exception {
        return (OnlineService) json.getData();
    }

    public static OnlineService extractOrderService(BaseJson json) throws Exception {
        return (OnlineService) json.getData();
    }

    public static InputStream extractStream(ResponseBody body) throws Exception {
        return body.byteStream();
    }

    public static ShareBean extractShareBean(BaseJson json) throws Exception {
        return (ShareBean) json.getData();
    }

    public static OnlineService extractProductService(BaseJson json) throws Exception {
        return (OnlineService) json.getData();
    }

    public static SimpleUser extractUserInfo(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }

    public static SimpleStore extractStoreInfo(BaseJson json) throws Exception {
        return (SimpleStore) json.getData();
    }
}
