/*
 * Loads store and account data for a screen that lists stores and reports the one chosen. The
 * Model fetches the user's extra data, a store's authorization, the store group, the store list
 * and ads. The View shows these and signals the selection. Only onRetry and onNetworkError have
 * defaults.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.StoreAuthorization;
import com.syratix.merchant.mvp.model.entity.store.StoreGroup;
import com.syratix.merchant.mvp.model.entity.user.UserOtherData;

import io.reactivex.Observable;

import java.util.List;

public interface StoreAuthorizationContract {

    interface Model extends IModel {

        Observable<UserOtherData> loadUserOtherData();

        Observable<StoreAuthorization> loadStoreAuthorization(String request);

        Observable<StoreGroup> loadStoreGroup();

        Observable<List<BaseStore>> loadStores();

        Observable<List<AdBean>> loadAds();

    }

    interface View extends IView {

        void showUserOtherData(UserOtherData userOtherData);

        void showStores(List<BaseStore> stores);

        void showError(String errorMsg);

        /**
         * Passes both the id and the store object, so a handler need not look the store up again
         * by id.
         */
        void onStoreSelected(String storeId, BaseStore store);

        void showToast(String msg);

        void showAd(AdBean ad);

        Context getContext();

        default void onRetry(){}

        default void onNetworkError(){}
    }

}
