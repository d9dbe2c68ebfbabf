/*
 * Loads the app configuration and update information from AppApi and the current user from
 * MerchantApi. Each response envelope is mapped to its typed payload by a static cast extractor. A
 * wrong-typed or null payload ends as onError from map.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.AppConfigContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AppConfigBean;
import com.syratix.merchant.mvp.model.entity.common.AppUpdate;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.integration.RepositoryManager;

import app.api.AppApi;
import app.api.MerchantApi;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserCenterModel extends BaseModel implements AppConfigContract.Model {

	@Inject
	public UserCenterModel(RepositoryManager manager) {
		super(manager);
	}

	public static AppConfigBean extractAppConfig(BaseJson json) throws Exception {
		return (AppConfigBean) json.getData();
	}

	@Override
	public Observable<AppConfigBean> loadAppConfig() {
		// getAppConfig takes no arguments, and the decoded AppConfigBean is emitted.
		return mRepositoryManager.obtainRetrofitService(AppApi.class)
		        .getAppConfig()
		        .map(UserCenterModel::extractAppConfig);
	}

	public static SimpleUser extractSimpleUser(BaseJson json) throws Exception {
		return (SimpleUser) json.getData();
	}

	@Override
	public Observable<SimpleUser> loadUser(String userId) {
		return mRepositoryManager.obtainRetrofitService(MerchantApi.class)
		        .getUserInfo()
		        .map(UserCenterModel::extractSimpleUser);
	}

	public static AppUpdate extractAppUpdate(BaseJson json) throws Exception {
		return (AppUpdate) json.getData();
	}

	@Override
	public Observable<AppUpdate> checkAppUpdate() {
		// Emits the AppUpdate decoded from checkAppUpdate's envelope.
		return mRepositoryManager.obtainRetrofitService(AppApi.class)
		        .checkAppUpdate()
		        .map(UserCenterModel::extractAppUpdate);
	}
}
