/*
 * Downloads a file from a URL into the external pictures directory, reports the result as a
 * DownloadFile, and loads the key-value list of type "image". The download passes the raw body
 * stream to a map step that names the file after the current time plus the URL's extension, writes
 * the stream to disk, and records the name, URL and path.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.DownloadContract;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.DownloadFile;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import com.jess.arms.integration.RepositoryManager;

import app.api.CommonApi;
import app.api.FileService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Holds no state beyond the injected RepositoryManager, and one instance is created per fragment
 * scope.
 */
@FragmentScope
public class DialogUserServiceModel extends BaseModel implements DownloadContract.Model {

    @Inject
    public DialogUserServiceModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DownloadFile> downloadFile(final String url) {
        return mRepositoryManager.obtainRetrofitService(FileService.class).downloadFile(url)
                .map(DialogUserServiceModel::extractStream)
                .map(new Function<InputStream, DownloadFile>() {
                    @Override
                    public DownloadFile apply(InputStream inputStream) throws Exception {
                        String suffix = url.substring(url.lastIndexOf('.'), url.length());
                        // Prefixing a millisecond timestamp keeps names apart for downloads that
                        // start at different times; e.g. time 1234 with suffix ".jpg" gives
                        // "1234.jpg".
                        final String name = System.currentTimeMillis() + suffix;
                        DownloadFile downloadFile = new DownloadFile();
                        downloadFile.setName(name);
                        downloadFile.setUrl(url);
                        // The file is placed in the external pictures directory from PathUtils,
                        // and the next step creates it if it does not already exist.
                        File file = new File(PathUtils.getExternalPicturesPath(), name);
                        // The path is set only when the file is created and the stream fully
                        // written; otherwise an IOException surfaces as onError.
                        if (FileUtils.createOrExistsFile(file) && FileIOUtils.writeFileFromIS(file, inputStream)) {
                            downloadFile.setPath(file.getAbsolutePath());
                        } else {
                            // Closing here releases the body stream before the IOException is
                            // raised.
                            inputStream.close();
                            throw new IOException("cannot save " + file);
                        }
                        return downloadFile;
                    }
                });
    }

    @Override
    public Observable<List<KeyValueBean>> loadKeyValues() {
        // The type key is fixed to "image", and unlike CommonDictModel this call goes straight to
        // the network with no RxCache layer.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getKeyValues("image")
                .map(DialogUserServiceModel::extractList);
    }

    public static InputStream extractStream(ResponseBody body) throws Exception {
        return body.byteStream();
    }

    /**
     * Returns a raw List whose element type is not checked here, so a wrong element type shows up
     * only when an element is read.
     */
    public static List extractList(BaseJson json) throws Exception {
        return (List) json.getData();
    }
}
