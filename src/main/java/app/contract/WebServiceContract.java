/*
 * Supports a web page screen. The Model loads the current user and store, looks up an online
 * service by id, by group and store, or by id with a post string, opens a URL stream and creates
 * share data. The View is told which URL to load and how the page ends. loadUrl, getContext and
 * getHostActivity are abstract; the rest default to doing nothing or, for getRxPermissions, to
 * null.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.common.OnlineService;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

import java.io.InputStream;

public interface WebServiceContract {

    interface Model extends IModel {

        Observable<SimpleUser> loadCurrentUser();

        Observable<SimpleStore> loadCurrentStore();

        Observable<OnlineService> loadServiceById(String serviceId);

        Observable<OnlineService> loadServiceGroup(String request, String storeId);

        /**
         * Takes the service id together with a post string, unlike loadServiceById, which takes
         * the id alone.
         */
        Observable<OnlineService> loadOnlineService(String serviceId, String post);

        Observable<InputStream> openStream(String stringUrl);

        /**
         * 分享
         */
        Observable<ShareBean> createShare(String title, String shareUrl);

    }

    interface View extends IView {

        default void showError(String errorMsg){}

        Context getContext();

        void loadUrl(String url);

        default void onErrorCode(int errorCode){}

        default void onWebLoaded(){}

        /** Storage permission refused this time. */
        default void onPermissionDenied(){}

        /** Storage permission refused with "don't ask again"; only the settings can grant it. */
        default void onPermissionDeniedForever(){}

        default void showToast(String msg){}

        default void showWarning(String message){}

        default void showShare(ShareBean share){}

        default void showLoading(){}

        FragmentActivity getHostActivity();

        default void finishWithResult(boolean success){}

        /**
         * Null unless overridden, so a screen that wants the permission flow must return its own
         * RxPermissions.
         */
        default RxPermissions getRxPermissions(){return null;}

        default void hideLoading(){}

        default void finishPage(boolean finish){}
    }

}
