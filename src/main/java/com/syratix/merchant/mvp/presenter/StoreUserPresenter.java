/*
 * Drives the staff-management screen's network work: each public method asks the injected model
 * for an Rx stream, runs the request on the io scheduler, delivers results on the main thread and
 * hands them to the view through the contract's callbacks. Paged loading shares the pageNum field:
 * loadFirstPage and loadNextPage both go through loadStoreUsersByPage, and loadStoreUserList
 * updates the same field, so the two list loaders move one counter. Input checks on ids, nickname
 * and mobile return before any request is made. Four streams are disposed at fragment STOP and the
 * other four follow the view's bound lifecycle.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import app.common.ErrorMessages;

import app.contract.StoreUserContract;

import app.retry.RetryWithDelay;

import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.model.entity.store.StoreUserCommon;
import com.syratix.merchant.mvp.model.entity.store.StoreUserGroup;

import androidx.annotation.NonNull;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 员工管理
 */
@FragmentScope
public class StoreUserPresenter extends BasePresenter<StoreUserContract.Model, StoreUserContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber at the moment a request is subscribed; onDestroy sets
     * it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Last page number whose response was accepted by a paged load; starts at 1, and loadNextPage
     * requests pageNum + 1. A page-1 result resets it to 1, and a later page raises it by one only
     * when non-empty. Example: pageNum 1, page 2 returns rows so it becomes 2; page 3 returns
     * nothing so it stays 2, and the next call asks for page 3 again.
     */
    public int pageNum = 1;

    @Inject
    public StoreUserPresenter(StoreUserContract.Model model, StoreUserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载权限
     */
    public void loadOptionPermission() {
        // Disposed with the view's bound lifecycle; the result goes straight to bindPermission
        // with no loading indicator.
        mModel.getOptionPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(errorHandler) {
                    @Override
                    public void onNext(@NonNull OptionPermission optionPermission) {
                        mRootView.bindPermission(optionPermission);
                    }

                    // Overriding without calling super means a failed permission load neither
                    // reaches errorHandler nor shows anything in the view.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 分页加载
     *
     * @param page 页数
     */
    public final void loadStoreUserList(int page) {
        // Because retryWhen sits after map, an exception from the request or from building the
        // list re-subscribes the whole upstream.
        mModel.loadUserGroup(page)
                .subscribeOn(Schedulers.io())
                .map(new Function<StoreUserGroup, List<StoreUser>>() {
                    @Override
                    public List<StoreUser> apply(StoreUserGroup storeUserGroup) throws Exception {
                        // A null group is replaced by an empty one, so the map yields an empty
                        // list rather than failing.
                        if (null == storeUserGroup) {
                            storeUserGroup = new StoreUserGroup();
                        }

                        List<StoreUser> result = new ArrayList<>();

                        StoreUserCommon commonVo = storeUserGroup.getCommonVo();
                        // Only page 1 gets the common block, and only when its list is non-empty.
                        // Example: page 1 with 2 common users and 3 group users gives 7 rows: a
                        // header row, the 2 common users, a footer row, then the 3 group users;
                        // page 2 gives just its own group rows.
                        if (page == 1 && null != commonVo
                                && null != commonVo.getList()
                                && commonVo.getList().size() > 0) {
                            // Header and footer are synthetic StoreUser rows with template type 1,
                            // carrying the common block's subLetter and letter values in nickname.
                            StoreUser storeUserSubLetter = new StoreUser();
                            storeUserSubLetter.setTemplateType(1);
                            storeUserSubLetter.setNickname(commonVo.getSubLetter());
                            result.add(storeUserSubLetter);

                            result.addAll(commonVo.getList());

                            StoreUser storeUserEndLetter = new StoreUser();
                            storeUserEndLetter.setTemplateType(1);
                            storeUserEndLetter.setNickname(commonVo.getLetter());
                            result.add(storeUserEndLetter);
                        }

                        if (null != storeUserGroup.getList()) {
                            result.addAll(storeUserGroup.getList());
                        }

                        return result;
                    }
                })
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(mainThread) makes this callback run on the main thread
                    // while the earlier subscribeOn(io) still governs the request; only page 1
                    // shows the loading indicator.
                    if (page == 1) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (page == 1) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<StoreUser>>(errorHandler) {
                    @Override
                    public void onNext(List<StoreUser> userList) {
                        // For page 1, an empty or null result shows the no-data message and
                        // showUsers is not called.
                        if (page == 1) {
                            pageNum = 1;
                            if (null != userList && userList.size() > 0) {
                                mRootView.showUsers(userList);
                            } else {
                                mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                            }
                        } else {
                            if (null != userList && userList.size() > 0) {
                                pageNum++;
                            }
                            // Later pages call appendUsers and showEmpty even when the page is
                            // empty or null.
                            mRootView.appendUsers(userList);
                            mRootView.showEmpty();
                        }

                        // An empty or null result on any page ends the refresh state through
                        // onRefreshComplete.
                        if (null == userList || userList.size() == 0) {
                            mRootView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed first page is shown as a warning; a failed later page only ends
                        // the load-more state, leaving pageNum unchanged.
                        if (page == 1) {
                            mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }

    /**
     * 加载员工详情
     *
     * @param id 用户id
     */
    public void loadStoreUser(String id) {
        // An empty or null id returns silently, with no loading indicator or request.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        // Loading is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal at STOP.
        mModel.loadStoreUserById(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<StoreUser>(errorHandler) {
                    @Override
                    public void onNext(@NotNull StoreUser user) {
                        mRootView.onUserUpdated(user);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After errorHandler has seen the failure, the view also gets a warning
                        // with the mapped message.
                        mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * 分页加载
     *
     * @param page 页数
     */
    public final void loadStoreUsersByPage(int page) {
        // Same flow and paging rules as loadStoreUserList, but the model's list is passed through
        // unchanged; this is the loader used by loadFirstPage and loadNextPage.
        mModel.loadStoreUsers(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (page == 1) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (page == 1) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<StoreUser>>(errorHandler) {
                    @Override
                    public void onNext(List<StoreUser> userList) {
                        if (page == 1) {
                            pageNum = 1;
                            if (null != userList && userList.size() > 0) {
                                mRootView.showUsers(userList);
                            } else {
                                mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                            }
                        } else {
                            if (null != userList && userList.size() > 0) {
                                // Same paging rule as loadStoreUserList: a later page advances
                                // pageNum only when it has rows.
                                pageNum++;
                            }
                            mRootView.appendUsers(userList);
                            mRootView.showEmpty();
                        }

                        if (null == userList || userList.size() == 0) {
                            mRootView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (page == 1) {
                            mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }

    /**
     * 加载全部员工
     */
    public void loadAllStoreUsers() {
        // Unpaged load: onRetry is called on subscribe and onNetworkError in doFinally, which
        // fires after success, error or disposal alike; pageNum is not touched.
        mModel.loadAllStoreUsers()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.onRetry();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.onNetworkError();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<StoreUser>>(errorHandler) {
                    @Override
                    public void onNext(List<StoreUser> userList) {
                        // Unlike the paged loaders, the list goes to showUsers even when empty or
                        // null, followed by onRefreshComplete.
                        mRootView.showUsers(userList);
                        mRootView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures go only to errorHandler; the view gets no message here.
                        super.onError(t);
                    }
                });
    }

    /**
     * 重新邀请员工
     *
     * @param userId 用户id
     */
    public void deleteStoreUser(String userId) {
        // An empty or null userId returns before any request.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // The request sent is the model's resetPassword for this id, with no retry; both subscribe
        // hooks are empty, so no loading indicator is shown. Success shows a toast with null text
        // and then calls onSaveComplete.
        mModel.resetPassword(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showToast(null);
                        mRootView.onSaveComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * 保存
     */
    public void saveStoreUser(final StoreUser storeUser) {
        // Validation runs in order: an empty nickname stops before the mobile is checked, and each
        // failure shows a warning without sending anything.
        if (TextUtils.isEmpty(storeUser.getNickname())) {
            mRootView.showWarning("请输入员工姓名");
            return;
        }

        // The request is sent only when RegexUtils.isMobileSimple accepts the mobile value.
        if (!RegexUtils.isMobileSimple(storeUser.getMobile())) {
            mRootView.showWarning("请输入正确手机号码");
            return;
        }

        // No retryWhen here, so a failed save is attempted once and reported through showError.
        mModel.saveStoreUser(storeUser)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreUser>(errorHandler) {
                    @Override
                    public void onNext(@NotNull StoreUser storeUser) {
                        mRootView.showToast("");
                        // The onNext parameter shadows the method argument, so the view receives
                        // the user object returned by the model, not the one passed in.
                        mRootView.showUserDetail(storeUser);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * 移除员工
     *
     * @param mobile 员工id
     */
    public void checkUserExists(String mobile) {
        // An empty or null value returns before any request or loading indicator.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }

        // The staff id is sent to mModel.deleteStoreUser. On success, that same id is passed to
        // onItemSelected.
        mModel.deleteStoreUser(mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                   mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showToast(null);
                        mRootView.onItemSelected(mobile);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors reach errorHandler first through super, then the view shows the
                        // mapped message as an error.
                        mRootView.showError(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs first, then the handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * pageNum changes only when a response arrives, so two calls made before the first response
     * both request the same page.
     */
    public void loadNextPage() {
        this.loadStoreUsersByPage(pageNum + 1);
    }

    public void loadFirstPage() {
        // pageNum is not reset here but when page 1 arrives.
        this.loadStoreUsersByPage(1);
    }
}
