/*
 * Presents a merchant store's order screens: it loads order lists, order and consignment
 * statistics, order and product details, permission flags and filter definitions, and submits
 * consignment actions, passing each result to the View. Network calls go through the injected
 * Model as Rx streams that fetch on an io thread and, except for the filter loaders, deliver on
 * the main thread. Each stream subscribes with an ErrorHandleSubscriber built on the injected
 * RxErrorHandler, and the list, detail and action calls also show and hide the View's loading
 * state. The list loaders share the mutable page field with the refresh and next-page methods: a
 * refresh sets page to 1, a next-page call requests page + 1, and the loader's callback advances
 * page only when a later page comes back non-empty. Filter definitions are stored in the injected
 * Cache under fixed keys, and onDestroy clears both injected references.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import app.common.ErrorMessages;
import app.common.PriceFormatter;
import app.contract.StoreOrderContract;
import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.order.OrderConsignParm;
import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderConsignStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderConsignStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreOrderStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import androidx.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import manager.UserManager;

/**
 * 订单模块
 */
@FragmentScope
public class OrderPresenter extends BasePresenter<StoreOrderContract.Model, StoreOrderContract.View> {

    /**
     * Handed to each ErrorHandleSubscriber created here and to
     * PermissionUtil.requestExternalStorage; onDestroy clears it together with cache.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Shared key-value store where the filter loaders put their FilterObject results; onDestroy
     * sets this reference to null, which is why the filter callbacks copy it and null-check it
     * before writing.
     */
    @Inject
    public Cache<String, Object> cache;
    /**
     * One-based index of the last list page consumed. Refresh methods reset it to 1, next-page
     * methods request page + 1, and the loaders' onNext increments it only for a page above 1 that
     * returned at least one order, so an empty or failed later page leaves it unchanged and the
     * next scroll asks for the same page again. Example: page 1 shown, request for page 2 returns
     * 20 orders, page becomes 2; request for page 3 returns none, page stays 2.
     */
    public int page = 1;

