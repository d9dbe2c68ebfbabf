/*
 * Manages store user accounts. The Model loads users by page or all at once, looks one up by id or
 * by name, loads a user group, saves and deletes a user, resets a password and fetches option
 * permissions. The View shows lists, details and updates. showError, showToast, onSaveComplete and
 * getContext are the abstract methods.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.model.entity.store.StoreUserGroup;

import io.reactivex.Observable;

import java.util.List;

public interface StoreUserContract {

    interface Model extends IModel {

        Observable<List<StoreUser>> loadStoreUsers(int page);

        Observable<List<StoreUser>> loadAllStoreUsers();

        Observable<StoreUser> loadStoreUserById(String id);

        Observable<StoreUser> loadStoreUserByName(String userId);

        /**
         * Takes an int, while the other lookups take String ids, so a String id must be converted
         * before this call.
         */
        Observable<StoreUserGroup> loadUserGroup(int userId);

        /**
         * Returns the stored StoreUser, which can feed onUserUpdated; resetPassword and
         * deleteStoreUser return only a BaseJson.
         */
        Observable<StoreUser> saveStoreUser(StoreUser storeUser);

        Observable<BaseJson> resetPassword(String userId);

        Observable<BaseJson> deleteStoreUser(String userId);

        Observable<OptionPermission> getOptionPermission();
    }

    interface View extends IView {

        default void showUsers(List<StoreUser> users){}

        default void onRefreshComplete(){}

        default void onLoadComplete(){}

        void showError(String errorMsg);

        default void showEmpty(){}

        default void appendUsers(List<StoreUser> users){}

        default void onNetworkError(){}

        void showToast(String msg);

        default void showUserDetail(StoreUser user){}

        default void onUserUpdated(StoreUser user){}

        default void bindPermission(OptionPermission permission){}

        void onSaveComplete();

        default void onRetry(){}

        default void onItemSelected(String itemId){}

        Context getContext();

        default void showWarning(String message){}

        default void showInfo(String message){}
    }

}
