/*
 * Serves product search and listing screens. The Model returns Observables for filter options,
 * keyword search, filtered product lists, statistics, key values, warehouses, a single product, a
 * store, share data, an image stream and option permissions. The View receives each through a
 * show, append or status callback. Nearly every View method has an empty default; showError,
 * showToast, getContext and getHostActivity are the four that must be implemented.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.store.StoreProductStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreProductStatisticsGroup;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.List;

public interface ProductSearchContract {

    interface Model extends IModel {

        Observable<FilterObject> loadFilterObject(String request);

        /**
         * Keyword search takes a SearchParm, while filterProducts takes a SearchFilterParam. Both
         * emit the same BaseProduct list, so showProducts and appendProducts can present the
         * results of either one.
         */
        Observable<List<BaseProduct>> searchProducts(SearchParm parm);

        Observable<List<BaseProduct>> filterProducts(SearchFilterParam param);

        /**
         * Takes the same SearchFilterParam as filterProducts, so one filter state can drive both
         * the list and its counts. The Observable emits a group, but showStatistics accepts a
         * single StoreProductStatistics, so the value has to be taken out of the group before it
         * reaches the View.
         */
        Observable<StoreProductStatisticsGroup> loadStatistics(SearchFilterParam param);

        Observable<List<KeyValueBean>> loadKeyValues(String request);

        Observable<List<StoreWarehouse>> loadWarehouses();

        Observable<SimpleProduct> loadProduct(String request);

        /**
         * 分享
         */
        Observable<ShareBean> createShare(String title, String shareUrl);

        Observable<InputStream> openStream(String stringUrl);

        Observable<OptionPermission> loadOptionPermission();

        Observable<SimpleStore> loadStore(String request);

        Observable<SimpleStore> loadStoreInfo(String request);

        Observable<OptionPermission> getOptionPermission();
    }

    interface View extends IView {

        default void bindPermission(OptionPermission permission){}

        default void showOptionPermission(OptionPermission permission){}

        void showError(String errorMsg);

        default void showKeyValues(List<KeyValueBean> keyValues){}

        void showToast(String msg);

        default void showShare(ShareBean share){}

        default void showWarehouses(List<StoreWarehouse> warehouse){}

        default void showProducts(List<BaseProduct> products){}

        default void appendProducts(List<BaseProduct> products){}

        default void onItemSelected(String itemId){}

        default void showStore(SimpleStore store){}

        Context getContext();

        default void showStatistics(StoreProductStatistics statisticsData){}

        default void onRetry(){}

        default void showWarning(String message){}

        default void showInfo(String message){}

        default void showProduct(SimpleProduct product){}

        /**
         * Null unless overridden, so a screen that saves or shares images through a permission
         * request must supply its own RxPermissions.
         */
        default RxPermissions getRxPermissions(){return null;}

        default void onNetworkError(){}

        default void showLoading(){}

        FragmentActivity getHostActivity();

        default void hideLoading(){}

        default void showEmpty(){}

        default void onRefreshComplete(){}

        default void onLoadComplete(){}

        default void showContent(){}
    }

}
