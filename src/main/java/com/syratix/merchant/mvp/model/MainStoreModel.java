/*
 * Loads the store page's menu columns from StoreApi and two ad lists from CommonApi, requested
 * with the codes "71" and "77". Each BaseJson envelope is mapped to its raw list payload.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.UserMenuContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.user.UserMenuColumn;

import com.jess.arms.integration.RepositoryManager;

import app.api.CommonApi;
import app.api.StoreApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的店页面
 */
@FragmentScope
public class MainStoreModel extends BaseModel implements UserMenuContract.Model {

    public static final int PAGE_SIZE = 20;

    @Inject
    public MainStoreModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<UserMenuColumn>> fetchUserMenus() {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).getStoreMenus()
                .map(MainStoreModel::extractMenuColumns);
    }

    @Override
    public Observable<List<AdBean>> fetchBannerAds() {
        // getAds takes the code as a String, so String.valueOf(71) sends "71". This method maps
        // through extractTopAdList while fetchPopupAds uses extractBannerList; the two extractors
        // do the same cast.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAds(String.valueOf(71))
                .map(MainStoreModel::extractTopAdList);
    }

    @Override
    public Observable<List<AdBean>> fetchPopupAds() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAds(String.valueOf(77))
                .map(MainStoreModel::extractBannerList);
    }

    public static List extractTopAdList(BaseJson json) throws Exception {
        return (List) json.getData();
    }

    public static List extractBannerList(BaseJson json) throws Exception {
        return (List) json.getData();
    }

    /**
     * Raw List casts: element types are not checked here, so a wrong element type surfaces only
     * when an element is read.
     */
    public static List extractMenuColumns(BaseJson json) throws Exception {
        return (List) json.getData();
    }
}
