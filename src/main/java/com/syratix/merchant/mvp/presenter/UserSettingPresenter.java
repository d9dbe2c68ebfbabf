/*
 * Presents the user settings screen defined by SocialBindContract: WeChat sign-in through
 * UMShareAPI, cache clearing, the poster list, profile fetch and edits, storage permission and SMS
 * sending after a captcha. Session state lives in the UserManager singleton, which several methods
 * read and write, so the user stored by one call is what getCurrentUser and buildPosterList see
 * later. Each model call follows one Rx pattern: work runs on io, loading is shown at subscribe
 * and hidden in doFinally on success, error or disposal, results arrive on the main thread, and
 * the chain is bound to the view's lifecycle.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.SocialBindContract;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.common.DeviceInfo;
import app.common.ErrorMessages;
import app.retry.RetryWithDelay;

import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.invite.PosterBean;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.request.SendSmsParm;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONObject;

import manager.UserManager;

@FragmentScope
public class UserSettingPresenter extends BasePresenter<SocialBindContract.Model, SocialBindContract.View> {

    /**
     * Values for the field argument of updateUserField; its switch compares against them to pick
     * the SimpleUser setter, and the same string is sent to the model.
     */
    public static final String NICKNAME_FIELD = "nickname";
    public static final String AVATAR_FIELD = "avatar";

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public UMShareAPI shareApi;
    @Inject
    public File cacheFile;

    /**
     * Receives the outcome of the getPlatformInfo call started in loginWithWeixin; onStart shows
     * loading and onError or onCancel hide it, while a WeChat result hands over to
     * loginWithWeixinInfo, whose chain hides the indicator when it ends.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // Only WeChat results move on; each value is read by key from the platform map, and a
            // missing key gives null, which is passed to the login request as is.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                String openId = map.get("openid");
                String unionId = map.get("unionid");
                String nickname = map.get("screen_name");
                String iconurl = map.get("iconurl");
                loginWithWeixinInfo(openId, unionId, nickname, iconurl);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            mRootView.hideLoading();
            mRootView.showMessage("授权失败 -- " + ErrorMessages.getErrorMessage(throwable));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            mRootView.hideLoading();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            mRootView.showLoading();
        }
    };

    @Inject
    public UserSettingPresenter(SocialBindContract.Model model, SocialBindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reports nothing back to the caller: with both values non-empty it returns silently,
     * otherwise it only shows the R.string.error text. For example phone "" with code "1234" shows
     * the message, as does a null phone, since TextUtils.isEmpty treats null as empty.
     */
    public void validateInput(String phone, String code) {
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            return;
        }
        mRootView.showMessage(mRootView.getHostActivity().getResources().getString(R.string.error));
    }

    /**
     * Checks that the WeChat client is installed before asking UMShareAPI for the user's platform
     * info; the rest of the flow runs in authListener.
     */
    public void loginWithWeixin() {
        FragmentActivity activity = mRootView.getHostActivity();
        if (!shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            mRootView.showMessage("请安装客户端后重试~");
            return;
        }
        shareApi.getPlatformInfo(mRootView.getHostActivity(), SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * The subscribeOn nearest the sources decides where they run, which is io, while the later
     * subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the main thread;
     * the model calls below use the same ordering.
     */
    public void clearCache() {
        // concat runs the sources in turn: the first clears the internal cache and completes
        // without emitting, the second clears the external cache only when storage is mounted and
        // emits true, which firstElement turns into the success value. The booleans from
        // clearDirectory are not consulted, so success follows whenever no exception is thrown.
        Observable.concat(Observable.<Boolean>create(aEmitter -> {
            File root = application.getCacheDir();
            clearDirectory(root);
            aEmitter.onComplete();
        }), Observable.<Boolean>create(observableEmitter -> {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File root = application.getExternalCacheDir();
                clearDirectory(root);
            }
            observableEmitter.onNext(true);
        }))
                .firstElement()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MaybeObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        mRootView.showToast(null);
                    }

                    // Errors from either clearing step end here and are not shown; doFinally still
                    // hides the loading indicator.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes a directory and everything in it, returning whether it succeeded. null or a plain
     * file gives false and a missing path gives true. The first failed child stops the walk with
     * false, leaving later entries in place. Example: a/ holding b.txt and c/d.txt deletes b.txt,
     * then d.txt and c, then a, returning true.
     */
    public final boolean deleteRecursively(final File file) {
        if (file == null) {
            return false;
        } else if (!file.exists()) {
            return true;
        } else if (!file.isDirectory()) {
            return false;
        }

        // listFiles also returns null on an I/O error; that case is handled like an empty
        // directory, which is deleted directly.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return file.delete();
        }

        for (File f : files) {
            if (f.isFile()) {
                if (!f.delete()) {
                    return false;
                }
            } else if (f.isDirectory()) {
                if (!deleteRecursively(f)) {
                    return false;
                }
            }
        }


        return file.delete();
    }

    /**
     * Empties a directory but keeps it: the same null, missing and non-directory rules as
     * deleteRecursively apply, an empty or unlistable directory gives true, and each child
     * directory is removed whole through deleteRecursively.
     */
    public final boolean clearDirectory(final File directory) {
        if (directory == null) {
            return false;
        } else if (!directory.exists()) {
            return true;
        } else if (!directory.isDirectory()) {
            return false;
        }

        File[] files = directory.listFiles();
        if (files == null || files.length == 0) {
            return true;
        }

        for (File f : files) {
            if (f.isFile()) {
                if (!f.delete()) {
                    return false;
                }
            } else if (f.isDirectory()) {
                if (!deleteRecursively(f)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Never returns null: with no stored user it returns a new empty SimpleUser that is not saved
     * in UserManager until something such as updateUserField calls setUser.
     */
    public SimpleUser getCurrentUser() {
        SimpleUser user = UserManager.getInstance().getUser();
        if (user == null) {
            return new SimpleUser();
        }
        return user;
    }

    public BaseStore getStore() {
        return UserManager.getInstance().getStore();
    }

    /**
     * The invite poster depends on being logged in and the album-code poster on having a store
     * session; buildPosterList checks both on each call.
     */
    public boolean isInviteFriendEnabled() {
        return UserManager.getInstance().isLoggedIn();
    }

    public boolean isAlbumCodeEnabled() {
        return UserManager.getInstance().hasStoreSession();
    }

    /**
     * Sends the view zero to two posters, invite first then album code, each carrying the current
     * user, possibly the empty placeholder. An empty list is still passed to showPosters, so the
     * view is called in every case.
     */
    public void buildPosterList() {
        List<PosterBean> posters = new ArrayList<>();
        if (isInviteFriendEnabled()) {
            // 1. add invite friends
            PosterBean inviteFriendBean = new PosterBean();
            inviteFriendBean.setTitle("邀请好友");
            inviteFriendBean.setSubtitle("微信扫码关注后在示例相册查看");
            inviteFriendBean.setPosterUrl("http://pic.soutu123.cn/element_origin_min_pic/00/16/04/185714afa37c88c.jpg");
            inviteFriendBean.setUser(getCurrentUser());
            posters.add(inviteFriendBean);
        }

        if (isAlbumCodeEnabled()) {
            // 2. add album code
            PosterBean albumCodeBean = new PosterBean();
            albumCodeBean.setTitle("我的相册码");
            albumCodeBean.setSubtitle("微信扫码关注后在示例相册查看");
            albumCodeBean.setPosterUrl("http://pic.soutu123.cn/element_origin_min_pic/00/16/04/185714afa37c88c.jpg");
            albumCodeBean.setUser(getCurrentUser());
            posters.add(albumCodeBean);
        }
        mRootView.showPosters(posters);
    }

    /**
     * Loads the profile for the stored user id and saves it into UserManager without telling the
     * view. Failures pass through RetryWithDelay, which may resubscribe before anything reaches
     * onError, and what gets through goes to errorHandler.
     */
    public void fetchUserInfo() {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadUser(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(SimpleUser user) {
                        UserManager.getInstance().setUser(user);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Maps the three outcomes of the external-storage request onto the view: granted shows the
     * content, denied and denied-forever call separate failure callbacks, using the view's
     * RxPermissions.
     */
    public void requestStoragePermission() {
        PermissionUtil.requestExternalStorage(new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDeniedForever(List<String> list) {
                mRootView.onRequestPermissionFailureWithAskNeverAgain();
            }

            @Override
            public void onPermissionGranted() {
                mRootView.showContent();
            }

            @Override
            public void onPermissionDenied(List<String> list) {
                mRootView.onRequestPermissionFailure();
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * optInt gives 0 when ret is absent or not numeric, so such a result takes the success branch.
     * On 0 the ticket, random string, phone and device IP request an SMS code and the view's
     * onRetry runs on success; on -1001 the info text is shown; any other ret, for example 2, is
     * ignored with no feedback.
     */
    public void handleCaptchaResult(String phone, JSONObject json) {
        int ret = json.optInt("ret");
        if (ret == 0) {
            String ticket = json.optString("ticket");
            String randStr = json.optString("randstr");
            SendSmsParm parm = new SendSmsParm(phone, ticket, randStr, DeviceInfo.getInstance().getIpAddress());
            mModel.sendSmsCode(parm)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            mRootView.onRetry();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        } else if (ret == -1001) {
            String info = json.optString("info");
            mRootView.showMessage(info);
        }
    }

    /**
     * Exchanges the WeChat identity for an app user, storing it in UserManager and calling
     * onBindComplete on success. onError does not call super, so failures skip errorHandler and
     * only show a message; there is no retry here.
     */
    public void loginWithWeixinInfo(String openId, String unionId, String nickName, String icon) {
        LoginParm parm = new LoginParm(openId, unionId, nickName, icon);
        mModel.loginWithSns(parm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(@NonNull SimpleUser simpleUser) {
                        UserManager.getInstance().setUser(simpleUser);
                        mRootView.onBindComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * Checks the given SNS type, retrying through RetryWithDelay; on success it logs the session
     * out of UserManager and tells the view which type was selected. On failure errorHandler
     * handles the error and the view also shows a message.
     */
    public void updateUserSetting(int snsType) {
        mModel.checkSnsStatus(snsType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson s) {
                        SimpleUser user = getCurrentUser();
                        UserManager.getInstance().logout();
                        mRootView.onSnsSelected(snsType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    /**
     * Clears the session in UserManager only; no model call is made.
     */
    public void logoutUser() {
        UserManager.getInstance().logout();
    }

    public void updateNickname(String username) {
        updateUserField(NICKNAME_FIELD, username);
    }

    /**
     * Sends field and value through unbindSnsAccount and, on success, applies the value locally,
     * stores the user and shows the profile. A field other than the two constants changes nothing
     * locally, yet the user is still stored and shown; with no stored user, the empty placeholder
     * becomes the stored user.
     */
    public void updateUserField(final String field, final String value) {
        mModel.unbindSnsAccount(field, value)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson s) {
                        SimpleUser user = getCurrentUser();
                        switch (field) {
                            case NICKNAME_FIELD:
                                user.setNickname(value);
                                break;
                            case AVATAR_FIELD:
                                user.setAvatar(value);
                                break;
                        }
                        UserManager.getInstance().setUser(user);
                        mRootView.showProfile(user);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the error handler, application and cache file, so
     * methods that use them need to run before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.cacheFile = null;
    }
}
