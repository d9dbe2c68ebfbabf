/*
 * Loads filter options for list screens through the model, reshapes them on an IO thread and hands
 * them to the view on the main thread. It covers four kinds of data: paged filter items, a flat
 * brand list, grouped brands, and whole filter objects. Filter objects go into the injected cache
 * as objects, and brand data as Gson JSON strings, so a later call with a cache hit skips the
 * model fetch. Before display, each item's check state is set from the caller's chosen ids, and
 * each item gets an action type number naming the filter it belongs to. The page field and a
 * request counter are shared across calls, so paging advances only on non-empty pages and
 * responses from superseded item requests are dropped.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import android.text.TextUtils;

import app.common.ErrorMessages;

import app.contract.BrandFilterContract;

import app.retry.RetryWithDelay;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.FilterObjectItem;
import com.syratix.merchant.mvp.model.entity.filter.FilterOtherAttr;
import com.syratix.merchant.mvp.model.entity.filter.FilterOtherAttrGroup;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;

import com.jess.arms.integration.cache.Cache;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.google.gson.reflect.TypeToken;

/**
 * ================================================
 * 描    述:商品筛选
 * ================================================
 */
@FragmentScope
public class ProductFilterPresenter extends BasePresenter<BrandFilterContract.Model, BrandFilterContract.View> {
    /**
     * Shared by every ErrorHandleSubscriber created here; onDestroy sets it to null together with
     * cache and gson.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;
    /**
     * Read by each load method before fetching and written after a successful fetch. Filter
     * objects are stored under per-screen keys, and the brand and brand group lists under two more
     * keys as JSON text.
     */
    @Inject
    public Cache<String, Object> cache;
    /**
     * Brand lists are stored in the cache as strings, so this turns them into JSON on write and
     * parses them back with a TypeToken on a cache hit.
     */
    @Inject
    public Gson gson;

    /**
     * Last page whose items were appended. reloadFilterItems resets it to 1 and loadNextPage asks
     * for page + 1, but only onNext moves it forward, and only when that page returned items.
     */
    public int page = 1;

    /** Counts loadFilterItems calls; only the latest call's result is shown. */
    private int filterRequestSeq;

