/*
 * Data access for store customers: listing, grouping and statistics queries, saving and deleting
 * customers and customer sources, permission checks, filter definitions and the current staff
 * member. Every call goes through StoreApi except the filter lookup, which uses SearchApi. Each
 * query maps the BaseJson envelope through a static extractor that casts its data, while deletes
 * return the envelope itself. The three paged queries share PAGE_SIZE as a default page size,
 * which is written into the caller's filter parameter before the request.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.CustomerContract;

import app.api.SearchApi;
import app.api.StoreApi;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerSource;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StoreCustomerModel extends BaseModel implements CustomerContract.CustomerModel {

    /**
     * Default page size for loadCustomerGroup, loadCustomerList and loadStatistics when the caller
     * leaves size at 0.
     */
    public static final int PAGE_SIZE = 20;

    @Inject
    public StoreCustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StoreCustomerGroup> loadCustomerGroup(SearchFilterParam param) {
        // Writes the default into the caller's param, so the same object sent again for the next
        // page keeps size 20; a nonzero size such as 50 is sent as given.
        if (param.getSize() == 0) param.setSize(PAGE_SIZE);
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getCustomerGroups(param)
                .map(StoreCustomerModel::extractCustomerGroup);
    }

    @Override
    public Observable<List<StoreCustomer>> loadCustomerList(SearchFilterParam param) {
        if (param.getSize() == 0) param.setSize(PAGE_SIZE);
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getCustomers(param)
                .map(StoreCustomerModel::extractCustomerList);
    }

    @Override
    public Observable<StoreCustomer> saveCustomer(StoreCustomer customer) {
        // Emits the StoreCustomer cast from the response data, not the argument that was passed
        // in.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .saveCustomer(customer)
                .map(StoreCustomerModel::extractCustomer);
    }

    @Override
    public Observable<BaseJson> removeCustomer(String id) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).deleteCustomer(id);
    }

    @Override
    public Observable<StoreCustomerSource> saveCustomerSource(StoreCustomerSource source) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class).saveCustomerSource(source)
                .map(StoreCustomerModel::extractCustomerSource);
    }

    @Override
    public Observable<BaseJson> removeCustomerSource(String id) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .deleteCustomerSource(id);
    }

    @Override
    public Observable<StoreCustomerStatisticsGroup> loadStatistics(SearchFilterParam param) {
        if (param.getSize() == 0) param.setSize(PAGE_SIZE);
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getCustomerStatistics(param)
                .map(StoreCustomerModel::extractStatisticsGroup);
    }

    @Override
    public Observable<StoreCustomer> loadCustomer(String id) {
        // loadCustomer and saveCustomer both emit StoreCustomer, but through separate extractors
        // that perform the same cast.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getCustomerDetail(id)
                .map(StoreCustomerModel::extractCustomerDetail);
    }

    @Override
    public Observable<OptionPermission> loadPermissions() {
        // The two permission calls use different endpoints with fixed keys: membership is checked
        // for "addCustomer" and menu permission for "customerStatisticalData"; both results are
        // cast to OptionPermission.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .checkMembership("addCustomer")
                .map(StoreCustomerModel::extractCustomerOptions);
    }

    @Override
    public Observable<OptionPermission> loadPermissionOptions() {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .checkMenuPermission("customerStatisticalData")
                .map(StoreCustomerModel::extractStatisticsOptions);
    }

    @Override
    public Observable<FilterObject> loadFilterObject(String key) {
        // The key selects which filter definition SearchApi returns and is passed through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(SearchApi.class)
                .getSearchFilterObject(key)
                .map(StoreCustomerModel::extractFilterObject);
    }

    @Override
    public Observable<StoreUser> loadStoreUser() {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getStaffInfo()
                .map(StoreCustomerModel::extractStoreUser);
    }

    /**
     * As with every extractor here, a data object of another runtime type throws
     * ClassCastException, which the Observable delivers as onError.
     */
    public static StoreCustomer extractCustomer(BaseJson baseJson) throws Exception {
        return (StoreCustomer) baseJson.getData();
    }

    public static StoreCustomerSource extractCustomerSource(BaseJson baseJson) throws Exception {
        return (StoreCustomerSource) baseJson.getData();
    }

    // copies the response timestamp onto the statistics group
    public static StoreCustomerStatisticsGroup extractStatisticsGroup(BaseJson baseJson) throws Exception {
        // The timestamp lives on the envelope, not the payload, so it is read before unwrapping;
        // otherwise the group would lose it once it is returned on its own.
        String ts = baseJson.getTimestamp();
        // Null data skips the copy, and the method then returns null, which RxJava 2's map turns
        // into onError.
        if (baseJson.getData() != null) {
            ((StoreCustomerStatisticsGroup) baseJson.getData()).setTimestamp(ts);
        }
        return (StoreCustomerStatisticsGroup) baseJson.getData();
    }

    public static StoreCustomer extractCustomerDetail(BaseJson baseJson) throws Exception {
        return (StoreCustomer) baseJson.getData();
    }

    /**
     * Raw List cast used by loadCustomerList; element types are not checked here.
     */
    public static List extractCustomerList(BaseJson baseJson) throws Exception {
        return (List) baseJson.getData();
    }

    public static FilterObject extractFilterObject(BaseJson baseJson) throws Exception {
        return (FilterObject) baseJson.getData();
    }

    public static OptionPermission extractCustomerOptions(BaseJson baseJson) throws Exception {
        return (OptionPermission) baseJson.getData();
    }

    public static OptionPermission extractStatisticsOptions(BaseJson baseJson) throws Exception {
        return (OptionPermission) baseJson.getData();
    }

    public static StoreCustomerGroup extractCustomerGroup(BaseJson baseJson) throws Exception {
        return (StoreCustomerGroup) baseJson.getData();
    }

    public static StoreUser extractStoreUser(BaseJson baseJson) throws Exception {
        return (StoreUser) baseJson.getData();
    }
}
