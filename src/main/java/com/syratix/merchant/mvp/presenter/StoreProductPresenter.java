/*
 * Drives a store product screen: it asks the model for pages of filtered products, pages of
 * statistics, and pages of search results. It shapes each batch on a background thread, setting
 * expand flags, date headers and the display rows for statistics, then hands it to the view on the
 * main thread. The fields page, timestamp and createTimes carry paging state from one call to the
 * next. Refresh methods reset them, and next-page methods read them. The same request pattern also
 * loads store info, warehouses, options, permissions, share data and product detail, and saves
 * images to the gallery.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import app.common.DateUtils;
import app.common.ErrorMessages;
import app.common.ImageSaver;
import app.common.PriceFormatter;
import app.contract.ProductSearchContract;
import app.retry.RetryWithDelay;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.utils.MediaUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.store.StoreProductStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreProductStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import com.jess.arms.integration.cache.Cache;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import manager.UserManager;

/**
 * Presenter for a store's products: filtered lists, statistics and search.
 */
@FragmentScope
public class StoreProductPresenter extends BasePresenter<ProductSearchContract.Model, ProductSearchContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber in this presenter and to the storage permission
     * request, so failures that reach super.onError are reported through it.
     */
    @Inject public RxErrorHandler errorHandler;
    /**
     * Used only by clearFilterCache to drop and refill the cached filter objects.
     */
    @Inject public Cache<String, Object> cache;

    /**
     * Number of the last page that was shown. Next-page calls request page + 1 but leave this
     * field alone; it moves only when that page comes back non-empty, and refresh resets it to 1.
     * Example: page is 1, page 2 returns 10 items, page becomes 2. If page 2 returns nothing, page
     * stays 1, so the next call asks for page 2 again.
     */
    public int page = 1;
    /**
     * Day keys ("year month day") already seen in search results across pages. Only the first
     * product of each day gets a date header. refreshSearchList replaces this list, and onDestroy
     * sets it to null.
     */
    public List<String> createTimes = new ArrayList<>();
    /**
     * Taken from the first page of filtered products or statistics and sent with every later page
     * of that list. It is null after a refresh until a first page sets it. Search requests never
     * use it.
     */
    public String timestamp = null;

    @Inject public StoreProductPresenter(ProductSearchContract.Model model, ProductSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * clear the cached filter objects and reload the product filter
     */
    public void clearFilterCache() {
        // All three filter entries are removed, but the callback below writes back only the
        // product key, so the brand and classify keys stay empty after this call.
        cache.remove("key_cache_filter_product");
        cache.remove("key_cache_filter_product_brand");
        cache.remove("key_cache_filter_product_classify");

        ((ProductSearchContract.Model) mModel)
                .loadFilterObject("1")
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<FilterObject>(errorHandler) {
                    // Runs on the io thread because there is no observeOn and no lifecycle
                    // binding. The null check covers a cache that onDestroy has already set to
                    // null, and a null result leaves the key removed.
                    @Override public void onNext(FilterObject filterObject) {
                        Cache<String, Object> filterCache = cache;
                        if (filterCache != null && filterObject != null) {
                            filterCache.put("key_cache_filter_product", filterObject);
                        }
                    }
                });
    }

    /**
     * load the next page of filtered products
     */
    public void loadNextProductPage(List<BaseProduct> selectedProducts, SearchFilterParam filterParam) {
        // Only the request parameter gets page + 1; the page field stays as it is until onNext
        // sees a non-empty page. The timestamp captured from page 1 goes with the request.
        filterParam.setPage(page + 1);
        filterParam.setTimestamp(timestamp);
        fetchProductList(selectedProducts, filterParam);
    }

    /**
     * refresh the filtered products
     */
    public void refreshProductList(List<BaseProduct> selectedProducts, SearchFilterParam filterParam) {
        // page and timestamp are reset before the request, so it goes out as page 1 with no
        // timestamp. The response then captures a fresh timestamp.
        page = 1;
        this.timestamp = null;
        filterParam.setPage(page);
        filterParam.setTimestamp(timestamp);
        fetchProductList(selectedProducts, filterParam);
    }

    /**
     * load the next page of filtered products or statistics
     */
    public void loadNextFilteredPage(SearchFilterParam filterParam, boolean isStatistics) {
        // isStatistics picks the statistics endpoint or the plain product list. The product branch
        // passes no selection, so expand flags are left as the model returned them.
        filterParam.setPage(page + 1);
        filterParam.setTimestamp(timestamp);
        if (isStatistics) {
            fetchStatistics(filterParam);
        } else {
            fetchProductList(null, filterParam);
        }
    }

    /**
     * refresh the filtered products or statistics
     */
    public void refreshFilteredList(SearchFilterParam filterParam, boolean isStatistics) {
        // Works like refreshProductList, but chooses the statistics or product endpoint the same
        // way as loadNextFilteredPage.
        page = 1;
        this.timestamp = null;
        filterParam.setPage(page);
        filterParam.setTimestamp(timestamp);
        if (isStatistics) {
            fetchStatistics(filterParam);
        } else {
            fetchProductList(null, filterParam);
        }
    }


    @Override public void onDestroy() {
        super.onDestroy();
        // Drops the injected handler, the cache and the seen-days list when the view is destroyed.
        this.errorHandler = null;
        this.cache = null;
        this.createTimes = null;
    }

    /**
     * fetch the filtered products list
     */
    public final void fetchProductList(List<BaseProduct> selectedProducts, SearchFilterParam filterParam) {
        ((ProductSearchContract.Model) mModel)
                .filterProducts(filterParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .map(new Function<List<BaseProduct>, List<BaseProduct>>() {
                    // Runs on the io thread. A null result becomes an empty list, so onNext always
                    // receives a list. When a selection is given, each product gets expand 1 if
                    // the selection contains it (by BaseProduct equality) and 0 otherwise.
                    // Example: with selection [A], results [A, B] give A 1 and B 0.
                    @Override public List<BaseProduct> apply(List<BaseProduct> products) throws Exception {
                        if (products == null) {
                            products = new ArrayList<>();
                        }
                        if (selectedProducts != null) {
                            for (BaseProduct product : products) {
                                if (selectedProducts.contains(product)) {
                                    product.setExpand(1);
                                } else {
                                    product.setExpand(0);
                                }
                            }
                        }
                        return products;
                    }
                })
                .doOnSubscribe(disposable -> startFilteredProductLoad(filterParam, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endFilteredProductLoad(filterParam))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<BaseProduct>>(errorHandler) {
                    // Page 1 replaces the shown list and captures its timestamp. A later page
                    // bumps page only if it is non-empty, appends the items, and then always calls
                    // showEmpty. An empty result on any page also calls onRefreshComplete.
                    @Override public void onNext(@NonNull List<BaseProduct> products) {
                        if (filterParam.getPage() == 1) {
                            mRootView.showProducts(products);
                            if (products != null && products.size() > 0) {
                                // The timestamp comes from the first product, so an empty first
                                // page leaves it null. Later pages are then requested without one.
                                StoreProductPresenter.this.timestamp = products.get(0).getTimestamp();
                            }
                        } else {
                            if (products != null && products.size() > 0) {
                                page++;
                            }
                            mRootView.appendProducts(products);
                            mRootView.showEmpty();
                        }
                        if (products == null || products.size() == 0) {
                            mRootView.onRefreshComplete();
                        }
                    }

                    // super.onError reports the failure through errorHandler first. A failed first
                    // page shows a warning message to the user, while a failed later page only
                    // ends the load-more state.
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        if (filterParam.getPage() == 1) {
                            mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }

    /**
     * fetch the filtered products statistics data
     */
    public final void fetchStatistics(SearchFilterParam filterParam) {
        ((ProductSearchContract.Model) mModel)
                .loadStatistics(filterParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .map(new Function<StoreProductStatisticsGroup, StoreProductStatisticsGroup>() {
                    // Runs on the io thread and replaces every null part with an empty object. The
                    // statistics always pass through buildStatistics, so an empty response still
                    // gets an inventory list. onNext can then read the statistics and the product
                    // list without null checks.
                    @Override public StoreProductStatisticsGroup apply(StoreProductStatisticsGroup statisticsGroup) throws Exception {
                        if (statisticsGroup == null) {
                            statisticsGroup = new StoreProductStatisticsGroup();
                        }
                        StoreProductStatistics statistics = statisticsGroup.getProductStatistics();
                        List<BaseProduct> products = statisticsGroup.getProductVoList();
                        if (statistics == null) {
                            statistics = new StoreProductStatistics();
                        }
                        statisticsGroup.setProductStatistics(buildStatistics(statistics));
                        if (products == null) {
                            statisticsGroup.setProductVoList(new ArrayList<>());
                        }
                        return statisticsGroup;
                    }
                })
                .doOnSubscribe(disposable -> startFilteredStatisticsLoad(filterParam, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endFilteredStatisticsLoad(filterParam))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<StoreProductStatisticsGroup>(errorHandler) {
                    // On page 1 the timestamp comes from the group itself, not from a product, and
                    // both the statistics and the list are shown. Later pages only append
                    // products; the statistics shown from page 1 are not refreshed.
                    @Override public void onNext(StoreProductStatisticsGroup statisticsGroup) {
                        StoreProductStatistics statistics = statisticsGroup.getProductStatistics();
                        List<BaseProduct> products = statisticsGroup.getProductVoList();
                        if (filterParam.getPage() == 1) {
                            timestamp = statisticsGroup.getTimestamp();
                            mRootView.showStatistics(statistics);
                            mRootView.showProducts(products);
                        } else {
                            if (products != null && products.size() > 0) {
                                page++;
                            }
                            mRootView.appendProducts(products);
                            mRootView.showEmpty();
                        }
                        if (products == null || products.size() == 0) {
                            mRootView.onRefreshComplete();
                        }
                    }

                    // Handles errors the same way as the product list: a warning on page 1,
                    // otherwise just the end of load-more.
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        if (filterParam.getPage() == 1) {
                            mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }

    /**
     * turn the raw statistics into the cost, history, inventory and overdue lists shown to the user
     */
    public final StoreProductStatistics buildStatistics(StoreProductStatistics productStatistics) {
        // Keeps the cost rows so that the sale section can append to the same list. Cost and sale
        // therefore end up together under setCostList.
        List<KeyValueBean> lists = null;
        StoreProductStatistics.CostStatistics costStatistics = productStatistics.getCostStatistics();
        productStatistics.getInventoryStatistics();
        List<KeyValueBean> costList;
        if (costStatistics != null) {
            // The headline cost switches units at 10000. Example: "25300" parses to 25300.0, which
            // is at least 10000, so the unit is 万 and String.valueOf(2.53) gives "2.53". "9800"
            // stays in 元 as "9800.0". In both cases formatTrimmed is applied before storing.
            double totalCost = PriceFormatter.parseDouble(costStatistics.getInventoryCost());
            String costCount;
            if (totalCost >= 10000) {
                productStatistics.setCostCountUnit("万");
                costCount = String.valueOf(totalCost / 10000);
            } else {
                productStatistics.setCostCountUnit("元");
                costCount = String.valueOf(totalCost);
            }
            costCount = PriceFormatter.formatTrimmed(costCount);
            productStatistics.setCostCount(costCount);

            // A double-brace initializer, which is an anonymous ArrayList subclass capturing
            // costStatistics, holds nine rows prefixed with ¥. The third argument is 1 for the
            // headline row, -1 for category rows and 0 for the customer and peer split rows. The
            // sale and overdue lists repeat this pattern.
            costList = new ArrayList<KeyValueBean>() {
                {
                    add(new KeyValueBean("在库成本", "¥" + costStatistics.getInventoryCost(), 1));
                    add(new KeyValueBean("新品囤货成本", "¥" + costStatistics.getNewProductCost(), -1));
                    add(new KeyValueBean("回收成本", "¥" + costStatistics.getRecycleCost(), -1));
                    add(new KeyValueBean("客户回收成本", "¥" + costStatistics.getCustomerRecycleCost(), 0));
                    add(new KeyValueBean("同行回收成本", "¥" + costStatistics.getPeerRecycleCost(), 0));
                    add(new KeyValueBean("寄卖成本", "¥" + costStatistics.getConsignCost(), -1));
                    add(new KeyValueBean("客户寄卖成本", "¥" + costStatistics.getCustomerConsignCost(), 0));
                    add(new KeyValueBean("同行寄卖成本", "¥" + costStatistics.getPeerConsignCost(), 0));
                    add(new KeyValueBean("同行搬砖", "¥" + costStatistics.getPeerBrickCost(), -1));
                }
            };
            productStatistics.setCostList(costList);
            lists = costList;
        }
        StoreProductStatistics.SaleStatistics saleStatistics = productStatistics.getSaleStatistics();
        // With cost data present, a spacer row of template type -3 and then nine sale rows are
        // appended, giving 9 + 1 + 9 = 19 rows. With no cost data the sale rows start a new list
        // of nine rows.
        if (saleStatistics != null) {
            costList = lists;
            if (costList == null) {
                costList = new ArrayList<>();
            } else {
                // spacer between the cost and the sale items
                KeyValueBean spaceItem = new KeyValueBean();
                spaceItem.setTemplateType(-3);
                costList.add(spaceItem);
            }
            costList.add(new KeyValueBean("在库货值", "¥" + saleStatistics.getInventorySale(), 1));
            costList.add(new KeyValueBean("新品囤货货值", "¥" + saleStatistics.getNewProductSale(), -1));
            costList.add(new KeyValueBean("回收货值", "¥" + saleStatistics.getRecycleSale(), -1));
            costList.add(new KeyValueBean("客户回收货值", "¥" + saleStatistics.getCustomerRecycleSale(), 0));
            costList.add(new KeyValueBean("同行回收货值", "¥" + saleStatistics.getPeerRecycleSale(), 0));
            costList.add(new KeyValueBean("寄卖货值", "¥" + saleStatistics.getConsignSale(), -1));
            costList.add(new KeyValueBean("客户寄卖货值", "¥" + saleStatistics.getCustomerConsignSale(), 0));
            costList.add(new KeyValueBean("同行寄卖货值", "¥" + saleStatistics.getPeerConsignSale(), 0));
            costList.add(new KeyValueBean("同行搬砖", "¥" + saleStatistics.getPeerBrickSale(), -1));

            productStatistics.setCostList(costList);
        }
        StoreProductStatistics.HistoryStatistics historyStatistics = productStatistics.getHistoryStatistics();
        if (historyStatistics != null) {
            List<KeyValueBean> historyList = new ArrayList<>();
            // The history count is shown as text, and the history list has seven rows in a fixed
            // order.
            productStatistics.setHistoryCount(String.valueOf(historyStatistics.getHistoryNum()));
            int modifyCount = historyStatistics.getModifyNum();
            int backCount = historyStatistics.getBackNum();
            int otherCount = historyStatistics.getOtherNum();
            // Non-zero modify, back and other counts get a leading minus, and zero stays "0".
            // Example: backNum 3 shows "-3", and backNum 0 shows "0".
            String modifyCountText = modifyCount != 0 ? "-" + modifyCount : String.valueOf(modifyCount);
            String backCountText = backCount != 0 ? "-" + backCount : String.valueOf(backCount);
            String otherCountText = otherCount != 0 ? "-" + otherCount : String.valueOf(otherCount);
            KeyValueBean totalNum = new KeyValueBean("历史总量", String.valueOf(historyStatistics.getHistoryNum()), 1);
            totalNum.setRemark("在库数量+销售数量");
            KeyValueBean modifyStock = new KeyValueBean("改库存总量", modifyCountText, 1);
            modifyStock.setRemark("退还数量+其他数量");
            historyList.add(totalNum);
            historyList.add(new KeyValueBean("在库数量", String.valueOf(historyStatistics.getInventoryNum()), -1));
            historyList.add(new KeyValueBean("销售数量", String.valueOf(historyStatistics.getSaleNum()), -1));
            historyList.add(modifyStock);
            historyList.add(new KeyValueBean("退还数量", backCountText, -1));
            historyList.add(new KeyValueBean("其他数量", otherCountText, -1));
            historyList.add(new KeyValueBean("历史总入库量", String.valueOf(historyStatistics.getHistoryAllNum()), 1));

            productStatistics.setHistoryList(historyList);
        }

        // Unlike the other sections, the inventory section is built without a null check, from
        // getInventoryNum on the statistics object. It sets both the headline count and a
        // single-row list.
        productStatistics.setInventoryCount(productStatistics.getInventoryNum());
        List<KeyValueBean> inventoryList = new ArrayList<KeyValueBean>() {
            {
                add(new KeyValueBean("库存量", productStatistics.getInventoryNum(), 1));
            }
        };

        productStatistics.setInventoryList(inventoryList);

        StoreProductStatistics.OverdueStatistics overdueStatistics = productStatistics.getOverdueStatistics();
        if (overdueStatistics != null) {
            // Each overdue row shows its amount with a ¥ prefix and carries its item count as the
            // label. The nine rows are added below in a fixed order and follow the same 1, -1, 0
            // pattern as the cost rows.
            productStatistics.setOverdueCount(overdueStatistics.getOverdueNum());
            List<KeyValueBean> overdueList = new ArrayList<>();
            KeyValueBean overdue = new KeyValueBean("超期商品", "¥" + overdueStatistics.getOverdueAmount(), 1);
            overdue.setLabel(overdueStatistics.getOverdueNum());
            KeyValueBean newProduct = new KeyValueBean("新品囤货", "¥" + overdueStatistics.getNewProductAmount(), -1);
            newProduct.setLabel(overdueStatistics.getNewProductNum());
            KeyValueBean recycle = new KeyValueBean("回收商品", "¥" + overdueStatistics.getRecycleAmount(), -1);
            recycle.setLabel(overdueStatistics.getRecycleNum());
            KeyValueBean customerRecycle = new KeyValueBean("客户回收", "¥" + overdueStatistics.getCustomerRecycleAmount(), 0);
            customerRecycle.setLabel(overdueStatistics.getCustomerRecycleNum());
            KeyValueBean peerRecycle = new KeyValueBean("同行回收", "¥" + overdueStatistics.getPeerRecycleAmount(), 0);
            peerRecycle.setLabel(overdueStatistics.getPeerRecycleNum());
            KeyValueBean consign = new KeyValueBean("寄卖商品", "¥" + overdueStatistics.getConsignAmount(), -1);
            consign.setLabel(overdueStatistics.getConsignNum());
            KeyValueBean customerConsign = new KeyValueBean("客户寄卖", "¥" + overdueStatistics.getCustomerConsignAmount(), 0);
            customerConsign.setLabel(overdueStatistics.getCustomerConsignNum());
            KeyValueBean peerConsign = new KeyValueBean("同行寄卖", "¥" + overdueStatistics.getPeerConsignAmount(), 0);
            peerConsign.setLabel(overdueStatistics.getPeerConsignNum());
            KeyValueBean peerBrick = new KeyValueBean("同行搬砖", "¥" + overdueStatistics.getPeerBrickAmount(), -1);
            peerBrick.setLabel(overdueStatistics.getPeerBrickNum());

            overdueList.add(overdue);
            overdueList.add(newProduct);
            overdueList.add(recycle);
            overdueList.add(customerRecycle);
            overdueList.add(peerRecycle);
            overdueList.add(consign);
            overdueList.add(customerConsign);
            overdueList.add(peerConsign);
            overdueList.add(peerBrick);

            productStatistics.setOverdueList(overdueList);
        }

        return productStatistics;
    }

    private void startFilteredProductLoad(SearchFilterParam param, Disposable disposable) throws Exception {
        // These start and end hooks act only on page 1, so loading later pages triggers no view
        // state change. Because subscribeOn(mainThread) sits below doOnSubscribe, this hook runs
        // on the main thread. The end hook runs from doFinally after success, error or disposal.
        if (param.getPage() == 1) {
            mRootView.onRetry();
        }
    }

    private void endFilteredProductLoad(SearchFilterParam param) throws Exception {
        if (param.getPage() == 1) {
            mRootView.onNetworkError();
        }
    }

    private void startFilteredStatisticsLoad(SearchFilterParam param, Disposable disposable) throws Exception {
        if (param.getPage() == 1) {
            mRootView.onRetry();
        }
    }

    private void endFilteredStatisticsLoad(SearchFilterParam param) throws Exception {
        // Like endFilteredProductLoad, this runs from doFinally on page 1 only.
        if (param.getPage() == 1) {
            mRootView.onNetworkError();
        }
    }


    /**
     * load store products that fits the search filter parm
     */
    public void loadNextSearchPage(SearchParm parm) {
        // Search pages send no timestamp, and the page field moves only when onNext receives a
        // non-empty page.
        parm.setPage(page + 1);
        fetchSearchProducts(parm);
    }

    /**
     * refresh product search result
     */
    public void refreshSearchList(SearchParm parm) {
        // Starting a new list of seen days lets the new first page show its date headers again.
        createTimes = new ArrayList<>();
        // The reset seen-days list and page 1 go out together, so the first page marks each day's
        // first product afresh.
        page = 1;
        parm.setPage(page);
        fetchSearchProducts(parm);
    }

    /**
     * fetch the searched products list
     */
    public final void fetchSearchProducts(SearchParm parm) {
        // An empty group id is sent as "0".
        if (TextUtils.isEmpty(parm.getGroupId())) {
            parm.setGroupId(String.valueOf(0));
        }
        // Takes the list at call time, so a later refresh that swaps in a new createTimes does not
        // change the days this request has seen. The synchronized block below guards the list
        // because every request since the last refresh shares it and runs its map on an io thread.
        final List<String> seenTimes = createTimes;
        ((ProductSearchContract.Model) mModel)
                .searchProducts(parm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startSearchProductLoad(parm, disposable))
                .map(new Function<List<BaseProduct>, List<BaseProduct>>() {
                    // Products are flagged as manager items only when the user has a store session
                    // and the requested store id matches the current store. Each product's
                    // creation date becomes a day key. The first product of a new day is marked
                    // expand 1 with its day padded to two digits and its month unpadded. Example:
                    // day 7 of month 3 gives "07" and "3". Every other product gets expand 0.
                    @Override public List<BaseProduct> apply(@NonNull List<BaseProduct> products) throws Exception {
                        if (products == null) {
                            products = new ArrayList<>();
                        }
                        Calendar calendar = Calendar.getInstance();
                        for (BaseProduct product : products) {
                            if (isManager() && TextUtils.equals(parm.getStoreId(), currentStore().getId())) {
                                product.setIsManager(1);
                            } else {
                                product.setIsManager(0);
                            }
                            calendar.setTime(DateUtils.parseDateTime(product.getCreateDate()));
                            String key = (calendar.get(Calendar.YEAR)) + " " + (calendar.get(Calendar.MONTH) + 1) + " " + (calendar.get(Calendar.DAY_OF_MONTH));
                            product.setCreateTime(key);
                            // only the first product of each creation day is expanded and shows the date
                            boolean firstOfDay;
                            // The check and the add happen as one step, so two requests in flight
                            // cannot both treat the same day as new.
                            synchronized (seenTimes) {
                                firstOfDay = !seenTimes.contains(key);
                                if (firstOfDay) {
                                    seenTimes.add(key);
                                }
                            }
                            if (firstOfDay) {
                                product.setExpand(1);
                                if (calendar.get(Calendar.DAY_OF_MONTH) >= 10) {
                                    product.setCreateDay(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                                } else {
                                    product.setCreateDay("0" + calendar.get(Calendar.DAY_OF_MONTH));
                                }
                                product.setCreateMonth(String.valueOf(calendar.get(Calendar.MONTH) + 1));
                            } else {
                                product.setExpand(0);
                            }
                        }
                        return products;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endSearchProductLoad(parm))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<BaseProduct>>(errorHandler) {
                    // Works like the product list's onNext but captures no timestamp.
                    @Override public void onNext(@NonNull List<BaseProduct> products) {
                        if (parm.getPage() == 1) {
                            mRootView.showProducts(products);
                        } else {
                            if (products != null && products.size() > 0) {
                                page++;
                            }
                            mRootView.appendProducts(products);
                            mRootView.showEmpty();
                        }
                        if (products == null || products.size() == 0) {
                            mRootView.onRefreshComplete();
                        }
                    }

                    // On page 1 a failure shows a warning after errorHandler has reported it; on
                    // later pages it only ends load-more.
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        if (parm.getPage() == 1) {
                            mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }

    private void startSearchProductLoad(SearchParm parm, Disposable disposable) throws Exception {
        // Acts on page 1 only and runs on the main thread, for the same reason as the
        // filtered-product hooks.
        if (parm.getPage() == 1) {
            mRootView.onRetry();
        }
    }

    private void endSearchProductLoad(SearchParm parm) throws Exception {
        if (parm.getPage() == 1) {
            mRootView.onNetworkError();
        }
    }

    /**
     * The view shows a loading indicator from subscription until doFinally. The request is bound
     * to the whole view lifecycle, not to STOP. Failures go only to errorHandler.
     */
    public void loadShareInfo(String type, String id) {
        ((ProductSearchContract.Model) mModel)
                .createShare(type, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showShareLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideShareLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override public void onNext(ShareBean shareBean) {
                        mRootView.showShare(shareBean);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showShareLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideShareLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * load store's warehouse list
     */
    public void loadWarehouses() {
        ((ProductSearchContract.Model) mModel)
                .loadWarehouses()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<StoreWarehouse>, List<StoreWarehouse>>() {
                    // A "全部仓库" entry with no fields other than its name is put at index 0. Every
                    // entry, including that one, is marked checked 1. Because retryWhen sits after
                    // map, a retry reloads the list and runs this mapping again.
                    @Override public List<StoreWarehouse> apply(@NonNull List<StoreWarehouse> storeWarehouses) throws Exception {
                        if (storeWarehouses == null) {
                            storeWarehouses = new ArrayList<>();
                        }
                        StoreWarehouse defaultWarehouse = new StoreWarehouse();
                        defaultWarehouse.setName("全部仓库");
                        storeWarehouses.add(0, defaultWarehouse);
                        for (StoreWarehouse warehouse : storeWarehouses) {
                            warehouse.setChecked(1);
                        }
                        return storeWarehouses;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onWarehouseSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onWarehouseFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StoreWarehouse>>(errorHandler) {
                    @Override public void onNext(@NonNull List<StoreWarehouse> warehouses) {
                        mRootView.showWarehouses(warehouses);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * save the images to the gallery
     */
    public void uploadImages(List<ImageResource> images) {
        // Without storage permission this call only requests it and saves nothing. Saving happens
        // only on a call made while permission is held.
        if (ContextCompat.checkSelfPermission(mRootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        } else {
            Observable.just(images)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<List<ImageResource>, List<String>>() {
                        // On the io thread, images with an empty pic are skipped. Each remaining
                        // URL is opened through the model and waited on with blockingLast, then
                        // saved with the MIME type taken from the URL. Only non-empty saved paths
                        // are collected.
                        @Override public List<String> apply(@NonNull List<ImageResource> imageResources) throws Exception {
                            List<String> urls = new ArrayList<>();
                            for (ImageResource image : imageResources) {
                                if (!TextUtils.isEmpty(image.getPic())) {
                                    String url = image.getPic();
                                    String mimeType = MediaUtils.getMimeTypeFromMediaUrl(url);
                                    InputStream stream = mModel.openStream(url).blockingLast();
                                    String path = ImageSaver.saveImageToGallery(mRootView.getContext(), mimeType, stream);
                                    if (!TextUtils.isEmpty(path)) {
                                        urls.add(path);
                                    }
                                }
                            }
                            return urls;
                        }
                    })
                    .doOnSubscribe(disposable -> showUploadLoading(disposable))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideUploadLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                        @Override public void onNext(@NonNull List<String> urls) {
                            // The toast is shown once the whole batch finishes, whatever number of
                            // paths were saved, even when that number is zero.
                            mRootView.showToast(null);
                        }

                        @Override public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * load the store information according to the store id
     */
    public void loadStoreSummary(String storeId) {
        // An empty store id returns before any request, so the view gets no loading indicator or
        // callback.
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        // Loads through loadStoreInfo. loadStoreDetail below uses loadStore, and both hand their
        // result to showStore. A failure is reported by errorHandler and also shown as a warning.
        mModel.loadStoreInfo(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showStoreSummaryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideStoreSummaryLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleStore>(errorHandler) {
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }

                    @Override public void onNext(@NonNull SimpleStore store) {
                        mRootView.showStore(store);
                    }
                });
    }

    private void showStoreSummaryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStoreSummaryLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * load the store detail according to the store id
     */
    public void loadStoreDetail(String storeId) {
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        // The same flow as loadStoreSummary, with a loading indicator and a warning on failure,
        // but it calls the model's loadStore.
        mModel.loadStore(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showStoreLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideStoreLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleStore>(errorHandler) {
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }

                    @Override public void onNext(@NonNull SimpleStore store) {
                        mRootView.showStore(store);
                    }
                });
    }

    private void showStoreLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStoreLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * load the option permission
     */
    public void loadOptionPermission() {
        ((ProductSearchContract.Model) mModel)
                .getOptionPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override public void onNext(@NotNull OptionPermission permission) {
                        mRootView.bindPermission(permission);
                    }

                    // Because this override does not call super, failures skip errorHandler
                    // entirely and the view gets no callback.
                    @Override public void onError(Throwable t) {
                    }
                });
    }

    /**
     * load the store's whole keyValues according to store id
     */
    public void loadStoreOptions(String storeId) {
        mModel.loadKeyValues(storeId)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<KeyValueBean>, List<KeyValueBean>>() {
                    // An "全部" entry with id "0" is put at index 0. A null response becomes a list
                    // holding only that entry.
                    @Override public List<KeyValueBean> apply(@NonNull List<KeyValueBean> keyValueBeans) throws Exception {
                        if (keyValueBeans == null) {
                            keyValueBeans = new ArrayList<>();
                        }
                        KeyValueBean allItem = new KeyValueBean();
                        allItem.setId(String.valueOf(0));
                        allItem.setName("全部");
                        keyValueBeans.add(0, allItem);
                        return keyValueBeans;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onKeyValueSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onKeyValueFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<KeyValueBean>>(errorHandler) {
                    @Override public void onNext(@NonNull List<KeyValueBean> keyValueBeans) {
                        mRootView.showKeyValues(keyValueBeans);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void onKeyValueSubscribe(Disposable disposable) throws Exception {
    }

    private void onKeyValueFinally() throws Exception {
    }

    /**
     * load the store permission options
     */
    public void loadPermissionOptions() {
        // This uses the model's loadOptionPermission, not getOptionPermission, and delivers to
        // showOptionPermission. Errors are dropped the same way as in loadOptionPermission.
        mModel.loadOptionPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override public void onNext(@NotNull OptionPermission option) {
                        mRootView.showOptionPermission(option);
                    }

                    @Override public void onError(Throwable t) {
                    }
                });
    }

    /**
     * request permission for saving image to Gallery
     */
    public final void requestStoragePermission() {
        // The request goes through the view's RxPermissions. Denial hides loading, a grant shows
        // content, and permanent denial calls onNetworkError.
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override public void onPermissionDenied(List<String> permissionsToRequest) {
                mRootView.hideLoading();
            }

            @Override public void onPermissionGranted() {
                mRootView.showContent();
            }

            @Override public void onPermissionDeniedForever(List<String> permissionToRequest) {
                mRootView.onNetworkError();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * load the product detail according to product id
     */
    public void loadProductDetail(String productId) {
        // An empty id returns immediately. There is no retry and no loading indicator, errors are
        // dropped without reaching errorHandler, and the view is null-checked before use.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        ((ProductSearchContract.Model) mModel)
                .loadProduct(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(errorHandler) {
                    @Override public void onNext(@NonNull SimpleProduct product) {
                        if (mRootView != null) {
                            mRootView.showProduct(product);
                        }
                    }

                    @Override public void onError(Throwable t) {
                    }
                });
    }

    private void onWarehouseSubscribe(Disposable disposable) throws Exception {
    }

    private void onWarehouseFinally() throws Exception {
    }

    public boolean hasAdminRole() {
        // Reads the shared UserManager singleton on each call; nothing is cached in the presenter.
        return UserManager.getInstance().isAdmin();
    }

    public boolean isManager() {
        // Called once per product in the search mapping on the io thread, together with
        // currentStore, to set each product's manager flag.
        return UserManager.getInstance().hasStoreSession();
    }

    public BaseStore currentStore() {
        return UserManager.getInstance().getStore();
    }

    public SimpleUser currentUser() {
        return UserManager.getInstance().getUser();
    }

}
