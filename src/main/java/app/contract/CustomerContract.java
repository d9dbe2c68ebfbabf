/*
 * Pairs a customer screen's view callbacks with the model calls that feed them, following the arms
 * framework's IView and IModel split. A presenter calls the model, whose methods each return an
 * RxJava Observable of a store entity or a BaseJson reply, and hands the results to the matching
 * view method. A view must supply error display, loading text and a Context; every other callback
 * has an empty default body.
 */
package app.contract;

import android.content.Context;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerSource;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerContract {

    /**
     * A screen overrides only the callbacks it uses; a presenter can call any of the others and
     * nothing happens.
     */
    interface CustomerView extends com.jess.arms.mvp.IView {
        void showError(String message);

        void showLoadingText(String message);

        Context getViewContext();

        default void onPageReady() {

        }

        default void onDataEmpty() {

        }

        default void onLoadMoreEnd() {

        }

        default void showTip(String tip) {

        }

        default void showToast(String tip) {

        }

        default void showStoreUser(StoreUser storeUser) {
        }

        default void showStatistics(StoreCustomerStatistics statistics) {
        }

        default void showCustomerList(List<StoreCustomer> appended) {
        }

        default void appendCustomerList(List<StoreCustomer> appended) {
        }

        default void showPermissions(OptionPermission customer) {
        }

        default void onSourceRemoved(String sourceId) {
        }

        default void showPermissionOptions(OptionPermission permissionOption) {
        }

        default void showCustomerSource(StoreCustomerSource customerSource) {
        }

        default void showCustomer(StoreCustomer customer) {

        }

        default void showSavedCustomer(StoreCustomer customer) {
        }

        default void onCustomerRemoved(String customerId) {

        }
    }


    interface CustomerModel extends com.jess.arms.mvp.IModel {

        Observable<StoreUser> loadStoreUser();

        /**
         * showStatistics takes StoreCustomerStatistics, not this group type, so the caller has to
         * pick or build a single statistics object from the result before passing it to the view.
         */
        Observable<StoreCustomerStatisticsGroup> loadStatistics(SearchFilterParam param);

        Observable<FilterObject> loadFilterObject(String param);

        Observable<List<StoreCustomer>> loadCustomerList(SearchFilterParam param);

        Observable<OptionPermission> loadPermissions();

        Observable<OptionPermission> loadPermissionOptions();

        Observable<StoreCustomerSource> saveCustomerSource(StoreCustomerSource customerSource);

        /**
         * Removal replies carry only BaseJson, so onSourceRemoved and onCustomerRemoved depend on
         * the caller keeping the id it sent.
         */
        Observable<BaseJson> removeCustomerSource(String sourceId);

        Observable<StoreCustomerGroup> loadCustomerGroup(SearchFilterParam param);


        Observable<StoreCustomer> loadCustomer(String customerId);

        Observable<StoreCustomer> saveCustomer(StoreCustomer customer);

        Observable<BaseJson> removeCustomer(String customerId);
    }
}
