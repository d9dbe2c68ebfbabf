/*
 * Backs a share-image dialog with three requests. saveImage and createShare call CommonApi and
 * unwrap the BaseJson payload, and openStream downloads a file and exposes its body as an
 * InputStream.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.ShareImageContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;

import com.jess.arms.integration.RepositoryManager;

import app.api.CommonApi;
import app.api.FileService;

import io.reactivex.Observable;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 分享图片数据
 */
@FragmentScope
public class DialogShareModel extends BaseModel implements ShareImageContract.Model {

    @Inject
    public DialogShareModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> saveImage(String imgUrl, String url) {
        // The payload is cast to String, so a data field of another type fails the stream with
        // ClassCastException.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).saveImage(imgUrl, url)
                .map(DialogShareModel::extractShareContent);
    }

    @Override
    public Observable<InputStream> openStream(String url) {
        // The stream reads directly from the HTTP body and is not buffered here, so the subscriber
        // must consume and close it.
        return mRepositoryManager.obtainRetrofitService(FileService.class).downloadFile(url).map(DialogShareModel::extractStream);
    }

    @Override
    public Observable<ShareBean> createShare(String imgUrl, String url) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getShareInfo(imgUrl, url)
                .map(DialogShareModel::extractShareBean);
    }

    public static ShareBean extractShareBean(BaseJson json) throws Exception {
        return (ShareBean) json.getData();
    }

    public static InputStream extractStream(ResponseBody body) throws Exception {
        return body.byteStream();
    }

    public static String extractShareContent(BaseJson json) throws Exception {
        return (String) json.getData();
    }
}
