/*
 * Declares the view and model sides of a login flow. The model requests a code for a phone number,
 * verifies the account, logs in with a LoginParm, fetches an image as a raw InputStream and loads
 * the shops a user can pick, each as an RxJava Observable. The view must supply loading text,
 * errors, its host FragmentActivity and a Context; its other callbacks are empty defaults.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.store.ShopAppStore;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.List;

public interface LoginContract2 {

    interface LoginView extends com.jess.arms.mvp.IView {
        void showLoadingText(String message);

        void showError(String error);

        FragmentActivity getHostActivity();

        Context getViewContext();

        /**
         * Returns null unless a screen overrides it, so a caller that needs RxPermissions must
         * check for null first.
         */
        default RxPermissions getPermissions() {
            return null;
        }

        default void onPageReady() {

        }

        default void onDataEmpty() {

        }

        default void onRefresh() {

        }

        default void showTip(String tip) {

        }

        default void showToast(String tip) {

        }

        default void showSuccess(String success) {
        }

        default void showImage(ImageResource imageResource) {

        }

        default void showShopList(List<ShopAppStore> shopAppStoreList) {

        }

        default void showPhone(String phone){

        }

        default void onShopSelected(ShopAppStore shopAppStore) {

        }
    }


    interface LoginModel2 extends com.jess.arms.mvp.IModel {


        Observable<BaseJson> requestCode(String phone);

        Observable<BaseJson> login(LoginParm parm);

        Observable<InputStream> fetchImageStream(String path);

        Observable<ShopAppStore> loadShopStore(String shopId, String appType);


        Observable<BaseJson> verifyAccount(String phone);

        Observable<List<ShopAppStore>> loadShopList();
    }
}
