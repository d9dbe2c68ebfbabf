/*
 * Drives a warehouse screen by passing view requests to WarehouseContract.Model and sending the
 * results back to WarehouseContract.View. Each request method builds the same RxJava chain. The
 * model call runs on the io scheduler, and a show-loading helper fires on the main thread when
 * subscription starts. Results and errors are observed on the main thread, and a paired
 * hide-loading helper runs in doFinally. The stream is tied to the view's lifecycle, and errors
 * reach the injected errorHandler through ErrorHandleSubscriber before most methods also show a
 * message. The page field is read by loadNextPage to pick the next page number.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import app.common.ErrorMessages;
import app.contract.WarehouseContract;
import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouseCommon;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouseGroup;

import org.jetbrains.annotations.NotNull;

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

@FragmentScope
public class StoreWarehousePresenter extends BasePresenter<WarehouseContract.Model, WarehouseContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber created below, where super.onError hands the error to
     * it; it is cleared in onDestroy.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Page number that loadNextPage adds one to; it starts at 1, the same page loadFirstPage
     * requests.
     */
    public int page = 1;

    /**
     * Built by the injector with the fragment-scoped model and view, which the methods below read
     * as mModel and mRootView.
     */
    @Inject
    public StoreWarehousePresenter(WarehouseContract.Model model, WarehouseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Deletes the warehouse with this code; on success it shows a toast with a null message and
     * passes the same code to onItemSelected.
     */
    public void deleteWarehouse(final String code) {
        // A null or empty code returns before any request or loading indicator.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        WarehouseContract.Model model = mModel;

        // The second subscribeOn sits below doOnSubscribe, so showSearchLoading runs on the main
        // thread while the request stays on io; doFinally hides the indicator after success, error
        // or disposal.
        model.deleteWarehouse(code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSearchLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSearchLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showToast(null);

                        mRootView.onItemSelected(code);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // The error has already reached errorHandler; the view then gets the text
                        // ErrorMessages derives from it.
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * Fetches the option permissions for bindPermission, with no loading indicator and no retry.
     */
    public void loadPermission() {
        WarehouseContract.Model model = mModel;

        model.getOptionPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override
                    public void onNext(@NotNull OptionPermission permission) {
                        mRootView.bindPermission(permission);
                    }

                    // Overridden without calling super, so a failure reaches neither errorHandler
                    // nor the view and the permissions stay unbound.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 加载所有仓库
     */
    public void loadWarehouses() {
        WarehouseContract.Model model = mModel;

        // retryWhen sits above doOnSubscribe, so retries from RetryWithDelay(3, 2) resubscribe
        // only the model call and the loading indicator is shown once, not once per attempt.
        model.loadAllWarehouses()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showListLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StoreWarehouse>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<StoreWarehouse> storeWarehouses) {
                        // A null or empty list shows the no-data text instead of the list; both
                        // branches end the refresh, but onRefreshComplete is not called on error.
                        if (null == storeWarehouses || storeWarehouses.size() <= 0) {
                            mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                        } else {
                            mRootView.showWarehouses(storeWarehouses);
                        }

                        mRootView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // List failures are reported with showWarning rather than showError.
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * 加载仓库与仓库分组
     */
    public void loadWarehouseGroups() {
        // Unlike loadWarehouses, this subscription is disposed when the fragment reaches STOP,
        // which also runs doFinally and hides the group indicator.
        WarehouseContract.Model model = mModel;

        // The group response is flattened into one list inside map on the io thread, before
        // retryWhen, so an exception thrown while mapping also triggers a retry.
        model.loadWarehouseGroup()
                .subscribeOn(Schedulers.io())
                .map(new Function<StoreWarehouseGroup, List<StoreWarehouse>>() {
                    @Override
                    public List<StoreWarehouse> apply(StoreWarehouseGroup storeWarehouseGroup) throws Exception {
                        List<StoreWarehouse> list = new ArrayList<>();

                        // result may be null, in which case only the group's own list is used.
                        final StoreWarehouseCommon result = storeWarehouseGroup.getResult();

                        // Rows are added only when result has at least one entry: a name-only row
                        // with template type 1 holding subLetter, then the result entries, then a
                        // second such row holding letter. With 2 result entries and 3 in the group
                        // list this gives 1 + 2 + 1 + 3 = 7 rows; with an empty result it gives
                        // just the 3.
                        if (null != result && null != result.getList() && result.getList().size() > 0) {
                            final StoreWarehouse warehouseLetter = new StoreWarehouse();
                            warehouseLetter.setTemplateType(1);
                            warehouseLetter.setName(result.getSubLetter());

                            list.add(warehouseLetter);
                            list.addAll(result.getList());

                            final StoreWarehouse warehouseCommonLetter = new StoreWarehouse();
                            warehouseCommonLetter.setTemplateType(1);
                            warehouseCommonLetter.setName(result.getLetter());

                            list.add(warehouseCommonLetter);
                        }

                        // The group's own list is appended last, and null adds nothing; if both
                        // parts are empty, the empty list leads to the no-data text.
                        if (null != storeWarehouseGroup.getList()) {
                            list.addAll(storeWarehouseGroup.getList());
                        }

                        return list;
                    }
                }).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showGroupLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideGroupLoading)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<StoreWarehouse>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<StoreWarehouse> storeWarehouses) {

                        if (null == storeWarehouses || storeWarehouses.size() <= 0) {
                            mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                        } else {
                            mRootView.showWarehouses(storeWarehouses);
                        }

                        mRootView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * 加载仓库
     */
    public void loadWarehouse(final String enCodeId) {
        // A null or empty id returns with no request; otherwise the one warehouse is shown through
        // showWarehouseDetail.
        if (TextUtils.isEmpty(enCodeId)) {
            return;
        }
        WarehouseContract.Model model = mModel;

        // Bound until STOP like loadWarehouseGroups; on failure only a warning is shown and the
        // detail view is left as it was.
        model.loadWarehouse(enCodeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showDetailLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDetailLoading)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<StoreWarehouse>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull StoreWarehouse warehouse) {
                        mRootView.showWarehouseDetail(warehouse);
                    }
                });
    }

    /**
     * Asks for the page after page; with page at 1 this calls loadPage(2).
     */
    public void loadNextPage() {
        loadPage(page + 1);
    }

    /**
     * Restarts at page 1, the only page whose failure loadPage reports with a warning.
     */
    public void loadFirstPage() {
        loadPage(1);
    }

    /**
     * 加载仓库
     */
    public void loadPage(final int pageNumber) {
        // The page number goes to the model unchecked, so zero or negative values are passed as
        // they are.
        WarehouseContract.Model model = mModel;

        model.loadWarehousesByPage(pageNumber)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showPageLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hidePageLoading)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<StoreWarehouse>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<StoreWarehouse> storeWarehouses) {
                        // An empty result shows the no-data text for any page number, not just the
                        // first.
                        if (null == storeWarehouses || storeWarehouses.size() <= 0) {
                            mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                        } else {
                            mRootView.showWarehouses(storeWarehouses);
                        }

                        mRootView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Only a failed first page warns the user; a failed later page just ends
                        // the load-more state through onLoadComplete. In both cases errorHandler
                        // has already seen the error.
                        if (pageNumber == 1) {
                            mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }

    public void saveWarehouse(final StoreWarehouse warehouse) {
        // getName is called without a null check, so warehouse must not be null; a null or empty
        // name shows a prompt asking for the name and stops before any request.
        if (TextUtils.isEmpty(warehouse.getName())) {
            mRootView.showMessage("请输入仓库名称");

            return;
        }
        WarehouseContract.Model model = mModel;

        model.saveWarehouse(warehouse)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSaveLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSaveLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreWarehouse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull StoreWarehouse entity) {
                        // The toast text is empty; onWarehouseUpdated receives the entity returned
                        // by the model, not the argument.
                        mRootView.showToast("");

                        mRootView.onWarehouseUpdated(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Unlike the other methods, this shows the raw exception message rather
                        // than the ErrorMessages text, and Throwable.getMessage can be null.
                        mRootView.showError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; subscribers created earlier received the reference
        // when they were constructed.
        this.errorHandler = null;
    }

    /**
     * The show helpers take a Disposable only to match the Consumer that doOnSubscribe expects;
     * each per-request name calls the same showLoading.
     */
    private void showSearchLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showGroupLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showPageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * The hide helpers match doFinally's Action, which is why they declare throws Exception.
     */
    private void hideSearchLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideGroupLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hidePageLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

}
