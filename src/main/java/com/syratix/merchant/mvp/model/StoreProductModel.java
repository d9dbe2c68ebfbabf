/*
 * Serves product search and filtering, product statistics, store lookups, warehouses, share data
 * and permission checks as Observables built on the inherited RepositoryManager. Each method takes
 * one Retrofit service, calls one endpoint and maps the BaseJson envelope through a static
 * extractor. Two extractors also copy the envelope's timestamp onto the payload. Three request
 * methods write a page size into the caller's parameter object before sending it, so that object
 * is changed as a side effect.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.ProductSearchContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.store.StoreProductStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;

import app.api.CommonApi;
import app.api.FileService;
import app.api.ProductApi;
import app.api.SearchApi;
import app.api.StoreApi;

import com.jess.arms.integration.RepositoryManager;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@FragmentScope
public class StoreProductModel extends BaseModel implements ProductSearchContract.Model {

	/**
	 * Page length written into SearchFilterParam and SearchParm by filterProducts, loadStatistics
	 * and searchProducts.
	 */
	public static final int PAGE_SIZE = 20;

	// Copies the response timestamp onto every product of the list
	public static List extractProductsWithTimestamp(BaseJson json) throws Exception {
		// Read once so that every product gets the same value.
		String timestamp = json.getTimestamp();
		// An empty list skips the loop and comes back empty. A null payload skips it too, but then
		// returns null, which RxJava 2's map turns into a NullPointerException error. Example: a
		// response with timestamp "t1" and 3 products calls setTimestamp("t1") three times.
		if (json.getData() != null && ((List) json.getData()).size() > 0) {
			// An unchecked cast, so an element that is not a BaseProduct fails with
			// ClassCastException inside the loop, not here.
			List<BaseProduct> products = (List<BaseProduct>) json.getData();
			for (BaseProduct product : products) {
				product.setTimestamp(timestamp);
			}
		}

		return (List) json.getData();
	}

	@Inject
	public StoreProductModel(RepositoryManager manager) {
		super(manager);
	}

	/**
	 * Stamps the timestamp on the group object itself, not on anything it contains.
	 */
	public static StoreProductStatisticsGroup extractStatisticsGroupWithTimestamp(BaseJson json) throws Exception {
		String timestamp = json.getTimestamp();

		// A null payload is passed on as null, so the map in loadStatistics emits an error.
		if (json.getData() != null) {
			StoreProductStatisticsGroup group = (StoreProductStatisticsGroup) json.getData();
			group.setTimestamp(timestamp);
		}

		return (StoreProductStatisticsGroup) json.getData();
	}

	@Override
	public Observable<List<BaseProduct>> filterProducts(SearchFilterParam params) {
		// Overwrites any size the caller set, and the change stays on the caller's object. For
		// example, a size of 50 is sent as 20.
		params.setSize(PAGE_SIZE);

		return mRepositoryManager.obtainRetrofitService(ProductApi.class)
		        .getProductList(params)
		        .map(StoreProductModel::extractProductsWithTimestamp);
	}

	/**
	 * The caller owns the returned stream and must close it to release the response body.
	 */
	public static InputStream toInputStream(ResponseBody body) throws Exception {
		return body.byteStream();
	}

	@Override
	public Observable<InputStream> openStream(String url) {
		return mRepositoryManager.obtainRetrofitService(FileService.class)
		        .downloadFile(url)
		        .map(StoreProductModel::toInputStream);
	}

	public static SimpleProduct extractSimpleProduct(BaseJson json) throws Exception {
		return (SimpleProduct) json.getData();
	}

	@Override
	public Observable<SimpleProduct> loadProduct(String id) {
		return mRepositoryManager.obtainRetrofitService(ProductApi.class)
		        .getProductInfo(id)
		        .map(StoreProductModel::extractSimpleProduct);
	}

	public static OptionPermission extractOptionPermissionResult(BaseJson json) throws Exception {
		return (OptionPermission) json.getData();
	}

	@Override
	public Observable<OptionPermission> getOptionPermission() {
		// checkMembership is asked about "query". The other models pass their own action names.
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .checkMembership("query")
		        .map(StoreProductModel::extractOptionPermissionResult);
	}

	public static ShareBean extractShareBean(BaseJson json) throws Exception {
		return (ShareBean) json.getData();
	}

	@Override
	public Observable<ShareBean> createShare(String type, String id) {
		return mRepositoryManager.obtainRetrofitService(CommonApi.class)
		        .getShareInfo(type, id)
		        .map(StoreProductModel::extractShareBean);
	}

	public static List extractProductList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<BaseProduct>> searchProducts(SearchParm params) {
		// Only a zero size is replaced. Size 0 is sent as 20, while a caller's 50 is sent
		// unchanged.
		if (params.getSize() == 0) {
			params.setSize(PAGE_SIZE);
		}

		return mRepositoryManager.obtainRetrofitService(ProductApi.class)
		        .classifyProducts(params)
		        .map(StoreProductModel::extractProductList);
	}

	public static FilterObject extractFilterObject(BaseJson json) throws Exception {
		return (FilterObject) json.getData();
	}

	@Override
	public Observable<FilterObject> loadFilterObject(String searchContent) {
		return mRepositoryManager.obtainRetrofitService(SearchApi.class)
		        .getSearchFilterObject(searchContent)
		        .map(StoreProductModel::extractFilterObject);
	}

	public static SimpleStore extractSimpleStoreDetail(BaseJson json) throws Exception {
		return (SimpleStore) json.getData();
	}

	@Override
	public Observable<SimpleStore> loadStoreInfo(String id) {
		// loadStoreInfo calls getStoreInfo while loadStore calls getStoreH5Info; both map to
		// SimpleStore.
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStoreInfo(id)
		        .map(StoreProductModel::extractSimpleStoreDetail);
	}

	public static SimpleStore extractSimpleStore(BaseJson json) throws Exception {
		return (SimpleStore) json.getData();
	}

	@Override
	public Observable<SimpleStore> loadStore(String id) {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getStoreH5Info(id)
		        .map(StoreProductModel::extractSimpleStore);
	}

	public static OptionPermission extractStatisticsOptionPermission(BaseJson json) throws Exception {
		return (OptionPermission) json.getData();
	}

	@Override
	public Observable<OptionPermission> loadOptionPermission() {
		// Checks the menu permission "productStatisticalData" through checkMenuPermission rather
		// than checkMembership.
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .checkMenuPermission("productStatisticalData")
		        .map(StoreProductModel::extractStatisticsOptionPermission);
	}

	public static List extractWarehouseList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<StoreWarehouse>> loadWarehouses() {
		return mRepositoryManager.obtainRetrofitService(StoreApi.class)
		        .getWarehouseList()
		        .map(StoreProductModel::extractWarehouseList);
	}

	public static List extractKeyValueList(BaseJson json) throws Exception {
		return (List) json.getData();
	}

	@Override
	public Observable<List<KeyValueBean>> loadKeyValues(String storeId) {
		// storeId is forwarded to getStoreGroupValues unchanged.
		return mRepositoryManager.obtainRetrofitService(ProductApi.class)
		        .getStoreGroupValues(storeId)
		        .map(StoreProductModel::extractKeyValueList);
	}

	@Override
	public Observable<StoreProductStatisticsGroup> loadStatistics(SearchFilterParam params) {
		// Same unconditional overwrite as filterProducts, also visible to the caller.
		params.setSize(PAGE_SIZE);

		// Mapped through the timestamp extractor, so the emitted group carries the envelope's
		// timestamp.
		return mRepositoryManager.obtainRetrofitService(ProductApi.class)
		        .getProductStatistics(params)
		        .map(StoreProductModel::extractStatisticsGroupWithTimestamp);
	}
}