    /**
     * BasePresenter keeps the injected Model and View as mModel and mRootView, which every method
     * here works through.
     */
    @Inject
    public OrderPresenter(StoreOrderContract.Model model, StoreOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns the store held by UserManager, or a new empty BaseStore when none is set, so callers
     * can read fields without a null check; the empty instance is not stored back, so each call
     * without a store builds a fresh one.
     */
    public BaseStore getCurrentStore() {
        BaseStore baseStore = UserManager.getInstance().getStore();
        return baseStore == null ? new BaseStore() : baseStore;
    }

    /**
     * 获取当前登录用户，如果没有登录，则返回一个空对象
     */
    public SimpleUser getCurrentUser() {
        SimpleUser shopAccountPo = UserManager.getInstance().getUser();
        // Same fallback rule as getCurrentStore: a fresh empty SimpleUser on each call while no
        // user is present, with UserManager left unchanged.
        return shopAccountPo == null ? new SimpleUser() : shopAccountPo;
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; the filter callbacks, whose streams are not bound to the
        // view lifecycle, test cache for null before writing.
        this.errorHandler = null;
        this.cache = null;
    }

    /**
     * Fetches the "saleOrder" permission flags and hands them to showPermissionState;
     * bindToLifecycle ends the stream on RxLifecycle's paired fragment event rather than at
     * FragmentEvent.STOP.
     */
    public void loadSaleOrderPermission() {
        mModel.fetchPermission("saleOrder")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    // Empty override: super.onError is not called, so a failed permission fetch
                    // reaches neither the RxErrorHandler nor the View, and the View keeps whatever
                    // permission state it had.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(@NonNull OptionPermission optionPermission) {
                        mRootView.showPermissionState(optionPermission);
                    }
                });
    }

    /**
     * Same flow as loadSaleOrderPermission, but the permission key comes from the caller, goes
     * through fetchShopPermission, and the result is shown with showPermission.
     */
    public void loadOptionPermission(String value) {
        mModel.fetchShopPermission(value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(@NonNull OptionPermission optionPermission) {
                        mRootView.showPermission(optionPermission);
                    }
                });
    }

    /**
     * Drops the cached consign filter and the brand and classify entries before fetching, so a
     * reader of the cache between this call and the response finds nothing under those keys;
     * filter type "3" is then fetched and stored under "key_cache_filter_order_consign".
     */
    public void loadProductFilter() {
        cache.remove("key_cache_filter_order_consign");
        cache.remove("key_cache_filter_product_brand");
        cache.remove("key_cache_filter_product_classify");
        // No observeOn and no lifecycle binding: onNext runs on the io thread and the stream can
        // finish after onDestroy, so the callback must tolerate a cleared cache field.
        mModel.fetchFilterObject("3")
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<FilterObject>(errorHandler) {
                    @Override
                    public void onNext(FilterObject filterObject) {
                        // Reading the field once means the null check and the put use the same
                        // reference even if onDestroy clears the field in between.
                        Cache<String, Object> filterCache = cache;
                        if (filterCache != null && filterObject != null) {
                            filterCache.put("key_cache_filter_order_consign", filterObject);
                        }
                    }
                });
    }

    /**
     * Same as loadProductFilter with filter type "2", storing under "key_cache_filter_order"; both
     * loaders clear the brand and classify keys, so whichever runs leaves those empty until
     * something else writes them.
     */
    public void loadOrderFilter() {
        cache.remove("key_cache_filter_order");
        cache.remove("key_cache_filter_product_brand");
        cache.remove("key_cache_filter_product_classify");
        mModel.fetchFilterObject("2")
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<FilterObject>(errorHandler) {
                    @Override
                    public void onNext(FilterObject filterObject) {
                        Cache<String, Object> filterCache = cache;
                        if (filterCache != null && filterObject != null) {
                            filterCache.put("key_cache_filter_order", filterObject);
                        }
                    }
                });
    }

    /**
     * 重新加载第一页
     */
    public void refreshStatistics(SearchFilterParam param) {
        // Defaults to the plain list, so this routes to loadOrderPage rather than the statistics
        // stream.
        refreshStatisticsPage(param, false);
    }

    /**
     * 重新加载第一页
     */
    public void refreshStatisticsPage(SearchFilterParam param, boolean isStatistics) {
        // Resets the shared counter before the request so the callback's page == 1 branch replaces
        // the list instead of appending.
        page = 1;
        // The caller's SearchFilterParam is mutated and later read by the stream's callbacks, so
        // the caller sees page 1 written into it.
        param.setPage(page);
        if (isStatistics) {
            loadOrderStatistics(param);
        } else {
            loadOrderPage(param);
        }
    }

    /**
     * 加载销售单列表
     */
    public final void loadOrderPage(SearchFilterParam param) {
        // Loads a page of pending orders via fetchPendingOrders. Page 1 replaces the View's list
        // and toggles the full loading state; later pages append and leave the loading state
        // alone.
        mModel.fetchPendingOrders(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .map(new Function<List<SimpleOrder>, List<SimpleOrder>>() {
                    @Override
                    public List<SimpleOrder> apply(List<SimpleOrder> simpleOrders) throws Exception {
                        // Runs off the main thread, before observeOn. A null body becomes an empty
                        // list so onNext gets a non-null value; then each order's sellTime is
                        // copied onto every product it holds, and orders without a product list
                        // are skipped.
                        simpleOrders = simpleOrders == null ? new ArrayList<>() : simpleOrders;
                        for (SimpleOrder order : simpleOrders) {
                            String sellTime = order.getSellTime();
                            if (order.getProducts() != null) {
                                for (BaseProduct product : order.getProducts()) {
                                    product.setSellTime(sellTime);
                                }
                            }
                        }
                        return simpleOrders;
                    }
                })
                .doOnSubscribe((disposable) -> {
                    // The subscribeOn(mainThread) just below this doOnSubscribe makes it run on
                    // the main thread, so the View is touched from there; the earlier
                    // subscribeOn(io) still decides where the fetch runs.
                    showOrderPageLoading(param, disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after success, error or disposal; since the stream is
                    // disposed at FragmentEvent.STOP, a page-1 loading indicator is also hidden
                    // when the fragment stops mid-request.
                    hideOrderPageLoading(param);
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<SimpleOrder>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<SimpleOrder> orderList) {
                        // Branches on the param's page as it reads when the callback runs; for
                        // page 1 the list is replaced and the counter stays at 1.
                        if (param.getPage() == 1) {
                            mRootView.showOrders(orderList);
                        } else {
                            if (orderList != null && orderList.size() > 0) {
                                // A later page counts as consumed only when it held orders, so
                                // after an empty page the next scroll repeats the same page
                                // number.
                                page++;
                            }
                            mRootView.appendOrders(orderList);
                            mRootView.resetList();
                        }
                        // Checked for every page, so an empty later page is both appended and
                        // followed by showEmpty.
                        if (orderList == null || orderList.size() == 0) {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A first-page failure shows the mapped error message; a later-page
                        // failure is reported through showNoMore and the counter is not advanced.
                        if (param.getPage() == 1) {
                            mRootView.showInfo(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.showNoMore();
                        }
                    }
                });
    }

    /**
     * 加载销售单统计
     */
    public final void loadOrderStatistics(SearchFilterParam param) {
        // Loads order statistics together with a page of orders. The map fills in a missing group,
        // statistics object or order list, formats amounts through formatStatistics and copies
        // sale times onto products as loadOrderPage does; paging and error handling match
        // loadOrderPage.
        mModel.fetchOrderStatistics(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .map(new Function<StoreOrderStatisticsGroup, StoreOrderStatisticsGroup>() {
                    @Override
                    public StoreOrderStatisticsGroup apply(StoreOrderStatisticsGroup statisticsGroup) throws Exception {
                        statisticsGroup = statisticsGroup == null ? new StoreOrderStatisticsGroup() : statisticsGroup;
                        StoreOrderStatistics statistics = statisticsGroup.getOrderStatistics();
                        List<SimpleOrder> orderList = statisticsGroup.getOrderVoList();

                        StoreOrderStatistics newStatistics = statistics != null ? statistics : new StoreOrderStatistics();
                        // formatStatistics mutates and returns the same object; setting it back on
                        // the group also covers the case where a new StoreOrderStatistics replaced
                        // a null one.
                        StoreOrderStatistics resultStatistics = formatStatistics(newStatistics);
                        statisticsGroup.setOrderStatistics(resultStatistics);
                        // The empty list is written into the group as well as the local so onNext
                        // reads a non-null list.
                        if (orderList == null) {
                            orderList = new ArrayList<>();
                            statisticsGroup.setOrderVoList(orderList);
                        }
                        for (SimpleOrder order : orderList) {
                            String sellTime = order.getSellTime();
                            if (order.getProducts() != null) {
                                for (BaseProduct product : order.getProducts()) {
                                    product.setSellTime(sellTime);
                                }
                            }
                        }
                        return statisticsGroup;
                    }
                })
                .doOnSubscribe((disposable) -> {
                    showStatisticsLoading(param, disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideStatisticsLoading(param);
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<StoreOrderStatisticsGroup>(errorHandler) {
                    @Override
                    public void onNext(StoreOrderStatisticsGroup statisticsGroup) {
                        StoreOrderStatistics statistics = statisticsGroup.getOrderStatistics();
                        List<SimpleOrder> orderList = statisticsGroup.getOrderVoList();
                        // Statistics are shown only with page 1; later pages just append their
                        // orders, so the figures shown stay those of the last page-1 response.
                        if (param.getPage() == 1) {
                            mRootView.showOrderStatistics(statistics);
                            mRootView.showOrders(orderList);
                        } else {
                            if (orderList != null && orderList.size() > 0) {
                                page++;
                            }
                            mRootView.appendOrders(orderList);
                            mRootView.resetList();
                        }
                        if (orderList == null || orderList.size() == 0) {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (param.getPage() == 1) {
                            mRootView.showInfo(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.showNoMore();
                        }
                    }
                });
    }

    /**
     * Loads consignment statistics plus a page of orders. The map replaces a null group and
     * statistics with empty objects, scales the amount, copies num, productNum and peopleNum into
     * productCount, productSKUCount and userCount, and fills a missing order list; paging, loading
     * and error handling match loadOrderPage.
     */
    public final void loadConsignStatistics(SearchFilterParam param) {
        mModel.fetchConsignStatistics(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .map(new Function<StoreOrderConsignStatisticsGroup, StoreOrderConsignStatisticsGroup>() {
                    @Override
                    public StoreOrderConsignStatisticsGroup apply(StoreOrderConsignStatisticsGroup storeOrderConsignStatisticsGroup) throws Exception {
                        storeOrderConsignStatisticsGroup = storeOrderConsignStatisticsGroup != null ? storeOrderConsignStatisticsGroup : new StoreOrderConsignStatisticsGroup();
                        StoreOrderConsignStatistics statistic = storeOrderConsignStatisticsGroup.getOrderDetailStatisticsVo();
                        List<SimpleOrder> orderList = storeOrderConsignStatisticsGroup.getOrderVoList();
                        statistic = statistic != null ? statistic : new StoreOrderConsignStatistics();
                        // The raw amount string is parsed with PriceFormatter.parseDouble; amounts
                        // of 10000 or more are divided by 10000 and given the "万" unit, smaller
                        // ones keep "元".
                        double price = PriceFormatter.parseDouble(statistic.getAmount());
                        String unit = "元";
                        String newPriceStr = "";
                        // Example: "25000" parses to 25000.0, becomes 2.5 and String.valueOf gives
                        // "2.5" with "万"; "850" gives "850.0" with "元"; either string then goes
                        // through formatTrimmed.
                        if (price >= 10000) {
                            unit = "万";
                            newPriceStr = String.valueOf(price / 10000);
                        } else {
                            newPriceStr = String.valueOf(price);
                        }
                        newPriceStr = PriceFormatter.formatTrimmed(newPriceStr);
                        statistic.setMoneyCountUnit(unit);
                        statistic.setMoneyCount(newPriceStr);
                        // These copies run even when statistics was replaced by an empty object,
                        // in which case they take whatever its getters return.
                        statistic.setProductCount(statistic.getNum());
                        statistic.setProductSKUCount(statistic.getProductNum());
                        statistic.setUserCount(statistic.getPeopleNum());
                        storeOrderConsignStatisticsGroup.setOrderDetailStatisticsVo(statistic);
                        // Only the group is updated; the local orderList is not read again in the
                        // map.
                        if (orderList == null) {
                            storeOrderConsignStatisticsGroup.setOrderVoList(new ArrayList<>());
                        }
                        return storeOrderConsignStatisticsGroup;
                    }
                })
                .doOnSubscribe((disposable -> {
                    showConsignStatisticsLoading(param, disposable);
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideConsignStatisticsLoading(param);
                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<StoreOrderConsignStatisticsGroup>(errorHandler) {
                    @Override
                    public void onNext(StoreOrderConsignStatisticsGroup storeOrderConsignStatisticsGroup) {
                        StoreOrderConsignStatistics statistics = storeOrderConsignStatisticsGroup.getOrderDetailStatisticsVo();
                        List<SimpleOrder> orderList = storeOrderConsignStatisticsGroup.getOrderVoList();
                        if (param.getPage() == 1) {
                            mRootView.showConsignStatistics(statistics);
                            mRootView.showOrders(orderList);
                        } else {
                            if (orderList != null && orderList.size() > 0) {
                                page++;
                            }
                            mRootView.appendOrders(orderList);
                            mRootView.resetList();
                        }
                        if (orderList == null || orderList.size() == 0) {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (param.getPage() == 1) {
                            mRootView.showInfo(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.showNoMore();
                        }
                    }
                });
    }

    public void refreshOrders(SearchFilterParam param) {
        // Defaults to the plain filtered list, so this routes to loadOrderList rather than the
        // consignment statistics.
        refreshOrderPage(param, false);
    }

    /**
     * 重新加载销售单第一页
     */
    public void refreshOrderPage(SearchFilterParam param, boolean isStatistics) {
        // Same reset as refreshStatisticsPage, but this pair targets loadConsignStatistics or
        // loadOrderList.
        page = 1;
        param.setPage(page);
        if (isStatistics) {
            loadConsignStatistics(param);
        } else {
            loadOrderList(param);
        }
    }

    public void loadNextOrderPageDefault(SearchFilterParam param) {
        loadNextOrderPage(param, false);
    }

    /**
     * Requests the page after the last consumed one without changing the counter; the loader's
     * onNext advances it once the response arrives.
     */
    public void loadNextOrderPage(SearchFilterParam param, boolean isStatistics) {
        // Example: after a refresh page is 1, so the param gets 2; if that returns orders page
        // becomes 2 and the next call asks for 3, otherwise it asks for 2 again.
        param.setPage(page + 1);
        if (isStatistics) {
            loadConsignStatistics(param);
        } else {
            loadOrderList(param);
        }
    }

    public void loadNextStatisticsPageDefault(SearchFilterParam param) {
        loadNextStatisticsPage(param, false);
    }

    /**
     * Next-page counterpart of refreshStatisticsPage, routing to loadOrderStatistics or
     * loadOrderPage; it reads the same single counter as loadNextOrderPage and the refresh
     * methods.
     */
    public void loadNextStatisticsPage(SearchFilterParam param, boolean isStatistics) {
        param.setPage(page + 1);
        if (isStatistics) {
            loadOrderStatistics(param);
        } else {
            loadOrderPage(param);
        }
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail(String orderId) {
        // A null or empty id returns without any request or View call, so no loading indicator
        // appears.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Shows the full loading state regardless of page, reports failures with showInfo, and is
        // disposed at FragmentEvent.STOP like the list loaders.
        mModel.fetchOrder(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> {
                    showDetailLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDetailLoading();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleOrder>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull SimpleOrder order) {
                        mRootView.showSimpleOrder(order);
                    }
                });
    }

    /**
     * Same shape as loadOrderDetail for a product, but failures go only through super.onError,
     * with no message from the View.
     */
    public void loadProductDetail(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        mModel.fetchProduct(productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> {
                    showProductLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProductLoading();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull SimpleProduct product) {
                        mRootView.showProduct(product);
                    }
                });
    }

    public void requestPermissions(int code) {
        // Requests external storage through PermissionUtil with the View's RxPermissions. A grant
        // forwards code to showErrorCode, a plain denial sends the View to checkPermissions, and a
        // permanent denial triggers onPageRefresh.
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDenied(List<String> grantedPermissions) {
                mRootView.checkPermissions();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.showErrorCode(code);
            }

            @Override
            public void onPermissionDeniedForever(List<String> deniedPermissions) {
                mRootView.onPageRefresh();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Sends the id through the Model's deleteOrder. On success the View gets onActionDone before
     * the server message is shown; failure uses showWarning. bindToLifecycle ends it on
     * RxLifecycle's paired event instead of at FragmentEvent.STOP.
     */
    public void consignOrderById(String id) {
        mModel.deleteOrder(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> {
                    showConsignByIdLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideConsignByIdLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        mRootView.onActionDone();
                        mRootView.showSuccess(baseJson.getMsg());
                    }
                });
    }

    public void consignOrder(OrderConsignParm parm) {
        // Submits the OrderConsignParm through the Model; unlike consignOrderById, success only
        // shows the server message without calling onActionDone, and failures go to showInfo.
        mModel.consignOrder(parm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> {
                    showConsignLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideConsignLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        mRootView.showSuccess(baseJson.getMsg());
                    }
                });
    }

    /**
     * Loading helpers called from doOnSubscribe and doFinally. The Disposable argument is not
     * used; the throws clause fits the Rx Consumer and Action interfaces, whose methods may throw.
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showProductLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showConsignByIdLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideConsignByIdLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showConsignLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideConsignLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The page-aware helpers toggle the loading state only for page 1, so loading further pages
     * never shows the full indicator. Show and hide read the same param, so they stay paired only
     * if its page is not changed while the request runs.
     */
    private void showOrderListLoading(SearchFilterParam param, Disposable disposable) throws Exception {
        if (param.getPage() == 1) {
            mRootView.showLoading();
        }
    }

    private void hideOrderListLoading(SearchFilterParam param) throws Exception {
        if (param.getPage() == 1) {
            mRootView.hideLoading();
        }
    }

    private void showConsignStatisticsLoading(SearchFilterParam param, Disposable disposable) throws Exception {
        if (param.getPage() == 1) {
            mRootView.showLoading();
        }
    }

    private void hideConsignStatisticsLoading(SearchFilterParam param) throws Exception {
        if (param.getPage() == 1) {
            mRootView.hideLoading();
        }
    }

    private void showOrderPageLoading(SearchFilterParam param, Disposable disposable) throws Exception {
        if (param.getPage() == 1) {
            mRootView.showLoading();
        }
    }

    private void hideOrderPageLoading(SearchFilterParam param) throws Exception {
        if (param.getPage() == 1) {
            mRootView.hideLoading();
        }
    }

    private void showStatisticsLoading(SearchFilterParam param, Disposable disposable) throws Exception {
        if (param.getPage() == 1) {
            mRootView.showLoading();
        }
    }

    private void hideStatisticsLoading(SearchFilterParam param) throws Exception {
        if (param.getPage() == 1) {
            mRootView.hideLoading();
        }
    }

    /**
     * 加载订单列表，区分第一页和更多数据加载的状态
     */
    public final void loadOrderList(SearchFilterParam param) {
        // Loads a page of filtered orders via fetchFilteredOrders; paging and error rules match
        // loadOrderPage, but the map only replaces a null list and does not copy sale times onto
        // products.
        mModel.fetchFilteredOrders(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> {
                    // doOnSubscribe sits above map here, yet the subscribeOn(mainThread) below
                    // both still makes it run on the main thread.
                    showOrderListLoading(param, disposable);
                }).map(new Function<List<SimpleOrder>, List<SimpleOrder>>() {
            @Override
            public List<SimpleOrder> apply(@NonNull List<SimpleOrder> simpleOrders) throws Exception {
                // Gives onNext a non-null list, though it can still be empty and trigger
                // showEmpty.
                return simpleOrders == null ? new ArrayList<>() : simpleOrders;
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideOrderListLoading(param);
                }).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<SimpleOrder>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (param.getPage() == 1) {
                            mRootView.showInfo(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.showNoMore();
                        }
                    }

                    @Override
                    public void onNext(@NonNull List<SimpleOrder> orderList) {
                        if (param.getPage() == 1) {
                            mRootView.showOrders(orderList);
                        } else {
                            if (orderList != null && orderList.size() > 0) {
                                page++;
                            }
                            mRootView.appendOrders(orderList);
                            mRootView.resetList();
                        }
                        if (orderList == null || orderList.size() == 0) {
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    /**
     * 将统计数据格式化
     */
    public final StoreOrderStatistics formatStatistics(StoreOrderStatistics sourceStatistics) {
        // Fills the display fields of the statistics object in place and returns it. Profit and
        // total amounts are each scaled to "万" at 10000 or more, with row lists built from the raw
        // strings; a null profit or amount block leaves its fields unset.
        StoreOrderStatistics.ProfitAmount profitAmount = sourceStatistics.getProfitAmount();
        StoreOrderStatistics.OrderAllAmount orderAllAmount = sourceStatistics.getOrderAllAmount();
        if (profitAmount != null) {
            double price = PriceFormatter.parseDouble(profitAmount.getProfitAmount());
            String unit = "元";
            String newPriceStr = "";
            // Example: a profit of "12345.6" parses to 12345.6, is at least 10000, and becomes
            // 1.23456 with unit "万" before formatTrimmed; "980" stays in "元" as "980.0" before
            // formatting.
            if (price >= 10000) {
                unit = "万";
                newPriceStr = String.valueOf(price / 10000);
            } else {
                newPriceStr = String.valueOf(price);
            }
            newPriceStr = PriceFormatter.formatTrimmed(newPriceStr);
            sourceStatistics.setProfitCountUnit(unit);
            sourceStatistics.setProfitCount(newPriceStr);

            // Double-brace initialization: an anonymous ArrayList subclass whose initializer adds
            // the rows. The rows use the unscaled strings from profitAmount, so a row reads
            // "¥12345.6" while the headline holds the scaled figure; only the first row is created
            // with 1 as the last argument, the rest with -1.
            sourceStatistics.setProfitList(new ArrayList<KeyValueBean>() {
                {
                    add(new KeyValueBean("总利润金额", "¥" + profitAmount.getProfitAmount(), 1));
                    add(new KeyValueBean("总销售金额", "¥" + profitAmount.getOrderPaidAmount(), -1));
                    add(new KeyValueBean("总成本金额", "¥" + profitAmount.getOrderCostAmount(), -1));
                    add(new KeyValueBean("毛利率", profitAmount.getProfit() + "%", -1));
                }
            });
        }
        if (orderAllAmount != null) {
            double price = PriceFormatter.parseDouble(orderAllAmount.getOrderAllAmount());
            String unit = "元";
            String newPriceStr = "";
            if (price >= 10000) {
                unit = "万";
                newPriceStr = String.valueOf(price / 10000);
            } else {
                newPriceStr = String.valueOf(price);
            }
            newPriceStr = PriceFormatter.formatTrimmed(newPriceStr);
            sourceStatistics.setMoneyCountUnit(unit);
            sourceStatistics.setMoneyCount(newPriceStr);

            // The discount is prefixed "-¥" when it parses to a nonzero value, the surcharge "+¥";
            // a zero value gets a bare "¥". Example: down "15" gives "-¥15", up "0" gives "¥0".
            String _orderDownAmount = orderAllAmount.getOrderDownAmount();
            String orderDownAmount = _orderDownAmount;
            if (PriceFormatter.parseDouble(_orderDownAmount) != 0) {
                orderDownAmount = "-¥" + _orderDownAmount;
            } else {
                orderDownAmount = "¥" + _orderDownAmount;
            }
            String _orderUpAmount = orderAllAmount.getOrderUpAmount();
            String orderUpAmount = _orderUpAmount;
            if (PriceFormatter.parseDouble(_orderUpAmount) != 0) {
                orderUpAmount = "+¥" + _orderUpAmount;
            } else {
                orderUpAmount = "¥" + _orderUpAmount;
            }
            // Needed because the two variables above are reassigned and so are not effectively
            // final; the anonymous initializer below can capture only effectively final locals.
            String finalOrderUpAmount = orderUpAmount;
            String finalOrderDownAmount = orderDownAmount;
            sourceStatistics.setMoneyList(new ArrayList<KeyValueBean>() {
                {
                    add(new KeyValueBean("订单销售总金额", "¥" + orderAllAmount.getOrderAllAmount(), 1));
                    add(new KeyValueBean("订单原总金额", "¥" + orderAllAmount.getOrderSaleAmount(), -1));
                    add(new KeyValueBean("开单手动折扣扣除金额", finalOrderDownAmount, -1));
                    add(new KeyValueBean("开单手动增加金额", finalOrderUpAmount, -1));
                }
            });
        }
        // Runs whether or not either amount block was present, so orderCount and productCount are
        // set even on an empty statistics object.
        sourceStatistics.setOrderCount(sourceStatistics.getOrderNum());
        sourceStatistics.setProductCount(sourceStatistics.getProductNum());
        return sourceStatistics;
    }

}