    /**
     * The base class keeps the injected model and view as mModel and mRootView, which every method
     * here uses.
     */
    @Inject
    public ProductFilterPresenter(BrandFilterContract.Model model, BrandFilterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for the page after the last appended one without changing the field. Example: with page
     * at 3 this requests page 4, and page becomes 4 only if page 4 comes back non-empty.
     */
    public void loadNextPage(List<String> currentChoose, int actionType, String bussId, String searchKey) {
        loadFilterItems(currentChoose, actionType, bussId, searchKey, page + 1);
    }

    public void reloadFilterItems(List<String> currentChoose, int actionType, String bussId, String searchKey) {
        // Resetting first makes this a first-page request, which replaces the view's list and
        // shows the loading indicator instead of appending.
        page = 1;

        loadFilterItems(currentChoose, actionType, bussId, searchKey, page);
    }

    /**
     * The page parameter shadows the field, so the first-page checks inside the chain use the
     * requested page, not the shared counter. Page 1 replaces the view's items and later pages
     * append to them.
     */
    public final void loadFilterItems(List<String> currentChoose, int actionType, String bussId, String name, int page) {
        SearchParm searchParm = new SearchParm();
        searchParm.setCode(bussId);
        searchParm.setPage(page);
        searchParm.setValue(name);
        // Each call takes a fresh number that is captured for its own onNext. Example: if calls
        // numbered 5 and 6 are both in flight, only the response tagged 6 reaches the view.
        final int requestSeq = ++filterRequestSeq;

        // The first subscribeOn puts the fetch and the map on IO. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so the loading indicator is shown on
        // the main thread. retryWhen resubscribes to the fetch using RetryWithDelay(3, 2) before a
        // failure reaches onError.
        mModel.fetchOtherAttrs(searchParm)
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.functions.Function<FilterOtherAttrGroup, List<FilterObjectItem>>() {
                    @Override
                    public List<FilterObjectItem> apply(FilterOtherAttrGroup filterOtherAttrGroup) throws Exception {
                        // A null group becomes an empty one so the getters below can be called,
                        // which yields an empty list.
                        if(filterOtherAttrGroup == null){
                            filterOtherAttrGroup = new FilterOtherAttrGroup();
                        }
                        List<FilterObjectItem> filterObjectItemList = new ArrayList<>();
                        FilterOtherAttr commonAndSearchVo = filterOtherAttrGroup.getCommonAndSearchVo();
                        // The common-and-search block is added only on the first page, so later
                        // pages don't repeat it. It is framed by two template type 1 rows named
                        // from getSubLetter and getLetter. Example: a block of 3 items gives a
                        // header, the 3 items and a footer, followed by the page's own list.
                        if(page == 1 && commonAndSearchVo != null && commonAndSearchVo.getList() != null && commonAndSearchVo.getList().size() > 0){
                            FilterObjectItem header = new FilterObjectItem();
                            header.setTemplateType(1);
                            header.setBussName(commonAndSearchVo.getSubLetter());
                            filterObjectItemList.add(header);
                            filterObjectItemList.addAll(commonAndSearchVo.getList());

                            FilterObjectItem footer = new FilterObjectItem();
                            footer.setTemplateType(1);
                            footer.setBussName(commonAndSearchVo.getLetter());
                            filterObjectItemList.add(footer);
                        }

                        // The page's own items follow the block; a null list adds nothing.
                        if(filterOtherAttrGroup.getList() != null){
                            filterObjectItemList.addAll(filterOtherAttrGroup.getList());
                        }
                        // Every row, including the block's header and footer, gets the caller's
                        // action type. Its check state is 1 when its bussId is in currentChoose
                        // and 0 otherwise, so a null currentChoose leaves every row unchecked.
                        for(int i = 0;i < filterObjectItemList.size();i++){
                            FilterObjectItem filterObjectItem = filterObjectItemList.get(i);
                            filterObjectItem.setActionType(actionType);
                            if(currentChoose != null && currentChoose.contains(filterObjectItem.getBussId())){
                                filterObjectItem.setIsCheck(1);
                            }else{
                                filterObjectItem.setIsCheck(0);
                            }
                        }

                        return filterObjectItemList;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(searchParm, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally(searchParm))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<FilterObjectItem>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<FilterObjectItem> result) {
                        // Results that arrive with no view, or for a request that a newer call has
                        // replaced, are ignored.
                        if (mRootView != null && requestSeq == filterRequestSeq) {
                            // Branches on the page stored in this request's SearchParm rather than
                            // on the field.
                            if (searchParm.getPage() == 1) {
                                mRootView.showFilterItems(actionType, result);
                            } else {
                                // Moving the counter only for a non-empty later page means that
                                // after an empty page, loadNextPage asks for the same page number
                                // again.
                                if(result != null && result.size() > 0){
                                    ProductFilterPresenter.this.page++;
                                }
                                mRootView.appendFilterItems(actionType, result);
                                mRootView.onFilterApplied();
                            }

                            // Runs after the list update on any page, so an empty first page is
                            // shown as an empty list and also reported through onFilterCleared.
                            if(result == null || result.size() == 0){
                                mRootView.onFilterCleared();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed first page clears the view's list with null and shows the text
                        // from ErrorMessages. A failed later page only calls resetBrands, and page
                        // keeps its old value, so the same page is requested next time.
                        if (mRootView != null) {
                            if(searchParm.getPage() == 1){
                                mRootView.showFilterItems(actionType, null);
                                mRootView.showMessage(ErrorMessages.getErrorMessage(t));
                            }else{
                                mRootView.resetBrands();
                            }
                        }
                    }
                });
    }

    /**
     * The loading indicator is shown for first pages only; later pages are appended without it.
     */
    private void showLoadingOnSubscribe(SearchParm searchParm, Disposable disposable) throws Exception {
        if(searchParm.getPage() == 1){
            mRootView.showLoading();
        }
    }

    /**
     * doFinally runs on completion, error or disposal, so the indicator that a first page showed
     * is hidden on each of these outcomes.
     */
    private void hideLoadingOnFinally(SearchParm searchParm) throws Exception {
        if(searchParm.getPage() == 1){
            mRootView.hideLoading();
        }
    }

    /**
     * The cached variants pass true, so stored brand data is used when present and the caller's
     * choices are marked on it.
     */
    public void loadBrandsCached(List<String> currentChoose){
        loadBrands(currentChoose, true);
    }

    /**
     * groupChoose limits which groups are shown, and brandChoose sets the check states of their
     * brands.
     */
    public void loadBrandGroupsCached(List<String> groupChoose, List<String> brandChoose){
        loadBrandGroups(groupChoose, brandChoose, true);
    }

    /**
     * Null group choices mean every group that has children is shown.
     */
    public void loadBrandGroupChildrenCached(List<String> brandChoose){
        loadBrandGroups(null, brandChoose, true);
    }

    /**
     * Passing false forces a fetch. onNext then shows the brands and refreshes the cache, but with
     * useCache false it does not mark selections.
     */
    public void loadBrandsFresh(){
        loadBrands(null, false);
    }

    /**
     * Forces a fetch of brand groups; with useCache false the result is shown and cached but not
     * marked or split into columns.
     */
    public void loadBrandGroupsFresh(){
        loadBrandGroups(null, null, false);
    }

    /**
     * A cached FilterObject is marked and shown at once, without a fetch. On a miss, the model is
     * asked with the code "1" and the result is stored under the product key before it is marked
     * and shown.
     */
    public void loadProductFilter(SearchFilterParam searchFilterParam){
        Object filterObject = cache.get("key_cache_filter_product");

        // instanceof is already false for null; it also rejects a value of another type stored
        // under this key.
        if(filterObject != null && filterObject instanceof FilterObject){
            applyFilterSelections(searchFilterParam,(FilterObject) filterObject);
            mRootView.showFilterObject((FilterObject) filterObject);
        }else{
            mModel.fetchFilterObject("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<FilterObject>(rxErrorHandler) {
                        @Override
                        public void onNext(FilterObject result) {

                            // A null result is neither cached nor shown. If cache is null, which
                            // is the case after onDestroy, nothing reaches the view either.
                            if(cache != null && result != null) {

                                cache.put("key_cache_filter_product",result);

                                if (mRootView != null) {
                                    applyFilterSelections(searchFilterParam,result);
                                    mRootView.showFilterObject(result);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same cache-then-fetch flow as loadProductFilter, with its own cache key and the code "4".
     */
    public void loadCustomerFilter(SearchFilterParam searchFilterParam){
        Object filterObject = cache.get("key_cache_filter_customer");

        if(filterObject != null && filterObject instanceof FilterObject){
            applyFilterSelections(searchFilterParam,(FilterObject) filterObject);
            mRootView.showFilterObject((FilterObject) filterObject);
        }else {

            mModel.fetchFilterObject("4")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<FilterObject>(rxErrorHandler) {
                        @Override
                        public void onNext(FilterObject result) {

                            if(cache != null && result != null){
                                cache.put("key_cache_filter_customer",result);

                                if (mRootView != null) {
                                    applyFilterSelections(searchFilterParam,result);
                                    mRootView.showFilterObject(result);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same cache-then-fetch flow, using the order key and the code "2".
     */
    public void loadOrderFilter(SearchFilterParam searchFilterParam){
        Object filterObject = cache.get("key_cache_filter_order");

        if(filterObject != null && filterObject instanceof FilterObject){
            applyFilterSelections(searchFilterParam,(FilterObject) filterObject);
            mRootView.showFilterObject((FilterObject) filterObject);
        }else {

            mModel.fetchFilterObject("2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<FilterObject>(rxErrorHandler) {
                        @Override
                        public void onNext(FilterObject result) {

                            if(cache != null && result != null){
                                cache.put("key_cache_filter_order",result);

                                if (mRootView != null) {
                                    applyFilterSelections(searchFilterParam,result);
                                    mRootView.showFilterObject(result);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same cache-then-fetch flow, using the consign key and the code "3".
     */
    public void loadConsignFilter(SearchFilterParam searchFilterParam){
        Object filterObject = cache.get("key_cache_filter_order_consign");

        if(filterObject != null && filterObject instanceof FilterObject){
            applyFilterSelections(searchFilterParam,(FilterObject) filterObject);
            mRootView.showFilterObject((FilterObject) filterObject);
        }else {

            mModel.fetchFilterObject("3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<FilterObject>(rxErrorHandler) {
                        @Override
                        public void onNext(FilterObject result) {

                            if(cache != null && result != null){
                                cache.put("key_cache_filter_order_consign",result);

                                if (mRootView != null) {
                                    applyFilterSelections(searchFilterParam,result);
                                    mRootView.showFilterObject(result);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * A cache hit parses the stored JSON and goes straight to markBrandSelections, which appends
     * the list to the view. A miss fetches the brand groups and flattens them into one list.
     */
    public final void loadBrands(List<String> currentChoose, boolean useCache){
        Object filterObject = cache.get("key_cache_filter_product_brand");

        // With useCache false a stored entry is skipped, yet the fetched list still overwrites it
        // in onNext.
        if(useCache && filterObject != null && filterObject instanceof String){
            List<BaseBrand> brands = gson.fromJson((String) filterObject, new TypeToken<List<BaseBrand>>() {
            }.getType());
            markBrandSelections(currentChoose, brands);
        }else{

            mModel.fetchBrandGroupList()
                    .subscribeOn(Schedulers.io())
                    .map(new io.reactivex.functions.Function<List<BrandGroup>, List<BaseBrand>>() {
                        @Override
                        public List<BaseBrand> apply(List<BrandGroup> brandGroups) throws Exception {
                            // Each group with brands adds a template type 1 row named by its
                            // letter, then its brands as template type 0 with action type 1.
                            // Groups with a null or empty list add nothing. Example: group A with
                            // 2 brands and group B with none yield 3 rows: A, brand, brand.
                            List<BaseBrand> ignoreGroupRs = new ArrayList<>();
                            for(int i = 0 ;i < brandGroups.size();i++){
                                BrandGroup brandGroup = brandGroups.get(i);
                                if(brandGroup.getList() != null && brandGroup.getList().size() != 0){
                                    BaseBrand baseBrand = new BaseBrand();
                                    baseBrand.setName(brandGroup.getLetter());
                                    baseBrand.setLetter(brandGroup.getLetter());
                                    baseBrand.setTemplateType(1);
                                    ignoreGroupRs.add(baseBrand);

                                    for(BaseBrand subBaseBrand : brandGroup.getList()){
                                        subBaseBrand.setActionType(1);
                                        subBaseBrand.setTemplateType(0);
                                    }
                                    ignoreGroupRs.addAll(brandGroup.getList());
                                }
                            }

                            return ignoreGroupRs;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<BaseBrand>>(rxErrorHandler) {
                        @Override
                        public void onNext(List<BaseBrand> result) {
                            // The view gets the whole list first. The cache is written only for a
                            // non-empty result, and only in that case, when useCache is set, are
                            // selections marked and appended as well.
                            if(mRootView != null){
                                mRootView.showBrands(result);
                            }

                            if (cache != null && result != null && result.size() > 0) {
                                String cacheResult = gson.toJson(result);
                                cache.put("key_cache_filter_product_brand", cacheResult);

                                if(mRootView != null && useCache){
                                    markBrandSelections(currentChoose, result);
                                }

                            }
                        }
                    });



        }
    }

    /**
     * Sets each brand's check state by id from currentChoose; a null currentChoose keeps the check
     * states the brands already have. Letter rows go through the same check, and the whole list is
     * then passed to appendBrands.
     */
    public final void markBrandSelections(List<String> currentChoose, List<BaseBrand> brands){
        for(BaseBrand baseBrand : brands){
            if(currentChoose != null){
                if(currentChoose.contains(baseBrand.getId())){
                    baseBrand.setIsCheck(1);
                }else{
                    baseBrand.setIsCheck(0);
                }
            }

        }

        if(mRootView != null){
            mRootView.appendBrands(brands);
        }
    }

    /**
     * Works like loadBrands but for grouped brands, under its own cache key. The stored JSON is
     * the group list as it leaves the map step.
     */
    public final void loadBrandGroups(List<String> groupChoose, List<String> brandChooses, boolean useCache){
        Object filterObject = cache.get("key_cache_filter_product_classify");

        if(useCache && filterObject != null && filterObject instanceof String){
            List<BrandGroup> brandGroups = gson.fromJson((String) filterObject, new TypeToken<List<BrandGroup>>() {
            }.getType());
            markBrandGroupSelections(groupChoose, brandChooses, brandGroups);
        }else{

            mModel.fetchBrandGroups()
            .subscribeOn(Schedulers.io())
            .map(new io.reactivex.functions.Function<List<BrandGroup>, List<BrandGroup>>() {
                @Override
                public List<BrandGroup> apply(List<BrandGroup> brandGroups) throws Exception {
                    // A null list becomes an empty one so the loop and showBrandGroups always get
                    // a list. Each group's children get action type 2 and the group's name.
                    if(brandGroups == null) {
                        brandGroups = new ArrayList<>();
                    }
                    for (int i = 0; i < brandGroups.size(); i++) {
                        BrandGroup group = brandGroups.get(i);

                        if(group.getChildren() != null) {
                            for (BaseBrand baseBrand : group.getChildren()) {
                                baseBrand.setActionType(2);
                                baseBrand.setGroupName(group.getName());
                            }
                        }
                    }
                    return brandGroups;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<List<BrandGroup>>(rxErrorHandler) {
                @Override
                public void onNext(List<BrandGroup> result) {
                    // As in loadBrands, the raw groups are shown first, and marking happens only
                    // after a non-empty result has been cached with useCache set.
                    if(mRootView != null){
                        mRootView.showBrandGroups(result);
                    }

                    if(cache != null && result != null && result.size() > 0) {
                        String cacheResult = gson.toJson(result);
                        cache.put("key_cache_filter_product_classify", cacheResult);

                        if(mRootView != null && useCache){
                            markBrandGroupSelections(groupChoose, brandChooses, result);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the group names and a single brand list in the same order. Groups with no children
     * are skipped. A non-empty groupChoose also skips groups whose id it lacks, while a null or
     * empty groupChoose keeps every group that has children.
     */
    public final void markBrandGroupSelections(List<String> groupChoose, List<String> brandChooses, List<BrandGroup> brandGroups){
        List<String> groupNames = new ArrayList<>();//组名称

        List<BaseBrand> showBrands = new ArrayList<>();//品牌列表
        for (BrandGroup brandGroup : brandGroups) {
            if(brandGroup.getChildren() == null || brandGroup.getChildren().size() <= 0){
                continue;
            }
            if(groupChoose != null && groupChoose.size() > 0){
                if(!groupChoose.contains(brandGroup.getId())){//判断分类是否是指定分类
                    continue;
                }
            }

            groupNames.add(brandGroup.getName());

            // Each kept group starts its section with a template type 1 header row named after the
            // group.
            BaseBrand headerBrand = new BaseBrand();
            headerBrand.setName(brandGroup.getName());
            headerBrand.setTemplateType(1);
            showBrands.add(headerBrand);

            // Children become template type 0 rows with the group name as their letter. Their
            // check state comes from brandChooses by id, and a null brandChooses keeps the current
            // state. Example: groups X with 2 children and Y with 1, and no group filter, give
            // names [X, Y] and 5 rows.
            for (BaseBrand baseBrand : brandGroup.getChildren()) {
                baseBrand.setTemplateType(0);
                baseBrand.setLetter(brandGroup.getName());

                if(brandChooses != null){
                    if(brandChooses.contains(baseBrand.getId())){//判断品牌是否是指定品牌
                        baseBrand.setIsCheck(1);
                    }else{
                        baseBrand.setIsCheck(0);
                    }
                }
            }

            showBrands.addAll(brandGroup.getChildren());
        }

        if (mRootView != null){
            mRootView.showFilterBrandColumns(groupNames, showBrands);
        }

    }

    /**
     * The load methods read cache and gson directly, so they must not run after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.cache = null;
        this.gson = null;
    }

    /**
     * Returns at once for a null filterObject. Each list the object has gets its action type and
     * check states from searchFilterParam, and some sections are hidden or disabled by preset
     * values. Any list the object lacks is skipped.
     */
    public final void applyFilterSelections(SearchFilterParam searchFilterParam,FilterObject filterObject){
        if (filterObject == null) {
            return;
        }
        if (filterObject.getBrandList() != null) {
            // The parameter's list is read without a null check here, as it is for groups,
            // sources, chengSe, channels and both repurchase lists, so it must be non-null
            // whenever the object has that list.
            List<String> brandList = searchFilterParam.getBrandList();
            for (FilterObjectItem brand : filterObject.getBrandList()) {
                // An empty bussId or "0" makes the item a template type 1 row, and any other id a
                // template type 0 row. The group list below uses the same rule.
                if (!TextUtils.isEmpty(brand.getBussId()) && !TextUtils.equals("0", brand.getBussId())) {
                    brand.setTemplateType(0);
                } else {
                    brand.setTemplateType(1);
                }
                brand.setActionType(1);
                if (brandList.contains(brand.getBussId())) {
                    brand.setIsCheck(1);
                } else {
                    brand.setIsCheck(0);
                }
            }
        }

        if (filterObject.getGroupList() != null) {
            List<String> groupList = searchFilterParam.getGroupList();
            for (FilterObjectItem group : filterObject.getGroupList()) {
                if (!TextUtils.isEmpty(group.getBussId()) && !TextUtils.equals("0", group.getBussId())) {
                    group.setTemplateType(0);
                } else {
                    group.setTemplateType(1);
                }
                group.setActionType(2);

                if (groupList.contains(group.getBussId())) {
                    group.setIsCheck(1);
                } else {
                    group.setIsCheck(0);
                }
            }
        }

        if (filterObject.getFromList() != null) {
            List<String> fromList = searchFilterParam.getDefaultProductSourceIds_Android();
            // Preset source ids hide the source section. Check states still come from getFromList,
            // not from the preset ids.
            if(fromList != null && fromList.size() > 0){
                filterObject.setHideProductSource(true);
            }else{
                filterObject.setHideProductSource(false);
            }

            List<String> union = searchFilterParam.getFromList();
            for (FilterObjectItem from : filterObject.getFromList()) {
                from.setActionType(4);
                if(union.contains(from.getBussId())){
                    from.setIsCheck(1);
                }else{
                    from.setIsCheck(0);
                }
            }
        }

        if (filterObject.getChengSeList() != null) {
            List<String> chengSeList = searchFilterParam.getChengSeList();
            for (FilterObjectItem from : filterObject.getChengSeList()) {
                from.setActionType(5);
                if(chengSeList.contains(from.getBussId())){
                    from.setIsCheck(1);
                }else{
                    from.setIsCheck(0);
                }
            }
        }


        if (filterObject.getInventoryList() != null) {
            String defaultProductStatus = searchFilterParam.getDefaultProductStatus_Android();
            // A non-empty preset status hides the status section.
            if(!TextUtils.isEmpty(defaultProductStatus)){
                filterObject.setHideProductStatus(true);
            }else{
                filterObject.setHideProductStatus(false);
            }

            // Single-choice pattern, repeated for later sections. The default slot is cleared
            // first. With no choices, the first item whose isDefault is 1 is checked and stored,
            // and every other item is unchecked. With choices, every chosen item is checked and
            // the last one becomes the default. Example: a(0), b(1), c(1) with no choices checks
            // only b, unless b's bussId is empty, in which case c is checked too and replaces it
            // as default.
            String defaultBussId = null;
            filterObject.setDefaultInventoryType(null);
            List<String> inventoryList = searchFilterParam.getInventoryList();
            for (FilterObjectItem inventory : filterObject.getInventoryList()) {
                inventory.setActionType(6);
                if(inventoryList == null || inventoryList.size() == 0){
                    if(TextUtils.isEmpty(defaultBussId) && inventory.getIsDefault() == 1){
                        defaultBussId = inventory.getBussId();
                        inventory.setIsCheck(1);
                        filterObject.setDefaultInventoryType(inventory);
                    }else{
                        inventory.setIsCheck(0);
                    }
                }else {
                    if (inventoryList.contains(inventory.getBussId())) {
                        inventory.setIsCheck(1);
                        filterObject.setDefaultInventoryType(inventory);
                    } else {
                        inventory.setIsCheck(0);
                    }
                }
            }
        }

        // Same single-choice pattern for product types, with action type 7 and the default product
        // type slot.
        if (filterObject.getProductTypeList() != null) {
            String defaultBussId = null;
            filterObject.setDefaultProductType(null);
            List<String> productTypeList = searchFilterParam.getProductTypeList();
            for (FilterObjectItem productType : filterObject.getProductTypeList()) {
                productType.setActionType(7);
                if(productTypeList == null || productTypeList.size() == 0){
                    if(TextUtils.isEmpty(defaultBussId) && productType.getIsDefault() == 1){
                        defaultBussId = productType.getBussId();
                        productType.setIsCheck(1);
                        filterObject.setDefaultProductType(productType);
                    }else{
                        productType.setIsCheck(0);
                    }
                }else {
                    if (productTypeList.contains(productType.getBussId())) {
                        productType.setIsCheck(1);
                        filterObject.setDefaultProductType(productType);
                    } else {
                        productType.setIsCheck(0);
                    }
                }
            }
        }

        // Same pattern for the expire list, with action type 8 and the default over time slot.
        if (filterObject.getExpireList() != null) {
            String defaultBussId = null;
            filterObject.setDefaultOverTimeType(null);
            List<String> expireList = searchFilterParam.getExpireList();
            for (FilterObjectItem expire : filterObject.getExpireList()) {
                expire.setActionType(8);
                if(expireList == null || expireList.size() == 0){
                    if(TextUtils.isEmpty(defaultBussId) && expire.getIsDefault() == 1){
                        defaultBussId = expire.getBussId();
                        expire.setIsCheck(1);
                        filterObject.setDefaultOverTimeType(expire);
                    }else{
                        expire.setIsCheck(0);
                    }
                }else {
                    if (expireList.contains(expire.getBussId())) {
                        expire.setIsCheck(1);
                        filterObject.setDefaultOverTimeType(expire);
                    } else {
                        expire.setIsCheck(0);
                    }
                }
            }
        }

        // Same pattern for the apply crowd list, with action type 11 and the default target user
        // slot.
        if (filterObject.getApplyCrowdList() != null) {
            String defaultBussId = null;
            filterObject.setDefaultTargetUser(null);
            List<String> applyCrowdList = searchFilterParam.getApplyCrowdList();
            for (FilterObjectItem applyCrowd : filterObject.getApplyCrowdList()) {
                applyCrowd.setActionType(11);
                if(applyCrowdList == null || applyCrowdList.size() == 0){
                    if(TextUtils.isEmpty(defaultBussId) && applyCrowd.getIsDefault() == 1){
                        defaultBussId = applyCrowd.getBussId();
                        applyCrowd.setIsCheck(1);
                        filterObject.setDefaultTargetUser(applyCrowd);
                    }else{
                        applyCrowd.setIsCheck(0);
                    }
                }else {
                    if (applyCrowdList.contains(applyCrowd.getBussId())) {
                        applyCrowd.setIsCheck(1);
                        filterObject.setDefaultTargetUser(applyCrowd);
                    } else {
                        applyCrowd.setIsCheck(0);
                    }
                }
            }
        }



        // Same pattern for customer types, with action type 9; here the default slot is cleared
        // before the local id is declared, which changes nothing.
        if (filterObject.getCustomerTypeList() != null) {
            filterObject.setDefaultCustomer(null);
            String defaultBussId = null;
            List<String> customerTypeList = searchFilterParam.getCustomerTypeList();
            for (FilterObjectItem customerType : filterObject.getCustomerTypeList()) {
                customerType.setActionType(9);
                if(customerTypeList == null || customerTypeList.size() == 0){
                    if(TextUtils.isEmpty(defaultBussId) && customerType.getIsDefault() == 1){
                        defaultBussId = customerType.getBussId();
                        customerType.setIsCheck(1);
                        filterObject.setDefaultCustomer(customerType);
                    }else{
                        customerType.setIsCheck(0);
                    }
                }else {
                    if (customerTypeList.contains(customerType.getBussId())) {
                        customerType.setIsCheck(1);
                        filterObject.setDefaultCustomer(customerType);
                    } else {
                        customerType.setIsCheck(0);
                    }
                }
            }
        }

        // Multi-choice with no default: every channel item is checked when its bussId is chosen,
        // with action type 10.
        if (filterObject.getCustomerFromChannelList() != null) {
            List<String> customerFromChannelList = searchFilterParam.getCustomerFromChannelList();
            for (FilterObjectItem customerFromChannel : filterObject.getCustomerFromChannelList()) {
                customerFromChannel.setActionType(10);
                if (customerFromChannelList.contains(customerFromChannel.getBussId())) {
                    customerFromChannel.setIsCheck(1);
                } else {
                    customerFromChannel.setIsCheck(0);
                }
            }
        }



        // Same single-choice pattern for back types with action type 14, driven by getBackList.
        if (filterObject.getBackTypeList() != null) {
            filterObject.setDefaultOrderStatus(null);
            String defaultBussId = null;
            List<String> backList = searchFilterParam.getBackList();
            for (FilterObjectItem backType : filterObject.getBackTypeList()) {
                backType.setActionType(14);
                if(backList == null || backList.size() == 0){
                    if(TextUtils.isEmpty(defaultBussId) && backType.getIsDefault() == 1){
                        defaultBussId = backType.getBussId();
                        backType.setIsCheck(1);
                        filterObject.setDefaultOrderStatus(backType);
                    }else{
                        backType.setIsCheck(0);
                    }
                }else {
                    if (backList.contains(backType.getBussId())) {
                        backType.setIsCheck(1);
                        filterObject.setDefaultOrderStatus(backType);
                    } else {
                        backType.setIsCheck(0);
                    }
                }

            }
        }

        // Same single-choice pattern for sale types with action type 15, driven by getOrderType.
        if (filterObject.getSaleTypeList() != null) {
            filterObject.setDefaultOrderType(null);
            String defaultBussId = null;
            List<String> orderType = searchFilterParam.getOrderType();
            for (FilterObjectItem saleType : filterObject.getSaleTypeList()) {
                saleType.setActionType(15);
                if(orderType == null || orderType.size() == 0){
                    if(TextUtils.isEmpty(defaultBussId) && saleType.getIsDefault() == 1){
                        defaultBussId = saleType.getBussId();
                        saleType.setIsCheck(1);
                        filterObject.setDefaultOrderType(saleType);
                    }else{
                        saleType.setIsCheck(0);
                    }
                }else{
                    if (orderType.contains(saleType.getBussId())) {
                        saleType.setIsCheck(1);
                        filterObject.setDefaultOrderType(saleType);
                    } else {
                        saleType.setIsCheck(0);
                    }
                }
            }
        }

        // Multi-choice with no default, action type 16.
        if (filterObject.getCustomerRepurchaseList() != null) {
            List<String> customerRepurchaseList = searchFilterParam.getCustomerRepurchaseList();
            for (FilterObjectItem customerRepurchase : filterObject.getCustomerRepurchaseList()) {
                customerRepurchase.setActionType(16);
                if (customerRepurchaseList.contains(customerRepurchase.getBussId())) {
                    customerRepurchase.setIsCheck(1);
                } else {
                    customerRepurchase.setIsCheck(0);
                }
            }
        }

        // Multi-choice with no default, action type 17.
        if (filterObject.getCustomerRepurchaseSellList() != null) {
            List<String> customerRepurchaseSellList = searchFilterParam.getCustomerRepurchaseSellList();
            for (FilterObjectItem customerRepurchaseSell : filterObject.getCustomerRepurchaseSellList()) {
                customerRepurchaseSell.setActionType(17);
                if (customerRepurchaseSellList.contains(customerRepurchaseSell.getBussId())) {
                    customerRepurchaseSell.setIsCheck(1);
                } else {
                    customerRepurchaseSell.setIsCheck(0);
                }
            }
        }

        // Only the presence of the customer list matters here, not its items: a non-empty preset
        // customer id disables the store customer control.
        if (filterObject.getCustomerList() != null) {
            String defaultCustomerId_android = searchFilterParam.getDefaultCustomerId_Android();
            if(!TextUtils.isEmpty(defaultCustomerId_android)){
                filterObject.setDisabledStoreCustomer(true);
            }else{
                filterObject.setDisabledStoreCustomer(false);
            }
        }

        // Same rule for the sale customer list, where a preset buyer id disables the store
        // customer buy control.
        if (filterObject.getSaleCustomerList() != null) {
            String defaultCustomerBuyId_android = searchFilterParam.getDefaultCustomerBuyId_Android();
            if(!TextUtils.isEmpty(defaultCustomerBuyId_android)){
                filterObject.setDisabledStoreCustomerBuy(true);
            }else{
                filterObject.setDisabledStoreCustomerBuy(false);
            }
        }
    }
}
