/*
 * Fetches a screen's data from three APIs: extra user data, the ads requested with code "21", the
 * store group, the store list, and the authorization returned when a store is chosen by id. Each
 * call maps its BaseJson envelope to the payload through a cast in a static extractor. A payload
 * of another type therefore fails the stream with ClassCastException.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.StoreAuthorizationContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.StoreAuthorization;
import com.syratix.merchant.mvp.model.entity.store.StoreGroup;
import com.syratix.merchant.mvp.model.entity.user.UserOtherData;

import com.jess.arms.integration.RepositoryManager;

import app.api.CommonApi;
import app.api.MerchantApi;
import app.api.StoreApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state beyond the injected RepositoryManager, and each method builds a new request
 * Observable on every call.
 */
@FragmentScope
public class MainFragmentModel extends BaseModel implements StoreAuthorizationContract.Model {

    @Inject
    public MainFragmentModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserOtherData> loadUserOtherData() {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).getUserData()
                .map(MainFragmentModel::extractUserOtherData);
    }

    @Override
    public Observable<List<AdBean>> loadAds() {
        // getAds takes a String, so the int code is converted first; String.valueOf(21) yields
        // "21".
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAds(String.valueOf(21))
                .map(MainFragmentModel::extractAdListItems);
    }

    @Override
    public Observable<StoreGroup> loadStoreGroup() {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).getStoreListGroup()
                .map(MainFragmentModel::extractStoreGroup);
    }

    @Override
    public Observable<List<BaseStore>> loadStores() {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).getStores()
                .map(MainFragmentModel::extractStoreListItems);
    }

    @Override
    public Observable<StoreAuthorization> loadStoreAuthorization(String id) {
        // The id is forwarded unchecked, so a null or empty id reaches StoreApi.chooseStore as it
        // is.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).chooseStore(id)
                .map(MainFragmentModel::extractStoreAuthorization);
    }

    public static UserOtherData extractUserOtherData(BaseJson json) throws Exception {
        return (UserOtherData) json.getData();
    }

    /**
     * Raw List casts: the AdBean and BaseStore element types come only from the interface
     * signatures and are not checked here.
     */
    public static List extractAdListItems(BaseJson json) throws Exception {
        return (List) json.getData();
    }

    public static List extractStoreListItems(BaseJson json) throws Exception {
        return (List) json.getData();
    }

    public static StoreGroup extractStoreGroup(BaseJson json) throws Exception {
        return (StoreGroup) json.getData();
    }

    public static StoreAuthorization extractStoreAuthorization(BaseJson json) throws Exception {
        return (StoreAuthorization) json.getData();
    }
}
