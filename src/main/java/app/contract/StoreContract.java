/*
 * Declares the view and model sides of store management. The model saves, creates, updates,
 * verifies and deletes stores. It also loads store lists, details, contacts, authorization, share
 * data, upload parameters, key-value lists and product time-over entries, fetches images as
 * streams, and returns each result as an RxJava Observable. A presenter passes results to the
 * view, which must supply error and loading display, a Context and its host FragmentActivity; its
 * other callbacks have empty defaults.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.store.StoreAuthorization;
import com.syratix.merchant.mvp.model.entity.store.StoreProductTimeOver;
import com.syratix.merchant.mvp.model.entity.user.BaseContact;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.List;

public interface StoreContract {

    interface StoreView extends com.jess.arms.mvp.IView {

        void showError(String message);

        Context getViewContext();

        void showLoadingText(String message);

        default void onRefresh() {

        }

        default void onPageReady() {

        }

        default void onDataEmpty() {

        }

        default void showTip(String tip) {

        }

        default void showToast(String tip) {

        }

        default void showImage(ImageResource imageResource) {

        }

        default void showKeyValues(List<KeyValueBean> keyValues) {

        }

        default void showStore(BaseStore baseStore) {

        }

        default void showSimpleStore(SimpleStore simpleStore) {
        }

        default void showFollowState(String storeId, boolean followState) {
        }

        default void showBossAndService(BaseContact boss, BaseContact service){

        }

        default void showStoreList(List<BaseStore> baseStoreList) {

        }

        default void showProductTimeOver(List<StoreProductTimeOver> storeProductTimeOverList) {

        }

        default void showShare(ShareBean shareBean) {

        }

        default void showContact(BaseContact baseContact) {
        }

        default void onStoreSaved(String storeId, BaseStore baseStore) {

        }

        /**
         * Returns null unless a screen overrides it, so callers must check before requesting
         * permissions.
         */
        default RxPermissions getPermissions() {
            return null;
        }

        FragmentActivity getHostActivity();
    }

    interface StoreModel2 extends com.jess.arms.mvp.IModel {

        Observable<BaseStore> saveStore(BaseStore baseStore);

        /**
         * loadContacts and loadContactList share the return type List<BaseContact> and take no
         * arguments, so the signatures alone do not say which to call.
         */
        Observable<List<BaseContact>> loadContacts();

        Observable<List<BaseContact>> loadContactList();

        Observable<BaseJson> saveProductTimeOver(List<StoreProductTimeOver> productTimeOverList);

        Observable<InputStream> fetchImageStream(String path);

        Observable<ShareBean> loadShareInfo(String storeId, String shareType);

        Observable<StoreAuthorization> loadAuthorization(BaseStore baseStore);

        Observable<FileUploadParm> loadUploadParm();

        /**
         * deleteStore and removeStore have the same signature, each taking a store id and
         * returning BaseJson.
         */
        Observable<BaseJson> deleteStore(String storeId);

        Observable<SimpleStore> loadStoreById(String storeId);


        /**
         * The old id and app type come before the new pair; createStore takes the same four
         * strings in the same order, so keep the pairs in place when calling either.
         */
        Observable<BaseJson> updateStore(String oldStoreId, String oldAppType, String storeId, String appType);

        /**
         * Looks a store up by app type alone, unlike loadStoreById, which takes the store id.
         */
        Observable<SimpleStore> loadStoreDetail(String appType);

        Observable<List<BaseStore>> loadAllStores();

        Observable<BaseJson> removeStore(String storeId);

        Observable<BaseJson> createStore(String oldStoreId, String oldAppType, String storeId, String appType);

        Observable<List<BaseStore>> loadStoreList();

        Observable<List<StoreProductTimeOver>> loadProductTimeOver();

        Observable<BaseJson> verifyStore(String storeName);

        Observable<StoreAuthorization> loadStoreAuth(String storeId);

        Observable<List<KeyValueBean>> loadKeyValues();
    }
}
