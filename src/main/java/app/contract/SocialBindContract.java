/*
 * Handles linking social accounts. The Model logs in through a social network, binds and unbinds
 * an account by key, checks a network's status by numeric id, loads upload parameters and a user,
 * and sends SMS codes. The View hears about each network through onSnsSelected and
 * onSnsStatusChanged, which carry the same int id that checkSnsStatus takes. Only getContext and
 * getHostActivity lack defaults.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.invite.PosterBean;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.request.SendSmsParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

import java.util.List;

public interface SocialBindContract {

    interface Model extends IModel {

        Observable<SimpleUser> loginWithSns(LoginParm parm);

        Observable<BaseJson> bindSnsAccount(String accountKey, String post);

        Observable<BaseJson> unbindSnsAccount(String accountKey, String post);

        Observable<FileUploadParm> loadUploadParam();

        Observable<BaseJson> sendSmsCode(SendSmsParm smsParm);

        /**
         * Emits only a BaseJson, so the bound flag later given to onSnsStatusChanged has to be
         * read from that response or taken from the bind or unbind call just made.
         */
        Observable<BaseJson> checkSnsStatus(int snsId);

        Observable<SimpleUser> loadUser(String imageUrl);
    }

    interface View extends IView {

        default void showProfile(SimpleUser user){}

        default void showPosters(List<PosterBean> posters){}

        Context getContext();

        default void showError(String errorMsg){}

        default void onRetry(){}

        default void showToast(String msg){}

        default void onSnsSelected(int snsId){}

        default void onSnsStatusChanged(int snsId, String snsName, boolean isBound){}

        /**
         * Null unless overridden; a screen that needs permission requests must return its own
         * instance.
         */
        default RxPermissions getRxPermissions(){return null;}

        default void onSnsReset(){}

        default void onBindComplete(){}

        default void showLoading(){}

        FragmentActivity getHostActivity();

        default void hideLoading(){}

        default void showContent() { }

        default void onRequestPermissionFailure() { }

        default void onRequestPermissionFailureWithAskNeverAgain() { }
    }

}
