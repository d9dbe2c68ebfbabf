/*
 * Manages store warehouses. The Model loads them by page or all at once, fetches one through
 * either of two String lookups, saves and deletes a warehouse, and loads the warehouse group and
 * option permissions. Every View method defaults to doing nothing except showError, showToast and
 * getContext.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouseGroup;

import io.reactivex.Observable;

import java.util.List;

public interface WarehouseContract {

    interface Model extends IModel {

        /**
         * The caller passes only the page number; loadAllWarehouses returns the whole list in one
         * emission instead.
         */
        Observable<List<StoreWarehouse>> loadWarehousesByPage(int page);

        Observable<List<StoreWarehouse>> loadAllWarehouses();

        Observable<StoreWarehouse> loadWarehouse(String request);

        Observable<StoreWarehouse> loadWarehouseByCode(String request);

        /**
         * Returns the stored warehouse, which fits onWarehouseUpdated; deleteWarehouse answers
         * only with a BaseJson.
         */
        Observable<StoreWarehouse> saveWarehouse(StoreWarehouse warehouse);

        Observable<BaseJson> deleteWarehouse(String request);

        Observable<StoreWarehouseGroup> loadWarehouseGroup();

        Observable<OptionPermission> getOptionPermission();
    }

    interface View extends IView {

        default void showWarehouses(List<StoreWarehouse> warehouses){}

        default void onRefreshComplete(){}

        default void onLoadComplete(){}

        default void onWarehouseUpdated(StoreWarehouse warehouse){}

        void showError(String errorMsg);

        default void showEmpty(){}

        default void appendWarehouses(List<StoreWarehouse> warehouses){}

        void showToast(String msg);

        default void showWarehouseDetail(StoreWarehouse warehouse){}

        default void bindPermission(OptionPermission permission){}

        default void onItemSelected(String itemId){}

        Context getContext();

        default void showWarning(String message){}

        default void showInfo(String message){}
    }

}
