/*
 * Backs the invitation screen. The Model returns Observables for paged users, invite details, ads,
 * posters, a file download, a user loaded by imageUrl and the current user. The View receives each
 * result through a show, append or status callback. Nearly every View method has an empty default,
 * so a screen overrides only what it displays. getContext, getHostActivity and onLoginResult have
 * no default and must be written.
 */
package app.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.common.DownloadFile;
import com.syratix.merchant.mvp.model.entity.invite.InviteDetail;
import com.syratix.merchant.mvp.model.entity.invite.PosterBean;
import com.syratix.merchant.mvp.model.entity.user.BaseUser;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

import java.util.List;

public interface InviteContract {

    interface Model extends IModel {

        /**
         * The caller chooses both page and pageSize, so the same call serves a first load and each
         * following page; the interface sets no limits on either value.
         */
        Observable<List<BaseUser>> loadBaseUsers(int page, int pageSize);

        Observable<InviteDetail> loadInviteDetail();

        Observable<SimpleUser> loadUser(String imageUrl);

        Observable<List<AdBean>> loadAds();

        Observable<DownloadFile> downloadFile(String url);

        Observable<List<PosterBean>> loadPosters();

        /**
         * 当前用户基本信息
         */
        Observable<SimpleUser> loadCurrentUser();

    }

    interface View extends IView {

        default void showInviteDetail(InviteDetail inviteDetail){}

        default void showError(String errorMsg){}

        Context getContext();

        default void showBaseUsers(List<BaseUser> baseUsers){}

        default void showPosters(List<PosterBean> posters){}

        /**
         * Returns null unless overridden, so anything that requests permissions through this View
         * must either check for null or be given a View that supplies its own RxPermissions.
         */
        default RxPermissions getRxPermissions(){return null;}

        default void onRefreshComplete(){}

        default void onLoadComplete(){}

        FragmentActivity getHostActivity();

        default void showEmpty(){}

        default void appendBaseUsers(List<BaseUser> baseUsers){}

        default void showLoading(){}

        default void hideLoading(){}

        default void showUserProfile(SimpleUser simpleUser){}

        default void showToast(String message){}

        default void showWarning(String message){}

        default void showInfo(String message){}

        /**
         * Has no default, unlike the other result callbacks, so every implementer must handle the
         * login outcome even if it only ignores it.
         */
        void onLoginResult(boolean isLoginSuccess, SimpleUser user);

        default void showAdDetail(AdBean ad){}
    }

}
