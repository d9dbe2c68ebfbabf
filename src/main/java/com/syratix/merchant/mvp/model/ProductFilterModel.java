/*
 * Supplies data for the filter screens: staff lists, search filter objects, two kinds of brand
 * groups, extra attribute groups, store customers and searchable filter items. Each method obtains
 * StoreApi, SearchApi or ProductApi from the repository manager and casts the BaseJson data field
 * to the declared type. The list converters use raw List casts, so element types are checked only
 * when the caller reads them. Search-style requests turn a zero size into pageSize by writing into
 * the caller's parameter object before sending it.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.api.ProductApi;
import app.api.SearchApi;
import app.api.StoreApi;
import app.contract.BrandFilterContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.FilterObjectItem;
import com.syratix.merchant.mvp.model.entity.filter.FilterOtherAttrGroup;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProductFilterModel extends BaseModel implements BrandFilterContract.Model {
    /**
     * Page size for staff list requests, and the default for search and customer queries whose
     * size is 0.
     */
    public static final int pageSize = 20;

    @Inject
    public ProductFilterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StoreUser>> fetchStoreUsers(int page) {
        // Staff pages are requested by index with the fixed size of 20, and no offset is computed
        // here.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getStaffList(page, pageSize)
                .map(ProductFilterModel::toUserList);
    }

    @Override
    public Observable<FilterObject> fetchFilterObject(String keyword) {
        return mRepositoryManager.obtainRetrofitService(SearchApi.class)
                .getSearchFilterObject(keyword)
                .map(ProductFilterModel::toFilterObject);
    }

    @Override
    public Observable<List<BrandGroup>> fetchBrandGroups() {
        // fetchBrandGroups and fetchBrandGroupList call different endpoints, getStoreGroups and
        // getStoreBrandGroups, through separate converters that both cast to List.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getStoreGroups()
                .map(ProductFilterModel::toBrandFilterList);
    }

    @Override
    public Observable<List<BrandGroup>> fetchBrandGroupList() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getStoreBrandGroups()
                .map(ProductFilterModel::toBrandList);
    }

    @Override
    public Observable<FilterOtherAttrGroup> fetchOtherAttrs(SearchParm searchParm) {
        // Changes the caller's SearchParm: size 0 becomes 20 and stays that way if the object is
        // reused, while a nonzero size such as 5 goes out unchanged.
        if (searchParm.getSize() == 0) searchParm.setSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(SearchApi.class)
                .getFilterOtherAttrs(searchParm)
                .map(ProductFilterModel::toOtherAttrGroup);
    }

    @Override
    public Observable<List<StoreCustomer>> fetchStoreCustomers(SearchFilterParam filterParm) {
        // Applies the same default to a SearchFilterParam, a different type from the SearchParm
        // used by the other two search methods.
        if (filterParm.getSize() == 0) filterParm.setSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getCustomers(filterParm)
                .map(ProductFilterModel::toStoreCustomerList);
    }

    @Override
    public Observable<List<FilterObjectItem>> fetchFilterItems(SearchParm searchParm) {
        if (searchParm.getSize() == 0) searchParm.setSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(SearchApi.class)
                .searchStoreItems(searchParm)
                .map(ProductFilterModel::toFilterItemList);
    }

    private static List toFilterItemList(BaseJson o) throws Exception {
        return (List) o.getData();
    }

    private static List toUserList(BaseJson o) throws Exception {
        return (List) o.getData();
    }

    private static List toBrandList(BaseJson o) throws Exception {
        return (List) o.getData();
    }

    private static List toBrandFilterList(BaseJson o) throws Exception {
        return (List) o.getData();
    }

    private static List toStoreCustomerList(BaseJson o) throws Exception {
        return (List) o.getData();
    }

    /**
     * Null data makes map return null, which RxJava 2 reports to subscribers as an error instead
     * of emitting a value.
     */
    private static FilterObject toFilterObject(BaseJson o) throws Exception {
        return (FilterObject) o.getData();
    }

    private static FilterOtherAttrGroup toOtherAttrGroup(BaseJson o) throws Exception {
        return (FilterOtherAttrGroup) o.getData();
    }
}
