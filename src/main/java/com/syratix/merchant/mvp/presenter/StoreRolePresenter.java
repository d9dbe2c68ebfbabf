/*
 * Manages store roles for one screen: deleting and saving a role, loading permission options,
 * loading one role with its menu groups, and paging through the role list. The request methods
 * share one chain: the model call runs on io, loading is shown on subscribe and hidden in
 * doFinally, results arrive on the main thread, and a lifecycle binding ends the chain.
 * loadRoleGroup passes the server's feature groups through mergeMenuGroups, which expands child
 * groups and joins runs of type-2 groups into one before the view sees them. Paging state lives in
 * the pageNum field. loadNextPage reads it, and loadRoles advances it only when a later page
 * returns rows.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import app.contract.StoreRoleContract;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenu;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenuGroup;

import androidx.annotation.NonNull;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.retry.RetryWithDelay;

import app.common.ErrorMessages;

/**
 * 门店岗位
 */
@FragmentScope
public class StoreRolePresenter extends BasePresenter<StoreRoleContract.Model, StoreRoleContract.View> {
    /**
     * Shared by every ErrorHandleSubscriber below; onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Holds the last page that returned data. loadRoles resets it to 1 on a first-page result and
     * adds 1 only when a later page has rows, so after an empty page the next loadNextPage asks
     * for the same page again.
     */
    public int pageNum = 1;

