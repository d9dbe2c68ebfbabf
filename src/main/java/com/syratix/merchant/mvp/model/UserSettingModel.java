/*
 * Wraps user and account network calls for a fragment-scoped presenter. Each implemented method
 * gets a Retrofit service from the injected repository manager, issues one request and returns its
 * Observable. Where a typed result is wanted, the response envelope goes through one of the static
 * to* helpers, which unwrap BaseJson.getData() by a cast. The class holds no mutable state of its
 * own.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.SocialBindContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.request.SendSmsParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import app.api.FileService;
import app.api.MerchantApi;
import app.api.UserService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class UserSettingModel extends BaseModel implements SocialBindContract.Model {

    /**
     * 2097152 equals 2 × 1024 × 1024.
     */
    public static final long MAX_FILE_SIZE = 2097152L;


    @Inject
    public UserSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> checkSnsStatus(int id) {
        return null;
    }

    @Override
    public Observable<BaseJson> sendSmsCode(SendSmsParm sendSmsParm) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sendSmsCode(sendSmsParm.getMobile());
    }

    @Override
    public Observable<BaseJson> bindSnsAccount(String phoneNumber, String code) {
        return null;
    }

    /**
     * The envelope is mapped to its data payload. A cast failure or a null payload inside map
     * reaches subscribers as onError on the returned Observable, not as a thrown exception.
     */
    @Override
    public Observable<SimpleUser> loginWithSns(LoginParm parm) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .loginWithSns(parm)
                .map(baseJson -> toLoginUser(baseJson));
    }

    /**
     * Sends updateUser a one-entry map whose key is snsId and whose value is parm, so the caller
     * chooses which field is changed.
     */
    @Override
    public Observable<BaseJson> unbindSnsAccount(String snsId, String parm) {
        Map<String, String> params = new HashMap<>(1);
        params.put(snsId, parm);
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class)
                .updateUser(params);
    }


    @Override
    public Observable<SimpleUser> loadUser(String parm) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class)
                .getUserInfo()
                .map(BaseJson -> toUserInfo(BaseJson));
    }

    /**
     * Requests the upload configuration with the fixed argument 3, then unwraps the payload as
     * FileUploadParm.
     */
    @Override
    public Observable<FileUploadParm> loadUploadParam() {
        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .getUploadConfig(3)
                .map(baseJson -> toFileUploadParm(baseJson));
    }

    /**
     * This is an unchecked cast because BaseJson is used raw. The payload's runtime type must
     * already be FileUploadParm, or a ClassCastException is thrown inside map.
     */
    public static FileUploadParm toFileUploadParm(BaseJson baseJson) throws Exception {
        return (FileUploadParm) baseJson.getData();
    }

    /**
     * Same unwrap as toUserInfo. Both expect the payload to already be a SimpleUser.
     */
    public static SimpleUser toLoginUser(BaseJson baseJson) throws Exception {

        return (SimpleUser) baseJson.getData();
    }

    public static SimpleUser toUserInfo(BaseJson baseJson) throws Exception {

        return (SimpleUser) baseJson.getData();
    }
}
