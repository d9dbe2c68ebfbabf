package app.di3;

import android.app.Application;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import javax.inject.Singleton;

@dagger.Module
public abstract class UploadModule {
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
