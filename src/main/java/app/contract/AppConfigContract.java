/*
 * Declares the start-up contract. The Model returns RxJava Observables that load a user by wxId,
 * the app configuration and update information. The View receives errors, toasts, a bound phone
 * number and the login outcome. showUpdate is the only View method with a default, and that
 * default does nothing, so views that never show updates can skip it.
 */
package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.common.AppConfigBean;
import com.syratix.merchant.mvp.model.entity.common.AppUpdate;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.xuexiang.xupdate.entity.UpdateEntity;

import io.reactivex.Observable;

public interface AppConfigContract {

    interface Model extends IModel {

        Observable<SimpleUser> loadUser(String wxId);

        Observable<AppConfigBean> loadAppConfig();

        Observable<AppUpdate> checkAppUpdate();

    }

    interface View extends IView {

        void showError(String errorMsg);

        Context getContext();

        void showToast(String msg);

        default void showUpdate(UpdateEntity updateEntity){}

        void onPhoneBound(String phone);

        void onLoginResult(boolean success, SimpleUser user);
    }

}
