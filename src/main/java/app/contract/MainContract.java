/*
 * Declares the main screen's view and model. The model loads ads, an IM user signature and a
 * SimpleUser, and downloads a file; the view gets matching callbacks such as onSigReady,
 * onUserLoaded and onAdsLoaded. Every view method is abstract, so a screen must implement all of
 * them.
 */
package app.contract;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.common.DownloadFile;
import com.syratix.merchant.mvp.model.entity.im.UserSigBean;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

import java.io.File;

public interface MainContract {
    interface MainView extends com.jess.arms.mvp.IView {
        void onRefresh();

        FragmentActivity getActivity();

        void onSigReady();

        void onUserLoaded();

        void onDataEmpty();

        void onAdsLoaded();

        void onAdsEmpty();

        RxPermissions getPermissions();

        void showVersionInfo(String versionName, String versionInfo);

        void showUserName(String name);
    }


    interface MainModel2 extends com.jess.arms.mvp.IModel {

        Observable<AdBean> loadAds();

        Observable<UserSigBean> loadUserSig();


        /**
         * The caller chooses the local File to write and states the expected response file type.
         */
        Observable<DownloadFile> downloadFile(String url, final String responseFileType, final File localFile);

        Observable<SimpleUser> loadSimpleUser(String userId);
    }
}
