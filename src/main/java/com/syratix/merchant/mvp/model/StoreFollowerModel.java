/*
 * Pages through a store's followers: loadFollowers sends the page number with the fixed PAGE_SIZE
 * of 20 to StoreApi.getFollowers and maps the envelope's data to a list.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.FollowerContract;

import app.api.StoreApi;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.StoreFollower;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StoreFollowerModel extends BaseModel implements FollowerContract.FollowerModel {

    public static final int PAGE_SIZE = 20;


    @Inject
    public StoreFollowerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StoreFollower>> loadFollowers(int page) {
        // Unlike the paged queries that take a parameter object, this one gives the caller no way
        // to change the size; only the page varies.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getFollowers(page, PAGE_SIZE)
                .map(StoreFollowerModel::extractFollowerList);
    }

    public static List extractFollowerList(BaseJson baseJson) throws Exception {
        return (List) baseJson.getData();
    }


}
