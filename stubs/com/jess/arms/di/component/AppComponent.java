package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for the MVP framework's app component: the objects that {@link BaseApplication}
 * builds from the app's ConfigModule. The app's own Dagger component extends it.
 */
public interface AppComponent {

    Application application();

    ImageLoader imageLoader();

    /**
     * These read BaseApplication's Core, not Dagger bindings as in the framework, so they work
     * only after BaseApplication.onCreate has run.
     */
    default Gson getGson() {
        return BaseApplication.core(application()).gson;
    }

    default ImageLoader getImageLoader() {
        return BaseApplication.core(application()).imageLoader;
    }

    default RepositoryManager getRepositoryManager() {
        return BaseApplication.core(application()).repositoryManager;
    }

    default RxErrorHandler getErrorHandler() {
        return BaseApplication.core(application()).errorHandler;
    }

    default File getCacheDir() {
        return application().getCacheDir();
    }

    default AppManager appManager() {
        return AppManager.getInstance();
    }

    default Cache.Factory cacheFactory() {
        return BaseApplication.core(application()).cacheFactory;
    }

    default Cache<String, Object> extras() {
        return BaseApplication.core(application()).extras;
    }
}
