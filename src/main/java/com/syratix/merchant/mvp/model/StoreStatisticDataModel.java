/*
 * Fetches the current staff member from StoreApi.getStaffInfo and emits it as a StoreUser cast
 * from the BaseJson payload. A wrong-typed or null payload ends as onError from map.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.StoreUserProfileContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import com.jess.arms.integration.RepositoryManager;

import app.api.StoreApi;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StoreStatisticDataModel extends BaseModel implements StoreUserProfileContract.Model {

	@Inject
	public StoreStatisticDataModel(RepositoryManager manager) {
		super(manager);
	}

	public static StoreUser extractStoreUser(BaseJson json) throws Exception {
		return (StoreUser) json.getData();
	}

	@Override
	public Observable<StoreUser> loadStoreUser() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStaffInfo()
		        .map(StoreStatisticDataModel::extractStoreUser);
	}
}
