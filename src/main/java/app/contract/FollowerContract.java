/*
 * Declares a paged follower list: the model returns one page of StoreFollower items per call as an
 * RxJava Observable, and the view shows or appends them and reports loading, errors, empty data
 * and the end of paging. Every view method here is abstract, so a screen must implement all of
 * them.
 */
package app.contract;

import android.content.Context;

import com.syratix.merchant.mvp.model.entity.store.StoreFollower;

import io.reactivex.Observable;

import java.util.List;

public interface FollowerContract {

    interface FollowerView extends com.jess.arms.mvp.IView {
        void showError(String message);

        Context getViewContext();

        void showLoadingText(String message);

        void onLoadMoreEnd();

        void onPageReady();

        void onDataEmpty();

        void showFollowers(List<StoreFollower> storeFollowerList);

        void showTip(String tip);

        void showToast(String tip);

        void appendFollowers(List<StoreFollower> appendCustomerList);
    }


    interface FollowerModel extends com.jess.arms.mvp.IModel {

        Observable<List<StoreFollower>> loadFollowers(int page);

    }
}
