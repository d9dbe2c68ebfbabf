/*
 * Backs the store order screens: filtered and pending order lists, order and consignment
 * statistics, single orders, creation, deletion and consignment, payment details, and product,
 * staff, upload-token, search-filter and permission lookups. Each public method obtains a Retrofit
 * service from the repository manager. For typed results it maps the BaseJson envelope through a
 * private static converter that casts the data field. List and statistics requests first turn a
 * zero page size into pageSize, writing it into the caller's parameter object. The two statistics
 * converters also copy the envelope's timestamp onto the payload, so callers get the server time
 * together with the figures.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.api.FileService;
import app.api.OrderApi;
import app.api.ProductApi;
import app.api.SearchApi;
import app.api.StoreApi;
import app.contract.StoreOrderContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.order.BaseOrder;
import com.syratix.merchant.mvp.model.entity.order.OrderConsignParm;
import com.syratix.merchant.mvp.model.entity.order.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentDetail;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderConsignStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OrderModel extends BaseModel implements StoreOrderContract.Model {
    /**
     * Default page size, applied to any SearchFilterParam that arrives with size 0.
     */
    public final static int pageSize = 20;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<SimpleOrder>> fetchFilteredOrders(SearchFilterParam filterParam) {
        // Changes the caller's object: size 0 becomes 20 before the request and remains 20 if the
        // filter is reused, while a size such as 10 is left alone.
        if (filterParam.getSize() == 0) filterParam.setSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getFilteredOrders(filterParam)
                .map(OrderModel::toOrderList);
    }

    @Override
    public Observable<List<SimpleOrder>> fetchPendingOrders(SearchFilterParam searchFilterParam) {
        if (searchFilterParam.getSize() == 0) searchFilterParam.setSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getPendingOrders(searchFilterParam)
                .map(OrderModel::toOrderPage);
    }

    @Override
    public Observable<StoreOrderStatisticsGroup> fetchOrderStatistics(SearchFilterParam filterParam) {
        // Statistics requests use the same size default as the list requests, even though they
        // return a single group rather than a page.
        if (filterParam.getSize() == 0) filterParam.setSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getOrderStatistics(filterParam)
                .map(OrderModel::toOrderStatistics);
    }

    @Override
    public Observable<StoreOrderConsignStatisticsGroup> fetchConsignStatistics(SearchFilterParam filterParam) {
        if (filterParam.getSize() == 0) filterParam.setSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getConsignStatistics(filterParam)
                .map(OrderModel::toConsignStatistics);
    }

    /**
     * Returns the unmapped envelope, so the caller has to inspect the result fields itself.
     */
    @Override
    public Observable<BaseJson> deleteOrder(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .deleteOrder(orderNo);
    }

    @Override
    public Observable<SimpleProduct> fetchProduct(String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getProductInfo(productId)
                .map(OrderModel::toSimpleProduct);
    }

    @Override
    public Observable<StoreUser> fetchStoreUser() {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getStaffInfo()
                .map(OrderModel::toStoreUser);
    }

    @Override
    public Observable<FileUploadParm> fetchUploadToken() {
        // Requests the upload configuration with argument 0, whereas ProductCreateModel passes 2
        // for its image uploads.
        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .getUploadConfig(0)
                .map(OrderModel::toUploadParm);
    }

    @Override
    public Observable<FilterObject> fetchFilterObject(String keyword) {
        return mRepositoryManager.obtainRetrofitService(SearchApi.class)
                .getSearchFilterObject(keyword)
                .map(OrderModel::toFilterObject);
    }

    /**
     * Membership check keyed by the caller's certificate code. fetchShopPermission instead sends
     * the same kind of code to the menu-permission endpoint.
     */
    @Override
    public Observable<OptionPermission> fetchPermission(String certCode) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .checkMembership(certCode)
                .map(OrderModel::toOptionPermission);
    }

    @Override
    public Observable<SimpleOrder> fetchOrder(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getOrder(orderNo)
                .map(OrderModel::toSimpleOrder);
    }

    @Override
    public Observable<BaseOrder> createOrder(OrderCreateParm orderCreateParm) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .createOrder(orderCreateParm)
                .map(OrderModel::toBaseOrder);
    }

    @Override
    public Observable<OptionPermission> fetchShopPermission(String certCode) {
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .checkMenuPermission(certCode)
                .map(OrderModel::toPermission);
    }

    @Override
    public Observable<BaseJson> consignOrder(OrderConsignParm orderConsignParm) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .consignOrder(orderConsignParm);
    }

    @Override
    public Observable<OrderPaymentDetail> fetchPaymentDetail(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getPaymentDetail(orderNo)
                .map(OrderModel::toPaymentDetail);
    }

    /**
     * Each converter below casts getData() to the expected type. A ClassCastException thrown
     * inside map reaches subscribers as onError.
     */
    private static StoreUser toStoreUser(BaseJson o) throws Exception {
        return  (StoreUser)o.getData();
    }

    private static OptionPermission toPermission(BaseJson o) throws Exception {
        return (OptionPermission)o.getData();
    }

    private static SimpleProduct toSimpleProduct(BaseJson o) throws Exception {
        return (SimpleProduct)o.getData();
    }

    private static OrderPaymentDetail toPaymentDetail(BaseJson o) throws Exception {
        return (OrderPaymentDetail)o.getData();
    }

    /**
     * Raw List casts, here and in toOrderList, leave element types unchecked until the caller
     * reads the elements as SimpleOrder.
     */
    private static List toOrderPage(BaseJson o) throws Exception {
        return  (List)o.getData();
    }

    private static SimpleOrder toSimpleOrder(BaseJson o) throws  Exception {
        return  ( SimpleOrder)o.getData();
    }

    private static OptionPermission toOptionPermission(BaseJson o) throws Exception {
        return (OptionPermission) o.getData();
    }

    private static FileUploadParm toUploadParm(BaseJson o) throws Exception {
        return (FileUploadParm)o.getData();
    }

    private static List toOrderList(BaseJson o) throws  Exception {
        return (List)o.getData();
    }

    private static FilterObject toFilterObject(BaseJson o) throws Exception {
        return (FilterObject)o.getData();
    }

    private static BaseOrder toBaseOrder(BaseJson o) throws  Exception {
        return (BaseOrder)o.getData();
    }

    // carries the response timestamp over to the statistics
    private static StoreOrderStatisticsGroup toOrderStatistics(BaseJson o) throws Exception {
        // The timestamp is read from the envelope, not the payload. For example, a response
        // stamped with server time T yields a statistics group whose own timestamp is T.
        final String serverTimeStamp = o.getTimestamp();
        // The null check only keeps the cast from failing. With null data the method still returns
        // null, which RxJava 2 turns into an error raised from map.
        if (o.getData() != null) ((StoreOrderStatisticsGroup)o.getData()).setTimestamp(serverTimeStamp);
        return (StoreOrderStatisticsGroup)o.getData();
    }

    // carries the response timestamp over to the statistics
    private static StoreOrderConsignStatisticsGroup toConsignStatistics(BaseJson o) throws  Exception {
        // Same timestamp copy as in toOrderStatistics, applied to the consignment statistics type.
        final String serverTimeStamp = o.getTimestamp();
        if (o.getData() != null) ((StoreOrderConsignStatisticsGroup)o.getData()).setTimestamp(serverTimeStamp);
        return (StoreOrderConsignStatisticsGroup)o.getData();
    }


}
