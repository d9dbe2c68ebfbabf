/*
 * Runs the customer screens of a store: it checks input, starts requests on the injected
 * CustomerModel and passes each result or error to the CustomerView. Most requests share one
 * shape: the network work runs on the io scheduler, a loading callback runs when the request is
 * subscribed, results and cleanup run on the main thread, and the request is disposed with the
 * view's lifecycle. The three list loaders (grouped customers, plain customer pages and
 * statistics) share the page field. The reload methods reset page to 1, the next-page methods ask
 * for page + 1, and page only moves forward when a later page returns rows. The filter refresh
 * writes its result into the injected Cache instead of the view.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import app.common.ErrorMessages;

import app.contract.CustomerContract;

import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerCommon;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerSource;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import androidx.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;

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

/**
 * One instance per fragment scope. The list and detail loaders bind to FragmentEvent.STOP, so the
 * view is expected to emit fragment lifecycle events.
 */
@FragmentScope
public class StoreCustomerPresenter extends BasePresenter<CustomerContract.CustomerModel, CustomerContract.CustomerView> {
    /**
     * Handed to every ErrorHandleSubscriber below and set to null in onDestroy.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Holds the customer filter under key_cache_filter_customer. onDestroy sets it to null, which
     * is why refreshCustomerFilter checks it before writing.
     */
    @Inject
    public Cache<String, Object> cache;

    /**
     * Last page of the customer list known to hold data. Reloads reset it to 1, and next-page
     * calls request page + 1. The loaders raise it by one only when that page comes back with
     * rows. Example: page is 3 and loadNextPage asks for 4; if four rows arrive, page becomes 4,
     * but an empty result leaves it at 3, so the next call asks for 4 again.
     */
    public int page = 1;

    @Inject
    public StoreCustomerPresenter(CustomerContract.CustomerModel model, CustomerContract.CustomerView rootView) {
        super(model, rootView);
    }

