package app.di3;

import android.app.Application;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import javax.inject.Singleton;

@dagger.Module
public abstract class UploadModule {
    /**
     * The system property that, when set ("host:port/path"), points the Qiniu form upload at that
     * address over http instead of Qiniu's cloud (the shop server stand-in takes it there).
     */
    public static final String UPLOAD_HOST_PROPERTY = "merchant.uploadHost";

    @Singleton
    @dagger.Provides
    public static Configuration provideConfiguration(){
        // Both timeouts are 60. The served SDK (7.3.15) has no concurrent resumable upload, so
        // chunks go one at a time.
        Configuration config = new Configuration.Builder()
                .connectTimeout(60)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .build();
        String upHost = System.getProperty(UPLOAD_HOST_PROPERTY);
        if (upHost != null) {
            // The upload logs the SDK collects would go to Qiniu's log server: not here.
            com.qiniu.android.collect.Config.isUpload = false;
            config = new Configuration.Builder().connectTimeout(60).responseTimeout(60)
                    .zone(new FixedZone(new String[]{upHost})).useHttps(false).build();
        }
        return config;
    }
    /**
     * Takes the singleton Configuration above, so every upload shares its timeout and concurrency
     * settings.
     */
    @Singleton
    @dagger.Provides
    public static UploadManager provideUploadManager(Application application,Configuration config){
        UploadManager uploadManager = new UploadManager(config);
        return uploadManager;
    }
}
