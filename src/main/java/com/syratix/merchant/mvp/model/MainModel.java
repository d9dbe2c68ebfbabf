/*
 * App-wide model for the current user, the app update check and the registration-id calls, each
 * built as one Retrofit call through the RepositoryManager. The user and update responses are
 * unwrapped from BaseJson. bindPhone and changePassword forward their arguments to
 * MerchantApi.addPush and deletePush and return the envelope as it is.
 */
package com.syratix.merchant.mvp.model;

import androidx.annotation.Keep;

import app.contract.AppUpdateContract;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AppUpdate;
import com.syratix.merchant.mvp.model.entity.im.UserSigBean;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.integration.RepositoryManager;

import app.api.AppApi;
import app.api.MerchantApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * app全局
 */
@Keep
public class MainModel extends BaseModel implements AppUpdateContract.Model {
    public Gson gson;

    @Inject
    public MainModel(RepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.gson = gson;
    }

    @Override
    public Observable<UserSigBean> loadUserSig() {
        return null;
    }

    @Override
    public Observable<SimpleUser> loadCurrentUser() {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).getUserInfo()
                .map(MainModel::extractUserInfo);
    }

    @Override
    public Observable<AppUpdate> checkAppUpdate() {
        return mRepositoryManager.obtainRetrofitService(AppApi.class).checkAppUpdate()
                .map(MainModel::extractAppUpdate);
    }

    @Override
    public Observable<BaseJson> bindPhone(String registrationId) {
        // The BaseJson is returned unmapped, so the caller reads the outcome from the envelope
        // itself.
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).addPush(registrationId);
    }

    @Override
    public Observable<BaseJson> changePassword(String userToken, String registrationId) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class).deletePush(userToken, registrationId);
    }

    /**
     * The runtime cast makes a payload of another type fail the stream with ClassCastException,
     * and a null data field ends it with an error because map does not accept null.
     */
    public static AppUpdate extractAppUpdate(BaseJson json) throws Exception {
        return (AppUpdate) json.getData();
    }

    public static SimpleUser extractUserInfo(BaseJson json) throws Exception {
        return (SimpleUser) json.getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
