/*
 * Feeds the payment flow: it creates a payment order number, submits an order for payment, loads
 * the payment order by number, and loads the current store and user. Each method obtains a
 * Retrofit service from the repository manager and maps the BaseJson envelope by casting its data
 * field to the declared type. A failed cast or null data ends the stream with an error. No state
 * is kept between calls.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.api.MerchantApi;
import app.api.PaymentApi;
import app.api.StoreApi;
import app.contract.PaymentContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.pay.OrderResponse;
import com.syratix.merchant.mvp.model.entity.pay.PayOrder;
import com.syratix.merchant.mvp.model.entity.request.OrderCreateParm;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PayModel extends BaseModel implements PaymentContract.Model {
    @Inject
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> createOrderNo(OrderCreateParm createParm) {
        // createOrderNo and submitOrder both take an OrderCreateParm but call different PaymentApi
        // endpoints; this one yields only the order number string.
        return mRepositoryManager.obtainRetrofitService(PaymentApi.class)
                .payOrder(createParm)
                .map(PayModel::toPaymentNo);
    }

    @Override
    public Observable<SimpleStore> fetchStore() {
        // Sends null as the store argument.
        return mRepositoryManager.obtainRetrofitService(StoreApi.class)
                .getStoreInfo(null)
                .map(PayModel::toSimpleStore);
    }

    @Override
    public Observable<OrderResponse> submitOrder(OrderCreateParm orderCreateParm) {
        return mRepositoryManager.obtainRetrofitService(PaymentApi.class)
                .createOrderPayment(orderCreateParm)
                .map(PayModel::toOrderResponse);
    }

    @Override
    public Observable<SimpleUser> fetchUser() {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class)
                .getUserInfo().map(PayModel::toSimpleUser);
    }

    @Override
    public Observable<PayOrder> fetchPayOrder(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(PaymentApi.class)
                .getCashierGroup(orderNo).map(PayModel::toPayOrder);
    }

    private static OrderResponse toOrderResponse(BaseJson o) throws Exception {
        return (OrderResponse) o.getData();
    }

    private static SimpleUser toSimpleUser(BaseJson o) throws Exception {
        return (SimpleUser)o.getData();
    }

    private static PayOrder toPayOrder(BaseJson o) throws Exception {
        return (PayOrder)o.getData();
    }

    private static SimpleStore toSimpleStore(BaseJson o) throws Exception {
        return (SimpleStore)o.getData();
    }

    /**
     * Expects the envelope's data to be a plain String holding the number; any other type fails
     * the cast inside map.
     */
    private static String toPaymentNo(BaseJson o) throws Exception {
        return (String)o.getData();
    }
}
