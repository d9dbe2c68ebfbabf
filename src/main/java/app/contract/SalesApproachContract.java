/*
 * Manages store sales approaches. The Model loads, saves and deletes a single approach, loads
 * approach groups and the store user, and fetches option permissions, each as an Observable. The
 * View receives lists, details, groups, the updated approach and the permission. Only showError,
 * showToast and getContext are abstract; the rest default to doing nothing.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproachGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import io.reactivex.Observable;

import java.util.List;

public interface SalesApproachContract {

    interface Model extends IModel {

        Observable<StoreSalesApproach> loadApproach(String request);

        /**
         * Save and delete both answer with a bare BaseJson, so the saved approach is not returned.
         * Whatever is passed to onApproachUpdated must come from the object the caller already
         * holds or from a fresh loadApproach.
         */
        Observable<BaseJson> saveApproach(StoreSalesApproach approach);

        Observable<BaseJson> deleteApproach(String request);

        Observable<OptionPermission> getOptionPermission();

        Observable<StoreUser> loadStoreUser();

        Observable<List<StoreSalesApproachGroup>> loadApproachGroups();

    }

    interface View extends IView {

        default void showApproaches(List<StoreSalesApproach> approaches){}

        default void onRefreshComplete(){}

        default void onLoadComplete(){}

        void showError(String errorMsg);

        default void showEmpty(){}

        default void appendApproaches(List<StoreSalesApproach> approaches){}

        void showToast(String msg);

        default void bindPermission(OptionPermission permission){}

        default void onItemSelected(String itemId){}

        default void showApproachDetail(StoreSalesApproach salesApproach){}

        default void showApproachGroups(List<StoreSalesApproachGroup> groups){}

        default void onApproachUpdated(StoreSalesApproach salesApproach){}

        default void showStoreUser(StoreUser user){}

        Context getContext();

        default void showWarning(String message){}

        default void showInfo(String message){}
    }

}
