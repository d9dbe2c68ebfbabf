/*
 * Covers the sign-in paths. The Model offers WeChat login and binding, account binding,
 * registration, SMS-code login, one-click token login and password login, each returning the
 * resulting SimpleUser as an Observable. A separate call sends the SMS code itself. The View is
 * almost entirely empty defaults, so a screen overrides only the callbacks its flow needs.
 * getContext and getHostActivity are the only methods it must write.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.request.SendSmsParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

public interface LoginContract {

    interface Model extends IModel {

        /**
         * Binds the WeChat account in loginParm to the account of the session token. The token is
         * passed separately from the LoginParm, unlike the other calls, which take only the
         * parameter object.
         */
        Observable<SimpleUser> bindWechat(String token, LoginParm loginParm);

        Observable<SimpleUser> loginWithWechat(LoginParm parm);

        Observable<SimpleUser> bindAccount(LoginParm parm);

        Observable<SimpleUser> registerUser(LoginParm parm);

        Observable<SimpleUser> loginWithCode(LoginParm parm);

        /**
         * One-click login: the carrier token is in loginParm's accessToken.
         */
        Observable<SimpleUser> loginWithToken(LoginParm loginParm);

        Observable<SimpleUser> loginWithPassword(LoginParm loginParm);

        /**
         * Answers with a bare BaseJson rather than a user, so requesting a code signs no one in;
         * the code is then sent back through loginWithCode inside a LoginParm.
         */
        Observable<BaseJson> sendSmsCode(SendSmsParm smsParm);

    }

    interface View extends IView {

        default void showLoginError(String errorCode){}

        Context getContext();

        default void onLoginWithUser(LoginParm loginParm, SimpleUser user){}

        default void hideLoading(){}

        default void onLoginStart(LoginParm loginParm){}

        /**
         * Defaults to null; a screen that asks for permissions must override this, or callers must
         * check for null before use.
         */
        default RxPermissions getRxPermissions(){return null;}

        default void onLoginSuccess(SimpleUser user){}

        default void onTokenReceived(String token){}

        default void onRegisterSuccess(SimpleUser user){}

        default void onLoginSubmit(LoginParm loginParm){}

        default void onProfileLoaded(SimpleUser user){}

        FragmentActivity getHostActivity();

        default void showLoading(){}

        default void onPhoneChecked(String phone){}

        default void onBindSuccess(SimpleUser user){}

        /**
         * Called when the permission is refused this time; it can still be asked for again.
         */
        default void onPermissionDenied(){}

        /**
         * Called when the permission is refused with "don't ask again"; after that only the system
         * settings can grant it.
         */
        default void onPermissionNeverAskAgain(){}
    }
    
}
