/*
 * Declares the app-wide Dagger component: the four listed modules supply its bindings, and the
 * builder takes the running Application as a bound instance before build. Each accessor hands out
 * one object from the graph. Because it extends the framework's own component interface, code
 * written against that base type can use this graph too.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.app.MyApplication;
import com.syratix.merchant.app.MyRoomDatabase;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.BindsInstance;
import dagger.Component;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;

import app.di3.AppModule;
import app.di3.DatabaseModule;
import app.di3.NetworkModule;
import app.di3.UploadModule;

import java.io.File;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import io.rx_cache2.internal.RxCache;

import app.common.PermissionDialogHelper;

/**
 * <pre>
 *     desc  : 提供一些全局使用的类
 * </pre>
 */
@Singleton
@Component(modules = {AppModule.class, DatabaseModule.class,
        NetworkModule.class, UploadModule.class})
public interface AppComponent extends com.jess.arms.di.component.AppComponent {
    Application application();

    MyRoomDatabase roomDatabase();

    RxCache dataService();

    Gson gson();

    File cacheFile();

    RepositoryManager networkService();

    AppManager repository();

    RxErrorHandler errorHandler();

    ImageLoader imageLoader();

    UploadManager uploadManager();

    void injectApplication(MyApplication app);

    PermissionDialogHelper apiManager();

    @Component.Builder
    interface AppComponentBuilder {
        @BindsInstance
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
