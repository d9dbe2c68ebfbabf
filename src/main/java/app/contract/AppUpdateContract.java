/*
 * Pairs update and account operations with the screen that shows them. The Model returns
 * Observables for the update check, a password change, the current user, phone binding and a user
 * signature. The View receives the update entity, the dialog, cancel and download events, and the
 * bind result.
 */
package app.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AppUpdate;
import com.syratix.merchant.mvp.model.entity.im.UserSigBean;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.xuexiang.xupdate.entity.UpdateEntity;

import io.reactivex.Observable;

public interface AppUpdateContract {

    interface Model extends IModel {
        Observable<AppUpdate> checkAppUpdate();

        Observable<BaseJson> changePassword(String accountKey, String oldPassword);

        Observable<SimpleUser> loadCurrentUser();

        Observable<BaseJson> bindPhone(String phone);

        Observable<UserSigBean> loadUserSig();
    }

    interface View extends IView {
        void onUpdateDownloaded();

        void showUpdate(UpdateEntity updateEntity);

        void showUpdateDialog();

        void onUpdateCancel();

        /**
         * No default here, unlike contracts that return null from this method, so every
         * implementer must hand back a usable RxPermissions for the permission request.
         */
        RxPermissions getRxPermissions();

        void onBindResult(String phone, String code);

        /**
         * Abstract like every other View method in this interface, so the implementer must supply
         * the host activity as well as the Context-free callbacks.
         */
        FragmentActivity getActivity();

        void showLoading();

        void hideLoading();

        void showContent();
    }

}
