/*
 * Supplies warehouse calls: add, look up by id, delete, three list endpoints and a membership
 * check for adding warehouses. Each request is mapped from the BaseJson envelope by a static cast
 * extractor, or returned as the raw envelope for delete. A wrong-typed or null payload becomes
 * onError from map.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.WarehouseContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouseGroup;

import com.jess.arms.integration.RepositoryManager;

import app.api.StoreApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StoreWarehouseModel extends BaseModel implements WarehouseContract.Model {

	public static final int PAGE_SIZE = 20;

	@Inject
	public StoreWarehouseModel(RepositoryManager manager) {
		super(manager);
	}

	public static StoreWarehouse extractWarehouse(BaseJson json) throws Exception {
		return (StoreWarehouse) json.getData();
	}

	@Override
	public Observable<StoreWarehouse> saveWarehouse(StoreWarehouse warehouse) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .addWarehouse(warehouse)
		        .map(StoreWarehouseModel::extractWarehouse);
	}

	@Override
	public Observable<StoreWarehouse> loadWarehouse(String warehouseId) {
		// Mapped with extractWarehouseById, declared further down, which performs the same cast as
		// extractWarehouse.
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getWarehouseInfo(warehouseId)
		        .map(StoreWarehouseModel::extractWarehouseById);
	}

	@Override
	public Observable<StoreWarehouse> loadWarehouseByCode(String sn) {
		return null;
	}

	@Override
	public Observable<BaseJson> deleteWarehouse(String warehouseId) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .deleteWarehouse(warehouseId);
	}

	public static List extractWarehousePagedList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	/**
	 * loadWarehousesByPage, loadWarehouseGroup and loadAllWarehouses read from three different
	 * endpoints: getWarehouseList, getWarehouseCommonList and getWarehouseManageList.
	 */
	@Override
	public Observable<List<StoreWarehouse>> loadWarehousesByPage(int page) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getWarehouseList()
		        .map(StoreWarehouseModel::extractWarehousePagedList);
	}

	public static StoreWarehouseGroup extractWarehouseGroup(BaseJson json) throws Exception {
		return (StoreWarehouseGroup) json.getData();
	}

	@Override
	public Observable<StoreWarehouseGroup> loadWarehouseGroup() {
		// Decodes a single StoreWarehouseGroup rather than a list.
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getWarehouseCommonList()
		        .map(StoreWarehouseModel::extractWarehouseGroup);
	}

	public static List extractWarehouseList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<StoreWarehouse>> loadAllWarehouses() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getWarehouseManageList()
		        .map(StoreWarehouseModel::extractWarehouseList);
	}

	public static StoreWarehouse extractWarehouseById(BaseJson json) throws Exception {
		return (StoreWarehouse) json.getData();
	}

	public static OptionPermission extractOptionPermission(BaseJson json) throws Exception {
		return (OptionPermission) json.getData();
	}

	@Override
	public Observable<OptionPermission> getOptionPermission() {
		// checkMembership is asked about "addRepertory".
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .checkMembership("addRepertory")
		        .map(StoreWarehouseModel::extractOptionPermission);
	}
}
