/*
 * Supplies startup data for the main screen: an advertisement, a downloadable file written to
 * local storage, and the current user's info. Network calls go through services from the
 * repository manager. The download chain turns the response body into a stream, writes the bytes
 * to disk and then produces a DownloadFile record. The injected Gson is held until onDestroy
 * clears it.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.ActivityScope;

import app.contract.MainContract;

import app.api.CommonApi;
import app.api.FileService;
import app.api.MerchantApi;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.common.DownloadFile;
import com.syratix.merchant.mvp.model.entity.im.UserSigBean;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class SplashModel extends BaseModel implements MainContract.MainModel2 {
    public Gson gson;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.gson = gson;
    }

    @Override
    public Observable<AdBean> loadAds() {
        // Reduces the list to its first element. A null envelope, null data or an empty list
        // yields a fresh AdBean instead, so the stream emits a value rather than failing when
        // there is no ad.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAds(String.valueOf(18))
                .map(new Function<BaseJson<List<AdBean>>, AdBean>() {
                    @Override
                    public AdBean apply(@NonNull BaseJson<List<AdBean>> listBaseJson) throws Exception {
                        return listBaseJson != null
                                && listBaseJson.getData() != null
                                && listBaseJson.getData().size() > 0 ? listBaseJson.getData().get(0) : new AdBean();
                    }
                });
    }

    @Override
    public Observable<DownloadFile> downloadFile(final String fileName, final String url, final File path) {
        return mRepositoryManager.obtainRetrofitService(FileService.class)
                .downloadFile(url)
                .map(SplashModel::toStream)
                .map(new Function<InputStream, DownloadFile>() {
                    @Override
                    public DownloadFile apply(InputStream inputStream) throws Exception {
                        // Name and url are set in every case, so callers can tell a successful
                        // download only by whether the path is present.
                        DownloadFile df = new DownloadFile();
                        df.setName(fileName);
                        df.setUrl(url);
                        File file = new File(path, fileName);
                        // the stream is written only when the target file is available, and the path
                        // is set only when the write succeeds
                        if (FileUtils.createOrExistsFile(file)) {
                            if (FileIOUtils.writeFileFromIS(file, inputStream)) {
                                df.setPath(file.getAbsolutePath());
                            }
                        } else {
                            // Nothing will read the stream when the file cannot be created, so it
                            // is closed here to release the response.
                            inputStream.close();
                        }
                        return df;
                    }
                });
    }

    @Override
    public Observable<SimpleUser> loadSimpleUser(String userId) {
        return mRepositoryManager.obtainRetrofitService(MerchantApi.class)
                .getUserInfo()
                .map(SplashModel::extractSimpleUser);
    }

    @Override
    public Observable<UserSigBean> loadUserSig() {
        return null;
    }

    /**
     * Casts the user-info data; a null or differently typed data field ends the stream with
     * onError.
     */
    public static SimpleUser extractSimpleUser(BaseJson baseJson) throws Exception {
        return (SimpleUser) baseJson.getData();
    }

    public static InputStream toStream(ResponseBody responseBody) throws Exception {
        return responseBody.byteStream();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
    }
}
