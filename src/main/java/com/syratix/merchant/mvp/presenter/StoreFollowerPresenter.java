/*
 * Loads followers page by page for the view and keeps the last page that returned data in pageNum,
 * so loadNextPage asks for the page after it while refresh starts again at page 1. Each request
 * retries through RetryWithDelay and shows loading while it runs. Results and errors for page one
 * are reported differently from those for later pages.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import app.common.ErrorMessages;
import app.contract.FollowerContract;
import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.StoreFollower;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 关注者
 */
@FragmentScope
public class StoreFollowerPresenter extends BasePresenter<FollowerContract.FollowerModel, FollowerContract.FollowerView> {

    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Number of the last page that returned data; starts at 1 and is reset to 1 by a non-empty
     * first page.
     */
    public int pageNum = 1;

    @Inject
    public StoreFollowerPresenter(FollowerContract.FollowerModel model, FollowerContract.FollowerView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 加载关注者
     */
    public final void loadFollowers(int pageIndex) {
        // RetryWithDelay(3, 2) resubscribes after a failure before the error reaches the
        // subscriber. The loading indicator shown on subscribe is hidden in doFinally whether the
        // load completes, fails or is disposed.
        mModel.loadFollowers(pageIndex)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onLoadingShow(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadingHide())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StoreFollower>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the shared error handler first.
                        // After that, page 1 shows the message as a tip, while later pages only
                        // tell the view the page is ready.
                        super.onError(t);
                        if (pageIndex == 1) {
                            mRootView.showTip(ErrorMessages.getErrorMessage(t));
                        } else {
                            mRootView.onPageReady();
                        }
                    }

                    @Override
                    public void onNext(@NonNull List<StoreFollower> followers) {
                        if (pageIndex == 1) {
                            if (followers != null && followers.size() > 0) {
                                pageNum = 1;
                                mRootView.showFollowers(followers);
                            } else {
                                mRootView.showToast(mRootView.getViewContext().getString(R.string.text_no_data));
                            }
                        } else {
                            // 如果有下一页数据
                            if (followers != null && followers.size() > 0) {
                                // pageNum grows only when a page has items: with pageNum 2, an
                                // empty page 3 leaves pageNum at 2, so the next loadNextPage asks
                                // for page 3 again.
                                pageNum++;
                            }
                            mRootView.appendFollowers(followers);
                            mRootView.onDataEmpty();
                        }

                        // An empty or null result, on the first page or a later one, also tells
                        // the view there is nothing more to load.
                        if (followers == null || followers.size() == 0) {
                            // 没有更多数据
                            mRootView.onLoadMoreEnd();
                        }
                    }
                });
    }

    /**
     * 重新加载
     */
    public void refresh() {
        loadFollowers(1);
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        loadFollowers(pageNum + 1);
    }

    private void onLoadingShow(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadingHide() throws Exception {
        mRootView.hideLoading();
    }
}
