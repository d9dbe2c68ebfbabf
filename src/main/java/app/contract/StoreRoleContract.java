/*
 * Manages store roles. The Model pages through roles, loads a single role or a role group, saves
 * and deletes a role, and fetches option permissions, all as Observables. The View shows lists,
 * details, menu groups and the updated role. Only showError, showToast and getContext are
 * abstract.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenuGroup;

import io.reactivex.Observable;

import java.util.List;

public interface StoreRoleContract {

    interface Model extends IModel {

        /**
         * Takes only a page number; the page size is not set through this interface.
         */
        Observable<List<StoreRole>> loadRoles(int page);

        Observable<StoreRole> loadRole(String request);

        /**
         * Returns the stored StoreRole, unlike deleteRole's bare BaseJson, so the result can go
         * straight to onRoleUpdated without another load.
         */
        Observable<StoreRole> saveRole(StoreRole role);

        Observable<BaseJson> deleteRole(String request);

        Observable<OptionPermission> getOptionPermission();

        Observable<StoreRoleGroup> loadRoleGroup(String request);
    }

    interface View extends IView {

        default void showRoles(List<StoreRole> roles){}

        default void onRefreshComplete(){}

        default void onLoadComplete(){}

        void showError(String errorMsg);

        default void showEmpty(){}

        default void appendRoles(List<StoreRole> roles){}

        void showToast(String msg);

        default void showRoleDetail(StoreRole role){}

        default void showMenuGroups(List<StoreRoleMenuGroup> groups){}

        default void bindPermission(OptionPermission permission){}

        default void onRoleUpdated(StoreRole role){}

        default void onItemSelected(String itemId){}

        Context getContext();

        default void showWarning(String message){}

        default void showInfo(String message){}
    }
}