    @Inject
    public StoreRolePresenter(StoreRoleContract.Model model, StoreRoleContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Each show/hide pair backs exactly one request chain. The throws clauses match RxJava's
     * Consumer and Action signatures, so the methods can be passed directly as lambdas.
     */
    private void showLoadingForDelete(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDelete() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForRoleGroup(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForRoleGroup() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForRoles(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForRoles() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 删除岗位
     *
     * @param roleId 岗位id
     */
    public void deleteRole(final String roleId) {
        // Empty ids return before any request. On success the view receives the deleted id through
        // onItemSelected. On failure the mapped message goes to showError after the shared handler
        // has run.
        if (TextUtils.isEmpty(roleId)) {
            return;
        }
        mModel.deleteRole(roleId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForDelete(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForDelete())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showToast(null);
                        mRootView.onItemSelected(roleId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * 权限列表
     */
    public void loadPermissionOptions() {
        // Unlike the other requests, this one shows no loading indicator, has no retry and needs
        // no input.
        mModel.getOptionPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override
                    public void onNext(@NonNull OptionPermission permission) {
                        mRootView.bindPermission(permission);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }


    /**
     * 岗位模块
     *
     * @param roleId 岗位ID，为空时按 0 处理
     */
    public void loadRoleGroup(String roleId) {
        // The fallback means the model always receives a non-empty id.
        String _roleId = TextUtils.isEmpty(roleId) ? new String("0") : roleId;
        mModel.loadRoleGroup(_roleId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForRoleGroup(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForRoleGroup())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<StoreRoleGroup>(errorHandler) {

                    @Override
                    public void onNext(@NotNull StoreRoleGroup storeRoleGroup) {
                        // The role detail and the merged menu groups come from one response and
                        // reach the view in this order.
                        mRootView.showRoleDetail(storeRoleGroup.getRole());
                        mRootView.showMenuGroups(mergeMenuGroups(storeRoleGroup.getFeatures()));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }
                });


    }

    /**
     * Returns null when menus is null or empty, so every caller adds the result only after a null
     * check. The first argument sets the template type, not the group's type field.
     */
    public final StoreRoleMenuGroup buildMenuGroup(int templateType, String name, List<StoreRoleMenu> menus) {
        StoreRoleMenuGroup menuGroup = null;
        if (menus != null && menus.size() > 0) {
            menuGroup = new StoreRoleMenuGroup();
            menuGroup.setTemplateType(templateType);
            menuGroup.setName(name);
            menuGroup.setMenus(menus);
        }
        return menuGroup;
    }

    /**
     * 合并菜单组：相邻的类型为 2 的分组合并为一组，带子分组的按子分组展开
     */
    public final List<StoreRoleMenuGroup> mergeMenuGroups(List<StoreRoleMenuGroup> menuGroups) {
        // A null input gives an empty list. Example with items in order [type 2: a, type 2: b,
        // type 1: c, type 2: d]: a and b collect into one pending group, c flushes it as (2, [a,
        // b]) and is then added as (1, [c]), and d starts a new pending group that the final check
        // adds, giving three groups.
        List<StoreRoleMenuGroup> storeRoleMenuGroups = new ArrayList<>();
        StoreRoleMenuGroup group;
        StoreRoleMenuGroup groupMerge = null;
        if (menuGroups != null) {
            for (StoreRoleMenuGroup item : menuGroups) {
                // Any item that is not type 2 ends a pending run first, so a merged group keeps
                // its place among its neighbours. The pending group never gets a name, so its
                // output group is unnamed.
                if (item.getType() != 2 && groupMerge != null) {
                    group = buildMenuGroup(groupMerge.getType(), groupMerge.getName(), groupMerge.getMenus());
                    if (group != null) {
                        storeRoleMenuGroups.add(group);
                    }
                    groupMerge = null;
                }
                // An item with children is replaced by one group per child with non-empty menus,
                // and the parent's own menus are ignored. Only the first child carries the
                // parent's name. A type-2 item with children does not end a pending run, so its
                // children come out before that run is flushed.
                if (item.getChildren() != null && item.getChildren().size() > 0) {
                    for (int i = 0; i < item.getChildren().size(); i++) {
                        group = buildMenuGroup(item.getChildren().get(i).getType(), i == 0 ? item.getName() : null, item.getChildren().get(i).getMenus());
                        if (group != null) {
                            storeRoleMenuGroups.add(group);
                        }
                    }
                    continue;
                }
                // Menus of consecutive type-2 items are appended into one shared list; null menu
                // lists add nothing.
                if (item.getType() == 2) {
                    if (groupMerge == null) {
                        groupMerge = new StoreRoleMenuGroup();
                        groupMerge.setType(item.getType());
                        groupMerge.setMenus(new ArrayList<StoreRoleMenu>());
                    }
                    if (item.getMenus() != null) {
                        groupMerge.getMenus().addAll(item.getMenus());
                    }
                } else {
                    group = buildMenuGroup(item.getType(), item.getName(), item.getMenus());
                    if (group != null) {
                        storeRoleMenuGroups.add(group);
                    }
                }
            }
            // Flushes a run that reaches the end of the input. If every merged item had null or
            // empty menus, buildMenuGroup returns null and nothing is added.
            if (groupMerge != null) {
                group = buildMenuGroup(groupMerge.getType(), groupMerge.getName(), groupMerge.getMenus());
                if (group != null) {
                    storeRoleMenuGroups.add(group);
                }
            }
        }
        return storeRoleMenuGroups;
    }

    /**
     * Always asks for page 1; the pageNum field is reset only when that page returns.
     */
    public void loadFirstPage() {
        loadRoles(1);
    }


    /**
     * Asks for the page after the last one that returned data.
     */
    public void loadNextPage() {
        loadRoles(pageNum + 1);
    }


    /**
     * @param pageNum 页码
     */
    public final void loadRoles(int pageNum) {
        // The parameter hides the field of the same name: the checks in the callbacks use the
        // requested page, while StoreRolePresenter.this.pageNum is the stored paging state.
        mModel.loadRoles(pageNum).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForRoles(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForRoles())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<StoreRole>>(errorHandler) {

                    @Override
                    public void onNext(@NotNull List<StoreRole> storeRoles) {
                        // For page 1 the field resets, and an empty result shows the no-data text.
                        // For later pages the rows are appended, and the field advances only if
                        // rows came back. Example: with pageNum at 2, loadNextPage asks for page
                        // 3, and an empty reply leaves pageNum at 2.
                        if (pageNum == 1) {
                            StoreRolePresenter.this.pageNum = 1;
                            if (storeRoles != null && storeRoles.size() > 0) {
                                mRootView.showRoles(storeRoles);
                            } else {
                                mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                            }
                        } else {
                            if (storeRoles != null && storeRoles.size() > 0) {
                                StoreRolePresenter.this.pageNum += 1;
                            }
                            mRootView.appendRoles(storeRoles);
                            mRootView.showEmpty();
                        }
                        // An empty or null result ends the view's refresh state, on the first page
                        // or any later one.
                        if (storeRoles == null || storeRoles.size() == 0) {
                            mRootView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed first page shows a warning with the mapped message; a failed
                        // later page only ends the load-more state.
                        if (pageNum == 1) {
                            mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }


    /**
     * 保存门店岗位
     *
     * @param storeRole 岗位信息
     */
    public void saveRole(StoreRole storeRole) {
        // The name check runs before any request, and an empty name shows a prompt and sends
        // nothing. storeRole itself must be non-null, because getName is called on it directly.
        if (TextUtils.isEmpty(storeRole.getName())) {
            mRootView.showMessage("请输入岗位名称");
            return;
        }
        mModel.saveRole(storeRole).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSave())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreRole>(errorHandler) {
                    @Override
                    public void onNext(@NotNull StoreRole item) {
                        mRootView.showToast("");
                        mRootView.onRoleUpdated(item);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }


    /**
     * Drops the handler after BasePresenter's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
