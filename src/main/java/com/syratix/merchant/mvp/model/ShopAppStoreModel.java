/*
 * Backs a login and account-binding flow. A phone number gets a verification code from CommonApi,
 * and the login parameters are posted to StoreApi.bindSyncRef. Bound stores are listed, looked up
 * by public number and account, or removed through other StoreApi endpoints, and images are
 * fetched through FileService as raw streams. Calls that return data map the BaseJson envelope
 * through the static extractors, and the rest return the envelope unchanged.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.LoginContract2;

import app.api.CommonApi;
import app.api.FileService;
import app.api.StoreApi;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.store.ShopAppStore;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@FragmentScope
public class ShopAppStoreModel extends BaseModel implements LoginContract2.LoginModel2 {

    public static final int PAGE_SIZE = 20;

    @Inject
    public ShopAppStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> requestCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .requestCode(phone);
    }

    @Override
    public Observable<BaseJson> login(LoginParm parm) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .bindSyncRef(parm);
    }

    @Override
    public Observable<InputStream> fetchImageStream(String url) {
        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .downloadFile(url)
                .map(ShopAppStoreModel::toStream);
    }

    /**
     * Both arguments go to verifySyncRef, and the response data is cast to a single ShopAppStore.
     */
    @Override
    public Observable<ShopAppStore> loadShopStore(String publicNo, String account) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .verifySyncRef(publicNo, account)
                .map(ShopAppStoreModel::extractShopAppStore);
    }

    @Override
    public Observable<BaseJson> verifyAccount(String id) {
        // The id is sent to removeSyncRef, and the caller reads the outcome from the returned
        // envelope.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).removeSyncRef(id);
    }

    public static ShopAppStore extractShopAppStore(BaseJson baseJson) throws Exception {
        return (ShopAppStore) baseJson.getData();
    }

    /**
     * Unchecked List cast used by loadShopList; the elements are only typed as ShopAppStore where
     * they are read.
     */
    public static List extractStoreList(BaseJson baseJson) throws Exception {
        return (List) baseJson.getData();
    }

    /**
     * Returns the body's stream unbuffered, so the subscriber of fetchImageStream reads and closes
     * it.
     */
    public static InputStream toStream(ResponseBody responseBody) throws Exception {
        return responseBody.byteStream();
    }

    @Override
    public Observable<List<ShopAppStore>> loadShopList() {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getSyncRefList()
                .map(ShopAppStoreModel::extractStoreList);
    }


}
