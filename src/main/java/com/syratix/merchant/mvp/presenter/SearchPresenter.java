/*
 * Backs a search screen that shows brands and the user's past searches, and saves or clears those
 * searches. History writes run on the io scheduler and nothing waits for them. Both loads deliver
 * results on the main thread and are disposed when the fragment stops, so a load still running at
 * STOP never reaches the view. Only the history load drives the loading indicator; the brand load
 * passes no-op hooks in its place.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.SearchHistoryContract;
import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.database.SearchHistory;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SearchPresenter extends BasePresenter<SearchHistoryContract.Model, SearchHistoryContract.View> {

    @Inject
    public RxErrorHandler rxErrorHandler;
    @Inject
    @Named("History")
    public SupportQuickAdapter historyAdapter;

    @Inject
    public SearchPresenter(SearchHistoryContract.Model model, SearchHistoryContract.View rootView) {
        super(model, rootView);
    }

    public void saveSearchHistory(SearchHistory history) {
        // subscribe() is called with no observer, so the write runs in the background and nothing
        // is reported back to the view.
        mModel.saveSearchHistory(history)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    public void clearSearchHistory() {
        // The view is emptied before the delete is even scheduled, so the list clears at once
        // without waiting for the model.
        mRootView.showSearchHistories(null);
        mModel.clearSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    public void loadBrands() {
        // No loading indicator for brands; the static no-op hooks take the place of the show and
        // hide steps used elsewhere.
        mModel.fetchSearchBrands()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(SearchPresenter::onNoopSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(SearchPresenter::onNoopFinally)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<BaseBrand>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<BaseBrand> brands) {
                        mRootView.showSearchBrands(brands);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only hands the error to rxErrorHandler; the brands already on screen
                        // stay as they are.
                        super.onError(t);
                    }
                });
    }

    public void loadSearchHistory() {
        // fetchSearchHistories returns a Maybe and is not retried, so the view gets at most one
        // list, through onSuccess.
        mModel.fetchSearchHistories()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new MaybeObserver<List<SearchHistory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<SearchHistory> histories) {
                        mRootView.showSearchHistories(histories);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    /**
     * Public and static so they can be passed as method references to doOnSubscribe and doFinally.
     */
    public static void onNoopSubscribe(Disposable disposable) throws Exception {
    }

    public static void onNoopFinally() throws Exception {

    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
