/*
 * Loads one page of followed stores: loadUserStores asks MerchantApi.getAttentionList for the
 * given page with the fixed size PAGE_SIZE and returns the payload list.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.UserStoreContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.user.UserStore;

import com.jess.arms.integration.RepositoryManager;

import app.api.MerchantApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 关注店铺
 */
@FragmentScope
public class MainFollowModel extends BaseModel implements UserStoreContract.Model {

    /**
     * Sent with every request; e.g. loadUserStores(2) asks for page 2 with size 20.
     */
    public static final int PAGE_SIZE = 20;

    @Inject
    public MainFollowModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<UserStore>> loadUserStores(int page) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).getAttentionList(page, PAGE_SIZE)
                .map(MainFollowModel::extractStoreList);
    }

    /**
     * The raw List cast leaves element types unchecked, so a mismatch surfaces only when an
     * element is read.
     */
    public static List extractStoreList(BaseJson json) throws Exception {
        return (List) json.getData();
    }
}
