/*
 * Supplies the homepage feed: a single dynamic, a searched page of dynamics, image downloads as
 * raw streams, and share info. searchDynamics fills in a default page size before sending the
 * SearchParm. Each of the other calls maps its response through a static extractor.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.HomepageContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;

import com.jess.arms.integration.RepositoryManager;

import app.api.CommonApi;
import app.api.FileService;
import app.api.HomepageApi;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 首页信息流
 */
@FragmentScope
public class MainHomepageModel extends BaseModel implements HomepageContract.Model {

    public static final int PAGE_SIZE = 20;

    @Inject
    public MainHomepageModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HomepageDynamic> fetchDynamic() {
        return mRepositoryManager.obtainRetrofitService(HomepageApi.class).getDynamic()
                .map(MainHomepageModel::extractHomepageDynamic);
    }

    @Override
    public Observable<List<HomepageDynamic>> searchDynamics(SearchParm parm) {
        // A size of 0 counts as unset, and PAGE_SIZE is written into the caller's own parm object;
        // e.g. a SearchParm with size 0 leaves this method with size 20, while size 5 is kept.
        if (parm.getSize() == 0) {
            parm.setSize(PAGE_SIZE);
        }
        return mRepositoryManager.obtainRetrofitService(HomepageApi.class).searchDynamics(parm)
                .map(MainHomepageModel::extractHomepageDynamicList);
    }

    @Override
    public Observable<InputStream> downloadImage(String url) {
        // The InputStream reads from the live HTTP body, so the subscriber must consume and close
        // it.
        return mRepositoryManager.obtainRetrofitService(FileService.class).downloadFile(url)
                .map(MainHomepageModel::extractStream);
    }

    @Override
    public Observable<ShareBean> fetchShareInfo(String imgUrl, String url) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getShareInfo(imgUrl, url)
                .map(MainHomepageModel::extractShareBean);
    }

    public static InputStream extractStream(ResponseBody body) throws Exception {
        return body.byteStream();
    }

    public static ShareBean extractShareBean(BaseJson json) throws Exception {
        return (ShareBean) json.getData();
    }

    public static HomepageDynamic extractHomepageDynamic(BaseJson json) throws Exception {
        return (HomepageDynamic)json.getData();
    }

    /**
     * The raw List cast leaves the HomepageDynamic element type unchecked until an element is
     * read.
     */
    public static List extractHomepageDynamicList(BaseJson json) throws Exception {
        return (List) json.getData();
    }
}
