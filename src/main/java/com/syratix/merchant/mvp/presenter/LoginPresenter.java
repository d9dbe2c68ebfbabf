/*
 * Runs the login screen's account flows: sending an SMS code, logging in by phone code, token,
 * password or WeChat, binding a phone, a third-party account or WeChat, and registering. Each flow
 * builds one RxJava chain over the injected model. Every chain runs the request on the io
 * scheduler, shows the view's loading state on the main thread, delivers results there, hides
 * loading in doFinally and is tied to the view's lifecycle. Most success paths store the user
 * through UserManager before telling the view, and business error codes choose between follow-up
 * screens and plain messages. WeChat authorization goes through UMShareAPI and WeChatAuthListener,
 * whose result either logs in with the WeChat profile or binds it to a token.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import app.common.DeviceInfo;
import app.common.ErrorMessages;
import app.contract.LoginContract;
import app.retry.RetryWithDelay;

import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syratix.merchant.R;
import com.syratix.merchant.app.util.BusinessException;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.request.SendSmsParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import manager.UserManager;

/**
 * Fragment-scoped presenter; mModel and mRootView come from BasePresenter through the injected
 * constructor.
 */
@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Global Rx error handler given to each ErrorHandleSubscriber and to the permission request;
     * set to null in onDestroy.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * UMeng API used to check that WeChat is installed and to start its authorization.
     */
    @Inject
    public UMShareAPI shareApi;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode(String mobile) {
        // The two literal strings are sent as they stand with the device IP; the response body is
        // ignored and only success or failure matters.
        SendSmsParm smsParm = new SendSmsParm(mobile, "ticket", "randstr", DeviceInfo.getInstance().getIpAddress());
        // The subscribeOn(io) nearest the source decides where the request runs; the later
        // subscribeOn(mainThread) moves only doOnSubscribe, so showLoading runs on the UI thread.
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the request and loading
        // is shown once. The other chains below follow the same order.
        mModel.sendSmsCode(smsParm).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // super passes the error to errorHandler, and the view is also given a
                        // text message.
                        super.onError(e);
                        mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // onPhoneChecked receives the mobile that was sent, not data from the
                        // response.
                        mRootView.onPhoneChecked(mobile);
                    }
                });
    }

    /**
     * Returns NetworkUtils.isConnected() unchanged.
     */
    public boolean isAgreementAccepted() {
        return NetworkUtils.isConnected();
    }


    /**
     * 验证码登录
     */
    public void loginWithPhoneCode(String mobile, String smsCode) {
        // Both fields are required; if either is null or empty, only the generic error string is
        // shown and no request is made.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(smsCode)) {
            // parm is kept for the error handler, which may hand it to onLoginStart.
            LoginParm parm = new LoginParm(mobile, smsCode);
            mModel.loginWithCode(parm).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                        @Override
                        public void onNext(SimpleUser simpleUser) {
                            // With isBindWX equal to 1, only the token goes to the view and
                            // nothing is saved; any other value saves token, id and user before
                            // onProfileLoaded.
                            if (simpleUser.getIsBindWX() == 1) {
                                mRootView.onTokenReceived(simpleUser.getToken());
                            } else {
                                UserManager.getInstance().saveUser(simpleUser.getToken(), simpleUser.getId(), simpleUser);
                                mRootView.onProfileLoaded(simpleUser);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // This onError does not call super, so errorHandler never sees these
                            // errors and all feedback comes from here.
                            if (e instanceof BusinessException) {
                                BusinessException businessException = (BusinessException) e;
                                // A mobile with no account goes on to registration with an
                                // invitation code, carrying the mobile and its code.
                                if (businessException.getErrorCode() == BusinessException.ERROR_ACCOUNT_NEED_INVITE) {
                                    mRootView.onLoginStart(parm);
                                    return;
                                }
                                // Code 1003 sends the server message to showLoginError and then
                                // also reaches showMessage below, so the view gets both calls.
                                if (businessException.getErrorCode() == 1003) {
                                    mRootView.showLoginError(e.getMessage());
                                }
                                mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                            } else {
                                mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                            }
                        }
                    });
        } else {
            // The generic error text is read from resources through the host activity.
            mRootView.showMessage(mRootView.getHostActivity().getResources().getString(R.string.error));
        }
    }

    /**
     * token登录
     */
    public void loginWithToken(String token) {
        // TextUtils.isEmpty is true for null as well as "", so both are rejected before any
        // request.
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage(mRootView.getHostActivity().getResources().getString(R.string.error));
        } else {
            LoginParm parm = new LoginParm(token);
            mModel.loginWithToken(parm).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {

                        @Override
                        public void onNext(SimpleUser simpleUser) {
                            // Same branching as in loginWithPhoneCode: a value of 1 forwards only
                            // the token, anything else saves the user first.
                            if (simpleUser.getIsBindWX() == 1) {
                                mRootView.onTokenReceived(simpleUser.getToken());
                            } else {
                                UserManager.getInstance().saveUser(simpleUser.getToken(), simpleUser.getId(), simpleUser);
                                mRootView.onProfileLoaded(simpleUser);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike loginWithPhoneCode, every error reaches errorHandler and is
                            // also shown as a message.
                            super.onError(e);
                            mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                        }
                    });
        }
    }


    /**
     * 发起授权申请
     */
    public void requestPermissions() {
        // Only the two denial outcomes reach the view; the granted callback is empty, so a grant
        // triggers nothing here.
        PermissionUtil.PermissionCallback requestCallback = new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionDenied(List<String> names) {
                mRootView.onPermissionDenied();
            }

            @Override
            public void onPermissionDeniedForever(List<String> names) {
                mRootView.onPermissionNeverAskAgain();
            }

            @Override
            public void onPermissionGranted() {

            }
        };
        // The RxPermissions instance comes from the view, and errorHandler is passed along with
        // the callback.
        PermissionUtil.requestExternalStorage(requestCallback, mRootView.getRxPermissions(), errorHandler);
    }


    /**
     * 微信快捷登录
     */
    public void loginWithWeChatInfo(String openId, String unionId, String nickName, String headImg) {
        // parm carries the WeChat profile and is reused when the server answers with code 1009.
        LoginParm parm = new LoginParm(openId, unionId, nickName, headImg);
        mModel.loginWithWechat(parm).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(SimpleUser simpleUser) {
                        // No isBindWX branch here: every success saves the user and calls
                        // onProfileLoaded.
                        UserManager.getInstance().saveUser(simpleUser.getToken(), simpleUser.getId(), simpleUser);
                        mRootView.onProfileLoaded(simpleUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessException businessException = (BusinessException) e;
                            // Code 1009 passes the WeChat profile parm to onLoginSubmit instead of
                            // showing a message; other codes and non-business errors only show a
                            // message, and super is not called.
                            if (businessException.getErrorCode() == 1009) {
                                mRootView.onLoginSubmit(parm);
                            } else {
                                mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                            }
                        } else {
                            mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                        }
                    }
                });
    }

    /**
     * 手机号绑定
     */
    public void bindPhone(LoginParm parm) {
        // Mobile and code are both required; otherwise only the generic error text is shown.
        if (!TextUtils.isEmpty(parm.getMobile()) && !TextUtils.isEmpty(parm.getCode())) {
            // setType changes the caller's object, so it keeps type 3 afterwards, including when
            // it is passed to onLoginStart.
            parm.setType(3);
            mModel.bindAccount(parm).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {

                        @Override
                        public void onNext(SimpleUser simpleUser) {
                            // The returned user is saved under its own token and id before
                            // onBindSuccess.
                            UserManager.getInstance().saveUser(simpleUser.getToken(), simpleUser.getId(), simpleUser);
                            mRootView.onBindSuccess(simpleUser);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof BusinessException) {
                                // A mobile with no account goes on to registration with an
                                // invitation code; parm keeps the WeChat account to bind.
                                if (((BusinessException) e).getErrorCode() == BusinessException.ERROR_ACCOUNT_NEED_INVITE) {
                                    mRootView.onLoginStart(parm);
                                    return;
                                }
                                // Here code 1003 goes only to showLoginError; every other business
                                // code gets a plain message.
                                if (((BusinessException) e).getErrorCode() == 1003) {
                                    mRootView.showLoginError(e.getMessage());
                                } else {
                                    mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                                }
                            } else {
                                mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                            }
                        }
                    });
        } else {
            mRootView.showMessage(mRootView.getHostActivity().getResources().getString(R.string.error));
        }
    }

    /**
     * Sends the same bindAccount request as bindPhone but sets type 4 and checks neither mobile
     * nor code; success saves the user and calls onBindSuccess, and business code 1003 goes to
     * showLoginError.
     */
    public void loginWithThirdParty(LoginParm parm) {
        parm.setType(4);
        mModel.bindAccount(parm).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {

                    @Override
                    public void onNext(SimpleUser simpleUser) {
                        UserManager.getInstance().saveUser(simpleUser.getToken(), simpleUser.getId(), simpleUser);
                        mRootView.onBindSuccess(simpleUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            if (((BusinessException) e).getErrorCode() == 1003) {
                                mRootView.showLoginError(e.getMessage());
                            } else {
                                mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                            }
                        } else {
                            mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                        }
                    }
                });
    }

    /**
     * Binds the WeChat profile to the account behind the given token. The chain has no retryWhen,
     * so one failed request is reported at once, and every error only shows a message without
     * calling super.
     */
    public final void bindWeChat(String token, String openid, String unionId, String nickname, String headImg) {
        LoginParm parm = new LoginParm(openid, unionId, nickname, headImg);
        mModel.bindWechat(token, parm).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(@NonNull SimpleUser simpleUser) {
                        // The user is stored under the token passed in, not a token read from the
                        // response.
                        UserManager.getInstance().saveUser(token, simpleUser.getId(), simpleUser);
                        mRootView.onRegisterSuccess(simpleUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(ErrorMessages.getErrorMessage(e));
                    }
                });
    }

    /**
     * 注册
     */
    public void register(LoginParm parm) {
        // Registers with the caller's parm. The result is not saved here; onLoginWithUser receives
        // both parm and user.
        mModel.registerUser(parm).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(SimpleUser simpleUser) {
                        mRootView.onLoginWithUser(parm, simpleUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to errorHandler; this method shows no message itself.
                        super.onError(e);
                    }
                });
    }

    /**
     * 微信授权
     */
    public void authorizeWeChat() {
        // The listener is built without a token, so its onComplete logs in with the WeChat profile
        // rather than binding it.
        if (shareApi.isInstall(mRootView.getHostActivity(), SHARE_MEDIA.WEIXIN)) {
            shareApi.getPlatformInfo(mRootView.getHostActivity(), SHARE_MEDIA.WEIXIN, new WeChatAuthListener());
        } else {
            mRootView.showMessage("请安装微信客户端");
        }
    }


    /**
     * 密码登录
     */
    public void loginWithPassword(LoginParm loginParm) {
        // loginParm is sent with no emptiness check on any of its fields.
        mModel.loginWithPassword(loginParm).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleUser>(errorHandler) {
                    @Override
                    public void onNext(SimpleUser simpleUser) {
                        // The user is saved under the returned token and id before onLoginSuccess.
                        UserManager.getInstance().saveUser(simpleUser.getToken(), simpleUser.getId(), simpleUser);
                        mRootView.onLoginSuccess(simpleUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to errorHandler, with no message from this method.
                        super.onError(e);
                    }
                });
    }

    /**
     * 微信授权
     */
    public void authorizeWeChatWithToken(String token) {
        // An empty or null token is rejected with the generic error; otherwise the listener
        // carries the token, so onComplete binds instead of logging in.
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage(mRootView.getHostActivity().getResources().getString(R.string.error));
        } else {
            if (shareApi.isInstall(mRootView.getHostActivity(), SHARE_MEDIA.WEIXIN)) {
                shareApi.getPlatformInfo(mRootView.getHostActivity(), SHARE_MEDIA.WEIXIN, new WeChatAuthListener(token));
            } else {
                mRootView.showMessage("请安装客户端后重试~");
            }
        }
    }


    /**
     * Inner, non-static class, so it can call the presenter's request methods and mRootView
     * directly.
     */
    public class WeChatAuthListener implements UMAuthListener {
        /**
         * Null from the no-argument constructor, or empty, selects the login path in onComplete;
         * any other value selects binding.
         */
        public String token;

        public WeChatAuthListener(String token) {
            this.token = token;
        }

        public WeChatAuthListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Loading starts with authorization and is not hidden in onComplete; the request
            // started there hides it in its doFinally.
            mRootView.showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Results for any platform other than WeChat are ignored.
            if (platform == SHARE_MEDIA.WEIXIN) {
                if (!TextUtils.isEmpty(token)) {
                    // Profile fields are read from the UMeng result map by these keys; a key that
                    // is missing yields null.
                    bindWeChat(token, data.get("openid"), data.get("unionid"), data.get("screen_name"), data.get("iconurl"));
                } else {
                    loginWithWeChatInfo(data.get("openid"), data.get("unionid"), data.get("screen_name"), data.get("iconurl"));
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Hides the loading shown in onStart, then reports the failure with a fixed prefix.
            mRootView.hideLoading();
            mRootView.showMessage("授权失败 -- " + ErrorMessages.getErrorMessage(throwable));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // Cancellation only hides loading and shows no message.
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the presenter's reference to the error handler.
        this.errorHandler = null;

    }
}
