/*
 * Supplies sales-approach calls: a membership check for adding customers, the list of approach
 * groups, saving and deleting an approach, and the current staff member. Reads are mapped from the
 * BaseJson envelope by static cast extractors. Save and delete return the envelope itself for the
 * caller to inspect. A payload of the wrong type, or a null one, reaches the subscriber as
 * onError.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.SalesApproachContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproachGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import com.jess.arms.integration.RepositoryManager;

import app.api.StoreApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StoreSalesApproachModel extends BaseModel implements SalesApproachContract.Model {

	public static final int PAGE_SIZE = 20;

	@Inject
	public StoreSalesApproachModel(RepositoryManager manager) {
		super(manager);
	}

	public static OptionPermission extractOptionPermission(BaseJson json) throws Exception {
		return (OptionPermission) json.getData();
	}

	@Override
	public Observable<OptionPermission> getOptionPermission() {
		// checkMembership is asked about "addCustomer".
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .checkMembership("addCustomer")
		        .map(StoreSalesApproachModel::extractOptionPermission);
	}

	/**
	 * Raw List cast, with element types unchecked until the caller reads them as
	 * StoreSalesApproachGroup.
	 */
	public static List extractApproachList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<StoreSalesApproachGroup>> loadApproachGroups() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getApproachGroups()
		        .map(StoreSalesApproachModel::extractApproachList);
	}

	@Override
	public Observable<StoreSalesApproach> loadApproach(String approachId) {
		return null;
	}

	@Override
	public Observable<BaseJson> saveApproach(StoreSalesApproach approach) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .saveApproach(approach);
	}

	@Override
	public Observable<BaseJson> deleteApproach(String approachId) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .deleteApproach(approachId);
	}

	public static StoreUser extractStoreUser(BaseJson json) throws Exception {
		return (StoreUser) json.getData();
	}

	@Override
	public Observable<StoreUser> loadStoreUser() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStaffInfo()
		        .map(StoreSalesApproachModel::extractStoreUser);
	}
}