    /**
     * 用户信息
     */
    public void loadStoreUser() {
        // A failure goes through RetryWithDelay before onError sees it. The subscribeOn nearest
        // the source already puts the request on io, so the second subscribeOn only moves the
        // doOnSubscribe loading callback onto the main thread. doFinally hides the loading after
        // success, error or disposal.
        mModel.loadStoreUser()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showStoreUserLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideStoreUserLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreUser>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Calling super.onError lets the RxErrorHandler see the failure before the
                        // view gets a readable message from ErrorMessages.
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NotNull StoreUser storeUser) {
                        mRootView.showStoreUser(storeUser);
                    }
                });
    }

    /**
     * 条件刷新
     */
    public void refreshCustomerFilter() {
        // The old filter is dropped before the request starts, so a lookup made while the request
        // runs finds no entry instead of stale data. If the request fails, the key stays empty.
        cache.remove("key_cache_filter_customer");
        // There is no observeOn and no lifecycle binding here. onNext runs on the io thread and
        // only touches the cache, never the view.
        mModel.loadFilterObject("4")
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<FilterObject>(errorHandler) {
                    @Override
                    public void onNext(FilterObject filterObject) {
                        // The field is read into a local once, so the null check and the put see
                        // the same reference even if onDestroy sets the field to null in between.
                        Cache<String, Object> filterCache = cache;
                        if (filterCache != null && filterObject != null) {
                            filterCache.put("key_cache_filter_customer", filterObject);
                        }
                    }
                });

    }

    /**
     * 上拉增加客户数量
     * @param mParam 搜索条件
     */
    public void loadNextCustomerPage(SearchFilterParam mParam) {
        // The page field itself is not changed here. loadCustomerGroups raises it only if the
        // requested page returns customers.
        mParam.setPage(page + 1);
        loadCustomerGroups(mParam);
    }

    /**
     * 加载下一页
     */
    public void loadNextPageOfType(SearchFilterParam mParam, boolean isStatistics) {
        // The flag picks the loader. Statistics use the same paging through
        // loadCustomerStatistics; otherwise loadCustomerPage is called.
        int nextPage = page + 1;
        mParam.setPage(nextPage);

        if (isStatistics) {
            loadCustomerStatistics(mParam);
        } else {
            loadCustomerPage(mParam);
        }
    }

    /**
     * 重载所有客户
     * @param mParam 搜索参数
     */
    public void reloadCustomers(SearchFilterParam mParam) {
        // page is reset before the request is made. A later loadNextCustomerPage therefore asks
        // for page 2 even if this reload fails.
        page = 1;
        mParam.setPage(page);
        loadCustomerGroups(mParam);

    }

    /**
     * 重载首页
     */
    public void reloadPageOfType(SearchFilterParam mParam, boolean isStatistics) {
        // This is the same reset as in reloadCustomers. Page 1 then goes to the loader chosen by
        // the flag, and on page 1 that loader shows the full-screen loading and replaces the list
        // rather than appending.
        page = 1;
        mParam.setPage(page);
        if (isStatistics) {
            loadCustomerStatistics(mParam);
        } else {
            loadCustomerPage(mParam);
        }
    }

    /**
     * 保存一个客户信息
     *
     * @param customer 客户
     */
    public void saveCustomer(StoreCustomer customer) {
        // The name is checked before the code, so a customer missing both only gets the name tip.
        // Either failed check returns before any request is made or any loading is shown.
        if (TextUtils.isEmpty(customer.getName())) {
            mRootView.showTip("请输入客户姓名");
            return;
        }
        if (TextUtils.isEmpty(customer.getCode())) {
            mRootView.showTip("请输入代号");
            return;
        }

        mModel.saveCustomer(customer)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSaveLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSaveLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreCustomer>(errorHandler) {
                    @Override
                    public void onNext(@NotNull StoreCustomer storeCustomer) {
                        mRootView.showLoadingText("");
                        mRootView.showSavedCustomer(storeCustomer);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }



    @Override
    public void onDestroy() {
        // The base cleanup runs first. The injected handler and cache are nulled afterwards, so
        // this presenter no longer refers to them.
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
    }

    /**
     * 添加客户来源
     */
    public void addCustomerSource(String sourceName) {
        // A blank name stops here with a tip. The model only ever receives a StoreCustomerSource
        // built from a non-empty name.
        if (TextUtils.isEmpty(sourceName)) {
            mRootView.showTip("请输入来源渠道");
            return;
        }

        mModel.saveCustomerSource(new StoreCustomerSource(sourceName))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCustomerSourceLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCustomerSourceLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreCustomerSource>(errorHandler) {
                    @Override
                    public void onNext(StoreCustomerSource s) {
                        mRootView.showLoadingText("");
                        mRootView.showCustomerSource(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });

    }

    public void deleteCustomerSource(String customerTypeId) {
        // An empty id returns silently, with no tip, no loading and no request.
        if (TextUtils.isEmpty(customerTypeId)) return;

        // This goes through mModel.removeCustomerSource and reports the given id to onSourceRemoved
        // on success.
        mModel.removeCustomerSource(customerTypeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDeleteLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDeleteLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showLoadingText(null);
                        mRootView.onSourceRemoved(customerTypeId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * 删除客户分组
     */
    public void deleteCustomerGroup(String groupId) {
        // An empty id ends the call without feedback and without a request.
        if (TextUtils.isEmpty(groupId)) return;
        // This goes through mModel.removeCustomer and reports the given id to onCustomerRemoved on
        // success.
        mModel.removeCustomer(groupId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showGroupLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideGroupLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showLoadingText(null);
                        mRootView.onCustomerRemoved(groupId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    public void loadOptionPermission() {
        // There is no loading indicator and no retry. A single attempt is made, and its result
        // goes straight to showPermissionOptions.
        mModel.loadPermissions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override
                    public void onNext(@NonNull OptionPermission permission) {
                        mRootView.showPermissionOptions(permission);
                    }

                    // Because super.onError is not called, the RxErrorHandler does not see this
                    // failure, and the view gets no message.
                    @Override
                    public void onError(Throwable t) {
                        // errors are ignored here
                    }
                });
    }

    /**
     * 加载所有的权限
     */
    public void loadPermissionSettings() {
        // Same one-shot pattern as loadOptionPermission, except that the result goes to
        // showPermissions.
        mModel.loadPermissionOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override
                    public void onNext(@NonNull OptionPermission permission) {
                        mRootView.showPermissions(permission);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errors are ignored here
                    }
                });
    }

    /**
     * 加载用户分组
     */
    public final void loadCustomerGroups(final SearchFilterParam param) {
        // The response is flattened by map into one list on the io thread. It then follows the
        // same loading, threading and paging rules as loadCustomerPage. Binding until STOP
        // disposes the request when the fragment stops, and doFinally still hides the page-1
        // loading in that case. retryWhen sits after map, so an exception thrown inside apply is
        // retried as well.
        mModel.loadCustomerGroup(param)
                .subscribeOn(Schedulers.io())
                .map(new Function<StoreCustomerGroup, List<StoreCustomer>>() {
                    @Override
                    public List<StoreCustomer> apply(StoreCustomerGroup customerGroup) throws Exception {
                        // A null group is replaced by an empty one, so the reads below need no
                        // further guard; an empty group yields an empty list.
                        if (customerGroup == null) {
                            customerGroup = new StoreCustomerGroup();
                        }
                        List<StoreCustomer> tmpList = new ArrayList<>();
                        StoreCustomerCommon commonListVo = customerGroup.getCommonListVo();
                        // Only page 1 gets the common block, so appended pages never repeat it.
                        if (param.getPage() == 1) {
                            // first page, try to show all common

                            // 把所有的数据转换为一个客户列表...
                            if (commonListVo != null && commonListVo.getList() != null
                                    && commonListVo.getList().size() > 0) {
                                // The common customers are framed by two marker rows with
                                // templateType 1: one named by getSubLetter before them and one
                                // named by getLetter after them. Example: two common customers and
                                // five others give 1 + 2 + 1 + 5 = 9 rows. With an empty or null
                                // common list, only the five others remain.
                                StoreCustomer c = new StoreCustomer();
                                c.setTemplateType(1);
                                c.setName(commonListVo.getSubLetter());
                                tmpList.add(c);

                                tmpList.addAll(commonListVo.getList());

                                c = new StoreCustomer();
                                c.setTemplateType(1);
                                c.setName(commonListVo.getLetter());
                                tmpList.add(c);
                            }
                        } // end of first page

                        // 取出其它所有客户
                        if (customerGroup.getList() != null) {
                            // The group's other customers follow on every page, placed after the
                            // common block on page 1.
                            tmpList.addAll(customerGroup.getList());
                        }
                        return tmpList;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCustomerListLoading(param, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCustomerListLoading(param))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<StoreCustomer>>(errorHandler) {
                    @Override
                    public void onNext(@NotNull List<StoreCustomer> storeCustomers) {
                        // On page 1 an empty result shows a toast and keeps the current list. On
                        // later pages the result, even an empty one, is appended, and onDataEmpty
                        // is always called afterwards. An empty result on any page also triggers
                        // onLoadMoreEnd.
                        if (param.getPage() == 1) {
                            if (storeCustomers != null && storeCustomers.size() > 0) {
                                mRootView.showCustomerList(storeCustomers);
                            } else {
                                mRootView.showToast(mRootView.getViewContext()
                                        .getString(R.string.text_no_data));
                            }
                        } else {
                            // check if list is not empty, then update the current page number to member variable;
                            if (storeCustomers != null && storeCustomers.size() > 0) {
                                page += 1;
                            }
                            mRootView.appendCustomerList(storeCustomers);
                            mRootView.onDataEmpty();
                        }

                        if (storeCustomers == null || storeCustomers.size() == 0) {
                            mRootView.onLoadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a failed first page shows an error. A failed later page just calls
                        // onPageReady and leaves page unchanged, so the next attempt asks for the
                        // same page number.
                        if (param.getPage() == 1) {
                            mRootView.showError(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onPageReady();
                        }
                    }
                });

    }


    /**
     * 加载客户详情
     * @param customerId 客户ID
     */
    public void loadCustomerDetail(String customerId) {
        // An empty id is replaced with the literal "0" rather than ending the call, so this method
        // makes a request on every call.
        if (TextUtils.isEmpty(customerId)) customerId = "0";

        // Unlike the list loaders, the loading indicator is shown on every call, not only for page
        // 1. The request is disposed when the fragment stops.
        mModel.loadCustomer(customerId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showDetailLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDetailLoading)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<StoreCustomer>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NotNull StoreCustomer storeCustomer) {
                        mRootView.showCustomer(storeCustomer);
                    }
                });
    }

    /**
     * 读取所有客户数据
     */
    public final void loadCustomerPage(final SearchFilterParam searchFilterParam) {
        // Same paging contract as loadCustomerGroups, but without the map step: the model's list
        // is used as it is.
        mModel.loadCustomerList(searchFilterParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCustomerPageLoading(searchFilterParam, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCustomerPageLoading(searchFilterParam))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<StoreCustomer>>(errorHandler) {
                    @Override
                    public void onNext(@NotNull List<StoreCustomer> storeCustomers) {
                        // Example: if the param asks for page 3 and no rows come back, an empty
                        // list is appended, onDataEmpty and onLoadMoreEnd are called, and page
                        // stays at 2.
                        if (searchFilterParam.getPage() == 1) {
                            if (storeCustomers != null && storeCustomers.size() > 0) {
                                mRootView.showCustomerList(storeCustomers);
                            } else {
                                mRootView.showToast(mRootView.getViewContext()
                                        .getString(R.string.text_no_data));
                            }
                        } else {
                            // check if list is not empty, then update the current page number to member variable;
                            if (storeCustomers != null && storeCustomers.size() > 0) {
                                page += 1;
                            }
                            mRootView.appendCustomerList(storeCustomers);
                            mRootView.onDataEmpty();
                        }

                        if (storeCustomers == null || storeCustomers.size() == 0) {
                            mRootView.onLoadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (searchFilterParam.getPage() == 1) {
                            mRootView.showError(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onPageReady();
                        }
                    }
                });
    }


    /**
     * 获取统计数据
     *
     * @param mParam 搜索参数
     */
    public final void loadCustomerStatistics(final SearchFilterParam mParam) {
        // retryWhen sits before map here, so only request failures are retried. An exception
        // thrown inside apply goes straight to onError.
        mModel.loadStatistics(mParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .map(new Function<StoreCustomerStatisticsGroup, StoreCustomerStatisticsGroup>() {
                    @Override
                    public StoreCustomerStatisticsGroup apply(StoreCustomerStatisticsGroup storeCustomerStatisticsGroup) throws Exception {
                        // map replaces a null group, statistics object or customer list with an
                        // empty one, so onNext can hand statistics to the view and test the list
                        // without guarding the group itself.
                        if (storeCustomerStatisticsGroup == null) {
                            storeCustomerStatisticsGroup = new StoreCustomerStatisticsGroup();
                        }

                        final StoreCustomerStatistics statistics = storeCustomerStatisticsGroup.getStoreCustomerStatistics();
                        final List<StoreCustomer> customerList = storeCustomerStatisticsGroup.getStoreCustomerVo();
                        if (statistics == null) {
                            storeCustomerStatisticsGroup.setStoreCustomerStatistics(new StoreCustomerStatistics());
                        }
                        if (customerList == null) {
                            storeCustomerStatisticsGroup.setStoreCustomerVo(new ArrayList<>());
                        }
                        return storeCustomerStatisticsGroup;
                    }
                })
                .doOnSubscribe(disposable -> showStatisticsLoading(mParam, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideStatisticsLoading(mParam))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<StoreCustomerStatisticsGroup>(errorHandler) {
                    @Override
                    public void onNext(StoreCustomerStatisticsGroup storeCustomerStatisticsGroup) {

                        final StoreCustomerStatistics statistics = storeCustomerStatisticsGroup.getStoreCustomerStatistics();
                        final List<StoreCustomer> customerList = storeCustomerStatisticsGroup.getStoreCustomerVo();
                        // Statistics are shown only for page 1. Later pages only append customers
                        // and move page forward when rows arrive.
                        if (mParam.getPage() == 1) {
                            mRootView.showStatistics(statistics);
                            if (customerList != null && customerList.size() > 0) {
                                mRootView.showCustomerList(customerList);
                            } else {
                                mRootView.showToast(mRootView.getViewContext().getString(R.string.text_no_data));
                            }
                        } else {
                            // check if list is not empty, then update the current page number to member variable;
                            if (customerList != null && customerList.size() > 0) {
                                page += 1;
                            }
                            mRootView.appendCustomerList(customerList);
                            mRootView.onDataEmpty();
                        }

                        // An empty customer list on any page triggers onLoadMoreEnd, as in the other
                        // list loaders.
                        if (customerList == null || customerList.size() == 0) {
                            mRootView.onLoadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mParam.getPage() == 1) {
                            mRootView.showError(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onPageReady();
                        }
                    }
                });
    }

    /**
     * show loading while loading statistics
     */
    private void showStatisticsLoading(SearchFilterParam searchFilterParam, Disposable disposable) throws Exception {
        // The Disposable parameter is unused; it is there so the method fits the consumer that
        // doOnSubscribe expects. Only page 1 shows the blocking loading, while later pages report
        // through onLoadMoreEnd or onPageReady instead.
        if (searchFilterParam.getPage() == 1) {
            mRootView.showLoading();
        }
    }

    /**
     * hide loading while loading statistics finished.
     */
    private void hideStatisticsLoading(SearchFilterParam searchFilterParam) throws Exception {
        // Uses the same page test as showStatisticsLoading, so each loading that was shown is
        // hidden and no hide runs for a later page.
        if (searchFilterParam.getPage() == 1) {
            mRootView.hideLoading();
        }
    }

    /**
     * show loading while loading customer page
     */
    private void showCustomerPageLoading(SearchFilterParam searchFilterParam, Disposable disposable) throws Exception {
        // Page 1 only, paired with hideCustomerPageLoading by the same test.
        if (searchFilterParam.getPage() == 1) {
            mRootView.showLoading();
        }
    }

    /**
     * hide loading while loading customer page;
     */
    private void hideCustomerPageLoading(SearchFilterParam searchFilterParam) throws Exception {
        // doFinally runs this on completion, on error and on disposal at STOP, so the page-1
        // loading cannot stay visible.
        if (searchFilterParam.getPage() == 1) {
            mRootView.hideLoading();
        }
    }

    /**
     * 准备加载客户信息，显示进度框
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        // Shown for every detail request, whatever the page. The unused Disposable matches the
        // doOnSubscribe consumer.
        mRootView.showLoading();
    }

    /**
     * 客户信息加载完毕
     */
    private void hideDetailLoading() throws Exception {
        // doFinally calls this after retries end in success, error or disposal.
        mRootView.hideLoading();
    }

    /**
     * 准备加载客户分组数据，第一页时展示进度框
     */
    private void showCustomerListLoading(SearchFilterParam searchFilterParam, Disposable disposable) throws Exception {
        // Page 1 only, paired with hideCustomerListLoading by the same test.
        if (searchFilterParam.getPage() == 1) {
            mRootView.showLoading();
        }
    }

    /**
     * 客户分组加载完毕，隐藏进度框
     */
    private void hideCustomerListLoading(SearchFilterParam searchFilterParam) throws Exception {
        // Runs once per subscription, after the map, retry and delivery steps are finished.
        if (searchFilterParam.getPage() == 1) {
            mRootView.hideLoading();
        }
    }

    /**
     * show loading waiting the rest request done.
     */
    private void showStoreUserLoading(Disposable disposable) throws Exception {
        // doOnSubscribe sits after retryWhen, so retries resubscribe only upstream and this
        // loading is shown once across all attempts.
        mRootView.showLoading();
    }

    /**
     * the rest request has completed.
     */
    private void hideStoreUserLoading() throws Exception {
        // Paired with showStoreUserLoading and run from doFinally, so the loading is hidden even
        // when retries end in an error.
        mRootView.hideLoading();
    }

    /**
     * 显示保存中
     */
    private void showSaveLoading(Disposable disposable) throws Exception {
        // Shown while the save runs. hideSaveLoading clears it in doFinally, also when the save
        // fails.
        mRootView.showLoading();
    }

    /**
     * 保存完成
     */
    private void hideSaveLoading() throws Exception {
        // Called from doFinally, after onNext has cleared the loading text and shown the saved
        // customer.
        mRootView.hideLoading();
    }

    /**
     * 加载保存中
     */
    private void showCustomerSourceLoading(Disposable disposable) throws Exception {
        // Only reached after addCustomerSource has passed its blank-name check.
        mRootView.showLoading();
    }

    /**
     * 加载完成
     */
    private void hideCustomerSourceLoading() throws Exception {
        // Runs after onNext or onError, including when the lifecycle binding disposes the request.
        mRootView.hideLoading();
    }

    /**
     * 加载中
     */
    private void showDeleteLoading(Disposable disposable) throws Exception {
        // Used only by deleteCustomerSource. deleteCustomerGroup has its own pair,
        // showGroupLoading and hideGroupLoading, which make the same calls.
        mRootView.showLoading();
    }

    /**
     * 加载完成
     */
    private void hideDeleteLoading() throws Exception {
        // Paired with showDeleteLoading and called from doFinally in deleteCustomerSource.
        mRootView.hideLoading();
    }

    /**
     * 显示加载中，准备执行分组删除操作。
     */
    private void showGroupLoading(Disposable disposable) throws Exception {
        // Only reached with a non-empty group id.
        mRootView.showLoading();
    }

    /**
     * 完成分组删除
     */
    private void hideGroupLoading() throws Exception {
        // Called from doFinally, after onCustomerRemoved or showError has run.
        mRootView.hideLoading();
    }

    /**
     * Shortcut for the plain list. It passes false, so paging goes to loadCustomerPage rather than
     * to statistics.
     */
    public void loadNextPage(SearchFilterParam mParam) {
        loadNextPageOfType(mParam, false);
    }

    /**
     * Page-1 reload of the plain list through reloadPageOfType with isStatistics set to false.
     */
    public void reloadPage(SearchFilterParam mParam) {
        reloadPageOfType(mParam, false);
    }
}
