/*
 * Loads, flattens, saves and deletes store sales channels through the contract model and pushes
 * the results to the view. Each request runs on the IO scheduler, delivers on the main thread and
 * is bound to the view's lifecycle. Most requests show a loading indicator on subscribe and hide
 * it in doFinally. Failures pass through the injected RxErrorHandler before the view gets a
 * warning or error message. reloadApproachList and refreshApproachList both lead to
 * loadApproachList, which builds a flat list, while loadApproachGroups keeps the group hierarchy.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import app.common.ErrorMessages;

import app.contract.SalesApproachContract;

import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproachGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import androidx.annotation.NonNull;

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
 * Description：商铺销售渠道
 */
@FragmentScope
public class StoreSalesApproachPresenter extends BasePresenter<SalesApproachContract.Model, SalesApproachContract.View> {

    /**
     * Shared by every ErrorHandleSubscriber built here, so it must be injected before any load or
     * save method is called.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;

    public int pageIndex = 1;

    @Inject
    public StoreSalesApproachPresenter(SalesApproachContract.Model model, SalesApproachContract.View rootView) {
        super(model, rootView);
    }

    public void validateId(String approachId) {
        TextUtils.isEmpty(approachId);
    }

    /**
     * Reload and refresh both perform the same full fetch; neither changes pageIndex.
     */
    public void reloadApproachList() {
        loadApproachList();
    }

    public void refreshApproachList() {
        loadApproachList();
    }

    /**
     * An empty or null id returns before any request is made, so the view gets no toast or loading
     * indicator.
     */
    public void deleteApproach(String approachId) {
        if (TextUtils.isEmpty(approachId)) {
            return;
        }
        // The first subscribeOn sends the network call to IO, while the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        mModel.deleteApproach(approachId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onDeleteSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onDeleteFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    // Shows the server's message, then passes the deleted id back to the view
                    // through onItemSelected.
                    @Override
                    public void onNext(BaseJson data) {
                        mRootView.showToast(data.getMsg());
                        mRootView.onItemSelected(approachId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * Has no loading indicator and no retry, unlike the other loads.
     */
    public void loadOptionPermission() {
        mModel.getOptionPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull OptionPermission optionPermission) {
                        mRootView.bindPermission(optionPermission);
                    }

                    // Because super.onError is not called, the RxErrorHandler never sees
                    // permission failures.
                    @Override
                    public void onError(Throwable t) {
                        // Permission loading errors are ignored silently.
                    }
                });
    }

    /**
     * Keeps the group hierarchy: each group becomes a parent row and its children become
     * sub-items. A null response is treated as no groups.
     */
    public void loadApproachGroups() {
        mModel.loadApproachGroups()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<StoreSalesApproachGroup>, List<StoreSalesApproachGroup>>() {
                    @Override
                    public List<StoreSalesApproachGroup> apply(List<StoreSalesApproachGroup> groups) throws Exception {
                        if (groups == null) {
                            groups = new ArrayList<>();
                        }
                        // Template type 1 marks a group row and 0 marks a child row; the same
                        // codes are used in loadApproachList.
                        for (StoreSalesApproachGroup group:groups) {
                            group.setTemplateType(1);
                            if (group.getChildren() != null) {
                                for (StoreSalesApproach approach : group.getChildren()) {
                                    approach.setTemplateType(0);
                                }
                                // A group whose children are null gets no sub-items set here.
                                group.setSubItems(group.getChildren());
                            }
                        }
                        return groups;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::onGroupSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onGroupFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StoreSalesApproachGroup>>(rxErrorHandler) {
                    // onRefreshComplete runs only on success; a failure leaves the refresh state
                    // to the view.
                    @Override
                    public void onNext(List<StoreSalesApproachGroup> groups) {
                        mRootView.showApproachGroups(groups);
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
     * Flattens the groups into one list, with each group's header row followed by its children.
     * For example, group A{a1,a2} and group B{null} become [A(header), a1, a2, B(header)]. This
     * method is final and is reached through reload and refresh.
     */
    public final void loadApproachList() {
        mModel.loadApproachGroups()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<StoreSalesApproachGroup>, List<StoreSalesApproach>>() {
                    @Override
                    public List<StoreSalesApproach> apply(List<StoreSalesApproachGroup> storeSalesApproachGroups) throws Exception {
                        List<StoreSalesApproach> approaches = new ArrayList<>();
                        if (storeSalesApproachGroups != null) {
                            for (StoreSalesApproachGroup group : storeSalesApproachGroups) {
                                // The header row is a new object whose id comes from the group's
                                // value, not from a child.
                                StoreSalesApproach approach = new StoreSalesApproach();
                                approach.setId(group.getValue());
                                approach.setName(group.getName());
                                approach.setTemplateType(1);
                                approaches.add(approach);
                                // Each child gets the group's name as its parent name, so a row in
                                // the flat list can still show which group it belongs to.
                                if (group.getChildren() != null) {
                                    for (StoreSalesApproach approachItem : group.getChildren()) {
                                        approachItem.setParentName(group.getName());
                                        approachItem.setTemplateType(0);
                                        approaches.add(approachItem);
                                    }
                                }
                            }
                        }
                        return approaches;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::onListSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onListFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StoreSalesApproach>>(rxErrorHandler) {
                    // An empty or null response reaches the view as an empty list, not as an
                    // error.
                    @Override
                    public void onNext(List<StoreSalesApproach> storeSalesApproaches) {
                        mRootView.showApproaches(storeSalesApproaches);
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
     * Retries through RetryWithDelay before any error is passed on, so the loading indicator stays
     * up across retries until doFinally.
     */
    public void loadStoreUser() {
        mModel.loadStoreUser()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::onUserSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onUserFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreUser>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull StoreUser storeUser) {
                        mRootView.showStoreUser(storeUser);
                    }
                });
    }

    /**
     * Both checks run before any network call, and each failure shows a message and stops. The
     * name is checked first, so the parent check runs only when a name is present.
     */
    public void saveApproach(StoreSalesApproach approach) {
        if (TextUtils.isEmpty(approach.getName())) {
            mRootView.showMessage("请输入售途径名称");
            return;
        }
        if (TextUtils.isEmpty(approach.getParentValue())) {
            mRootView.showMessage("请选择一级销售途径");
            return;
        }
        // Uses the same thread hand-off as deleteApproach, so the loading indicator appears on the
        // main thread.
        mModel.saveApproach(approach)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSaveSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onSaveFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    // Passing null to showApproachDetail after a successful save lets the view
                    // clear or close its detail display.
                    @Override
                    public void onNext(BaseJson data) {
                        mRootView.showToast(data.getMsg());
                        mRootView.showApproachDetail(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * Releases the error handler only after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    /**
     * Each subscribe/finally pair below brackets one request. Because doFinally runs on
     * completion, on error and on disposal by the lifecycle binding, the loading indicator is
     * hidden in every case.
     */
    private void onDeleteSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onDeleteFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void onGroupSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onGroupFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void onListSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onListFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void onUserSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUserFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void onSaveSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onSaveFinally() throws Exception {
        mRootView.hideLoading();
    }
}
