/*
 * Loads a paged list of user stores and passes each page to the view, either replacing its list or
 * appending to it. loadUsers runs the model request on an io thread with retries, shows a loading
 * indicator on subscribe, hides it when the stream ends, and binds the stream to the view's
 * lifecycle. The public page field is shared state: refresh requests page 1, loadNextPage requests
 * the field plus one, and the result handler moves the field.
 */
package com.syratix.merchant.mvp.presenter;

import org.jetbrains.annotations.NotNull;

import app.common.ErrorMessages;

import app.contract.UserStoreContract;

import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.model.entity.user.UserStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.di.scope.FragmentScope;

import manager.UserManager;

import com.jess.arms.utils.RxLifecycleUtils;

@FragmentScope
public class MainFollowPresenter extends BasePresenter<UserStoreContract.Model, UserStoreContract.View> {

    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Page counter: any first-page result resets it to 1, and it rises by one only when a later
     * page is non-empty.
     */
    public int page = 1;

    @Inject
    public MainFollowPresenter(UserStoreContract.Model model, UserStoreContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public final void loadUsers(final int page) {
        // The second subscribeOn(main thread) sits below doOnSubscribe, so showLoading runs on the
        // main thread while the request stays on io. doFinally comes after observeOn, so
        // hideLoading also runs on the main thread.
        mModel.loadUserStores(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onSubscribeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadFinished())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<UserStore>>(errorHandler) {

                    @Override
                    public void onNext(@NotNull List<UserStore> userStores) {
                        // Tests the page argument, not the field: refresh passes 1 and
                        // loadNextPage passes the field plus one.
                        if (page == 1) {
                            MainFollowPresenter.this.page = 1;
                            if (userStores != null && userStores.size() > 0) {
                                mRootView.showUserStores(userStores);
                            } else {
                                mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                            }
                        } else {
                            if (userStores != null && userStores.size() > 0) {
                                // Example: with the field at 1, loadNextPage asks for page 2. A
                                // non-empty page 2 moves the field to 2, so the next call asks for
                                // 3. An empty page 2 leaves it at 1, so the next call asks for 2
                                // again.
                                ++MainFollowPresenter.this.page;
                            }
                            // Called for later pages even when the list is null or empty.
                            mRootView.appendUserStores(userStores);
                            mRootView.showEmpty();
                        }

                        // Applies to first and later pages alike, so the view's refresh state is
                        // ended whenever a load returns nothing.
                        if (userStores == null || userStores.size() == 0) {
                            mRootView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (page == 1) {
                            mRootView.showWarning(ErrorMessages.getErrorMessage(t));
                        } else {
                            // A failed later page only ends the view's load-more state and leaves
                            // the field unchanged, so the next loadNextPage asks for the same
                            // page.
                            mRootView.onLoadComplete();
                        }
                    }

                });
    }

    private void onSubscribeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadFinished() throws Exception {
        mRootView.hideLoading();
    }

    public SimpleUser getCurrentUser() {
        return UserManager.getInstance().getUser();
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /*
    上啦和下啦
     */
    public void loadNextPage() {
        // This reads the field, which a first-page result resets.
        loadUsers(page + 1);
    }

    public void refresh() {
        loadUsers(1);
    }
}
