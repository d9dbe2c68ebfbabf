/*
 * Supplies role-management calls: a membership check for adding roles, a role group for a store, a
 * paged role list, saving a role and deleting one. The requests that reach StoreApi map the
 * BaseJson envelope with a static cast extractor, except deleteRole, which returns the envelope as
 * is. A cast failure or null payload surfaces as onError from map.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.StoreRoleContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleGroup;

import com.jess.arms.integration.RepositoryManager;

import app.api.StoreApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StoreRoleModel extends BaseModel implements StoreRoleContract.Model {

	/**
	 * Sent as the page length with every getRoleList request.
	 */
	public static final int PAGE_SIZE = 20;

	@Inject
	public StoreRoleModel(RepositoryManager manager) {
		super(manager);
	}

	public static OptionPermission extractOptionPermission(BaseJson json) throws Exception {
		return (OptionPermission) json.getData();
	}

	@Override
	public Observable<OptionPermission> getOptionPermission() {
		// checkMembership is asked about "addRole", and the decoded OptionPermission is emitted.
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .checkMembership("addRole")
		        .map(StoreRoleModel::extractOptionPermission);
	}

	public static StoreRoleGroup extractStoreRoleGroup(BaseJson json) throws Exception {
		return (StoreRoleGroup) json.getData();
	}

	@Override
	public Observable<StoreRoleGroup> loadRoleGroup(String storeId) {
		// storeId is forwarded unchanged to getRoleDetail.
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getRoleDetail(storeId)
		        .map(StoreRoleModel::extractStoreRoleGroup);
	}

	@Override
	public Observable<StoreRole> loadRole(String roleId) {
		return null;
	}

	public static List extractRoleList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<StoreRole>> loadRoles(int page) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getRoleList(page, PAGE_SIZE)
		        .map(StoreRoleModel::extractRoleList);
	}

	public static StoreRole extractStoreRole(BaseJson json) throws Exception {
		return (StoreRole) json.getData();
	}

	@Override
	public Observable<StoreRole> saveRole(StoreRole role) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .saveRole(role)
		        .map(StoreRoleModel::extractStoreRole);
	}

	@Override
	public Observable<BaseJson> deleteRole(String roleId) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .deleteRole(roleId);
	}
}
