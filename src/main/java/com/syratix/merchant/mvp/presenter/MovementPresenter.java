/*
 * Backs the product movement screen: creating a movement, loading permission options, looking up
 * one product, and two paged lists, the movement history and a searched list of products to move.
 * Each call starts an RxJava chain that fetches on io and delivers to the view on the main thread.
 * The paged and lookup chains are dropped when the fragment stops. The two lists share the page
 * field, which holds the last page that came back with items. Refresh and search reset it to 1,
 * load-more asks for page + 1, and only a non-empty later page advances it.
 */
package com.syratix.merchant.mvp.presenter;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import app.contract.ProductMovementContract;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.product.MovementCreateParm;
import com.syratix.merchant.mvp.model.entity.product.MovementProduct;
import com.syratix.merchant.mvp.model.entity.product.ProductMovement;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.retry.RetryWithDelay;

import app.common.ErrorMessages;

import manager.UserManager;

@FragmentScope
public class MovementPresenter extends BasePresenter<ProductMovementContract.Model, ProductMovementContract.View> {
    @Inject
    public RxErrorHandler rxErrorHandler;


    /**
     * Last page that returned items, shared by loadProducts and loadMovementProducts. Only
     * refreshProducts and searchFirstPage set it back to 1, and it starts at 1.
     */
    public int page = 1;

    @Inject
    public MovementPresenter(ProductMovementContract.Model model, ProductMovementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the new movement with retries and a loading indicator. On success the returned
     * BaseJson is not read, and the view receives showMovement(null).
     */
    public void createMovement(MovementCreateParm parm) {
        mModel.createMovement(parm).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showInfo(ErrorMessages.getErrorMessage(throwable));
                    }

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        mRootView.showMovement(null);
                    }

                });
    }

    /**
     * Substitutes an empty BaseStore when UserManager holds none, so this method never returns
     * null.
     */
    public BaseStore getStore() {
        BaseStore store = UserManager.getInstance().getStore();
        return store == null ? new BaseStore() : store;
    }


    /**
     * Same null substitution as getStore, with an empty SimpleUser.
     */
    public SimpleUser getUser() {
        SimpleUser user = UserManager.getInstance().getUser();
        return user == null ? new SimpleUser() : user;
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * Writes page + 1 into parm before searching; page itself only advances in onNext. For
     * example, page 2 asks for 3, and stays 2 if page 3 comes back empty.
     */
    public void loadNextPage(SearchParm parm) {
        int nextPage = page + 1;
        parm.setPage(nextPage);
        loadMovementProducts(parm);
    }

    /**
     * Fetches permission options without a loading indicator and without retries.
     */
    public void loadPermission() {


        mModel.fetchPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OptionPermission>(rxErrorHandler) {
                    // Overridden without calling super, so permission failures reach neither the
                    // error handler nor the view.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(@NonNull OptionPermission permission) {
                        mRootView.showPermission(permission);
                    }
                });
    }

    /**
     * A null or empty id returns before any request, so neither a loading indicator nor a callback
     * fires.
     */
    public void loadProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }


        mModel.fetchProduct(productId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingOnSearch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnSearch)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(@NonNull SimpleProduct product) {
                        mRootView.showProduct(product);
                    }
                });
    }

    /**
     * Resets page before loading, so the next loadMoreProducts asks for page 2.
     */
    public void refreshProducts() {
        page = 1;
        loadProducts(1);
    }
    /**
     * Requests page + 1 without changing page; for example, with page 2 it asks for 3, and page
     * becomes 3 only if that reply has items.
     */
    public void loadMoreProducts() {
        int nextPage = page + 1;
        loadProducts(nextPage);
    }
    /**
     * Page 1 replaces the list or shows the no-data message, while later pages append and then
     * reset the list. The loading UI is shown and hidden only for page 1, so load-more requests
     * run without it.
     */
    public final void loadProducts(int pageIndex) {

        mModel.fetchMovements(pageIndex).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(d -> showLoadingIfFirstPage(pageIndex, d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIfFirstPage(pageIndex))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<ProductMovement>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<ProductMovement> types) {
                        if (pageIndex == 1) {
                            if (types != null && types.size() > 0) {
                                mRootView.showMovements(types);
                            } else {
                                mRootView.showFailure(mRootView.getContext().getString(R.string.text_no_data));
                            }
                        } else {
                            if (types != null && types.size() > 0) {
                                // Advances only on a non-empty page, so an empty reply leaves page
                                // unchanged and the next load-more asks for that same page again.
                                page++;
                            }
                            // Called even when the reply is empty or null; in that case showEmpty
                            // also fires below.
                            mRootView.appendMovements(types);
                            mRootView.resetList();
                        }

                        // Runs for first and later pages alike, so an empty first page gets both
                        // the no-data message and showEmpty.
                        if (types == null || types.size() == 0) {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed first page shows the error text, while a failed later page is
                        // reported as the end of the list.
                        if (pageIndex == 1) {
                            mRootView.showInfo(ErrorMessages.getErrorMessage(throwable));
                        } else {
                            mRootView.showNoMore();
                        }
                    }
                });


    }


    /**
     * Overload keyed on a page number; it accepts the Disposable only to match the doOnSubscribe
     * signature.
     */
    private void showLoadingIfFirstPage(int page, Disposable d) throws Exception {
        if (page == 1) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfFirstPage(int page) throws Exception {
        if (page == 1) {
            mRootView.hideLoading();
        }
    }

    /**
     * Unconditional show and hide used by loadProduct, whatever page is current.
     */
    private void showLoadingOnSearch(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSearch() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Resets both the shared page and parm's page to 1, then loads.
     */
    public void searchFirstPage(SearchParm parm) {
        page = 1;
        parm.setPage(1);
        this.loadMovementProducts(parm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    /**
     * Same first-page and later-page handling as loadProducts, but the page comes from
     * parm.getPage(), which is read each time a callback runs. Changing parm's page during a
     * request therefore changes which branch runs.
     */
    public final void loadMovementProducts(SearchParm parm) {

        mModel.searchMovementProducts(parm).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(d -> showLoadingIfFirstPage(parm, d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIfFirstPage(parm))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<MovementProduct>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<MovementProduct> types) {
                        if (parm.getPage() == 1) {
                            if (types != null && types.size() > 0) {
                                mRootView.showMovementProducts(types);
                            } else {
                                mRootView.showFailure(mRootView.getContext().getString(R.string.text_no_data));
                            }
                        } else {
                            if (types != null && types.size() > 0) {
                                page++;
                            }
                            mRootView.appendMovementProducts(types);
                            mRootView.resetList();
                        }

                        if (types == null || types.size() == 0) {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (parm.getPage() == 1) {
                            mRootView.showInfo(ErrorMessages.getErrorMessage(throwable));
                        } else {
                            mRootView.showNoMore();
                        }
                    }
                });
    }

    /**
     * Overload keyed on the search parameter's page, mirroring the int version used by
     * loadProducts.
     */
    private void showLoadingIfFirstPage(SearchParm parm, Disposable d) throws Exception {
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
     * Paired with showLoadingOnSubscribe in createMovement's chain.
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribe(Disposable d) throws Exception {
        mRootView.showLoading();
    }
}
