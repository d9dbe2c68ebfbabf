package com.syratix.merchant.mvp.model;

import a8.b_2;

import app.contract.FollowerContract;

import app.api.StoreApi;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.StoreFollower;

import f8.i_2;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@b_2
public class StoreFollowerModel extends BaseModel implements FollowerContract.FollowerModel {

    public static final int PAGE_SIZE = 20;


    @Inject
    public StoreFollowerModel(i_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StoreFollower>> loadFollowers(int page) {
        // The page size is always 20 here. Callers choose only the page, which is passed through
        // unchanged.
        return mRepositoryManager.a(StoreApi.class)
                .getFollowers(page, PAGE_SIZE)
                .map(StoreFollowerModel::extractFollowerList);
    }

    public static List extractFollowerList(BaseJson baseJson) throws Exception {
        return (List) baseJson.getData();
    }


}
