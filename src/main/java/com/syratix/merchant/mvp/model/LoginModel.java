/*
 * Sends the login, registration, SMS code and WeChat binding requests to UserService. For every
 * call that returns a user, the SimpleUser is unwrapped from the BaseJson envelope. sendSmsCode
 * alone returns the raw BaseJson, and it sends only the mobile number from its parameter object.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.LoginContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.request.SendSmsParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.integration.RepositoryManager;

import app.api.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 登录注册及三方登录查询
 */
@FragmentScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SimpleUser> loginWithPassword(LoginParm parm) {
        // parm is passed to UserService unchanged, and this class does no checking of its fields.
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginWithPassword(parm)
                .map(LoginModel::extractPasswordUser);
    }

    @Override
    public Observable<SimpleUser> loginWithToken(LoginParm parm) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginWithToken(parm)
                .map(LoginModel::extractSmsUser);
    }

    @Override
    public Observable<BaseJson> sendSmsCode(SendSmsParm parm) {
        // Only parm.getMobile() is sent, and the BaseJson comes back unmapped, so the caller
        // receives the whole envelope rather than a payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSmsCode(parm.getMobile());
    }

    @Override
    public Observable<SimpleUser> loginWithWechat(LoginParm parm) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginWithWechat(parm)
                .map(LoginModel::extractBindUser);
    }

    @Override
    public Observable<SimpleUser> bindWechat(String token, LoginParm parm) {
        // The session token is sent as a separate argument alongside parm.
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindWechat(token, parm)
                .map(LoginModel::extractThirdPartyUser);
    }

    @Override
    public Observable<SimpleUser> loginWithCode(LoginParm parm) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginWithCode(parm)
                .map(LoginModel::extractRegisterUser);
    }

    @Override
    public Observable<SimpleUser> registerUser(LoginParm parm) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).registerUser(parm)
                .map(LoginModel::extractResetUser);
    }

    @Override
    public Observable<SimpleUser> bindAccount(LoginParm parm) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindAccount(parm)
                .map(LoginModel::extractPhoneUser);
    }

    /**
     * All the extractors have the same body, so the one a method maps with does not change its
     * result; e.g. loginWithToken uses extractSmsUser and registerUser uses extractResetUser, both
     * doing the same cast. A non-user payload fails with ClassCastException, and a null data field
     * ends the stream with an error because map does not accept null.
     */
    public static SimpleUser extractSmsUser(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }

    public static SimpleUser extractPhoneUser(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }

    public static SimpleUser extractThirdPartyUser(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }

    public static SimpleUser extractRegisterUser(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }

    public static SimpleUser extractPasswordUser(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }

    public static SimpleUser extractResetUser(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }

    public static SimpleUser extractBindUser(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }
}
