/*
 * Loads product search results page by page and feeds them to the view. loadFirstPage resets
 * currentPage to 1 and asks for page 1. loadNextPage asks for currentPage + 1, and currentPage
 * only moves forward once that page returns products. Page 1 replaces the list, shows the loading
 * indicator and reports failures. Later pages are appended without an indicator, and a failure on
 * one is treated as having no more results.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import app.common.ErrorMessages;
import app.contract.SearchProductContract;
import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;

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
public class SearchResultPresenter extends BasePresenter<SearchProductContract.Model, SearchProductContract.View> {

    @Inject
    public RxErrorHandler rxErrorHandler;

    @Inject
    public SearchResultPresenter(SearchProductContract.Model model, SearchProductContract.View rootView) {
        super(model, rootView);
    }

    public final void loadResults(SearchParm parm) {
        mModel.searchProducts(parm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingIfFirstPage(parm, disposable))
                .map(new Function<List<SimpleProduct>, List<SimpleProduct>>() {
                    @Override
                    public List<SimpleProduct> apply(List<SimpleProduct> products) throws Exception {
                        return products == null ? new ArrayList<>() : products;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIfFirstPage(parm))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<SimpleProduct>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<SimpleProduct> products) {
                        if (parm.getPage() == 1) {
                            mRootView.showProducts(products);
                        } else {
                            // Example: currentPage is 2 and loadNextPage asks for page 3. If page
                            // 3 has products, currentPage becomes 3. If not, it stays at 2 and the
                            // next call asks for page 3 again.
                            if (products != null && products.size() > 0) {
                                currentPage++;
                            }
                            mRootView.appendProducts(products);
                            mRootView.resetList();
                        }
                        // This check runs for every page, so an empty later page calls showEmpty
                        // after appendProducts and resetList.
                        if (products == null || products.size() == 0) {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to rxErrorHandler first. After that, a failed first page
                        // shows a message, while a failed later page is shown as the end of the
                        // list.
                        super.onError(t);
                        if (parm.getPage() == 1) {
                            mRootView.showFailure(ErrorMessages.getErrorMessage(t));
                        }else {
                            mRootView.showNoMore();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    private void showLoadingIfFirstPage(SearchParm parm, Disposable disposable) throws Exception {
        if (parm.getPage() == 1) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfFirstPage(SearchParm parm) throws Exception {
        if (parm.getPage() == 1) {
            mRootView.hideLoading();
        }
    }

    /**
     * The last page known to have returned products. loadFirstPage resets it and loadResults
     * raises it only for later pages.
     */
    public int currentPage = 1;

    public void loadNextPage(SearchParm parm) {
        // This changes the caller's SearchParm, so the same object carries the page number into
        // loadResults.
        parm.setPage(currentPage + 1);
        loadResults(parm);
    }

    public void loadFirstPage(SearchParm parm) {
        currentPage = 1;
        parm.setPage(currentPage);
        loadResults(parm);
    }

}
