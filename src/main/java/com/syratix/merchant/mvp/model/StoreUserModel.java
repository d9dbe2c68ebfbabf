/*
 * Supplies staff-management calls: a membership check for adding employees, paged and full staff
 * lists, a paged staff group, lookup by id, saving, deleting, and an SMS-code request. Reads and
 * saves map the BaseJson envelope through static cast extractors. Delete and the SMS-code call
 * return the envelope unmapped.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.StoreUserContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.model.entity.store.StoreUserGroup;

import com.jess.arms.integration.RepositoryManager;

import app.api.StoreApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StoreUserModel extends BaseModel implements StoreUserContract.Model {

	/**
	 * Page length sent with getStaffGroupPage and getStaffList. Both pass the caller's page
	 * unchanged.
	 */
	public static final int PAGE_SIZE = 20;

	@Inject
	public StoreUserModel(RepositoryManager manager) {
		super(manager);
	}

	/**
	 * Used by saveStoreUser. extractStoreUserById performs the same cast for the id lookup.
	 */
	public static StoreUser extractStoreUser(BaseJson json) throws Exception {
		return (StoreUser) json.getData();
	}

	public static OptionPermission extractOptionPermission(BaseJson json) throws Exception {
		return (OptionPermission) json.getData();
	}

	@Override
	public Observable<OptionPermission> getOptionPermission() {
		// checkMembership is asked about "addEmploy".
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .checkMembership("addEmploy")
		        .map(StoreUserModel::extractOptionPermission);
	}

	public static StoreUserGroup extractStoreUserGroup(BaseJson json) throws Exception {
		return (StoreUserGroup) json.getData();
	}

	@Override
	public Observable<StoreUserGroup> loadUserGroup(int page) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStaffGroupPage(page, PAGE_SIZE)
		        .map(StoreUserModel::extractStoreUserGroup);
	}

	public static StoreUser extractStoreUserById(BaseJson json) throws Exception {
		return (StoreUser) json.getData();
	}

	@Override
	public Observable<StoreUser> loadStoreUserByName(String managerName) {
		return null;
	}

	@Override
	public Observable<StoreUser> loadStoreUserById(String managerId) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStoreStaff(managerId)
		        .map(StoreUserModel::extractStoreUserById);
	}

	public static List extractStoreUserList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<StoreUser>> loadStoreUsers(int page) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStaffList(page, PAGE_SIZE)
		        .map(StoreUserModel::extractStoreUserList);
	}

	public static List extractAllStoreUsers(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<StoreUser>> loadAllStoreUsers() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getAllStaff()
		        .map(StoreUserModel::extractAllStoreUsers);
	}

	@Override
	public Observable<StoreUser> saveStoreUser(StoreUser storeUser) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .saveStaff(storeUser)
		        .map(StoreUserModel::extractStoreUser);
	}

	@Override
	public Observable<BaseJson> deleteStoreUser(String managerId) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .deleteStaff(managerId);
	}

	@Override
	public Observable<BaseJson> resetPassword(String smsCode) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .inviteStaff(smsCode);
	}
}
