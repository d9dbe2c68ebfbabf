/*
 * Dagger module for app-wide objects, each marked Singleton. Most are read off the AppComponent,
 * which itself comes from casting the Application, so those bindings all rest on
 * provideAppComponent. AppManager and the permission-dialog helper come from their own getInstance
 * calls instead.
 */
package app.di3;

import android.app.Application;

import javax.inject.Singleton;

import app.common.PermissionDialogHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

@dagger.Module
abstract public class AppModule {
    @Singleton
    @dagger.Provides
    public static AppComponent provideAppComponent(Application application) {
        // Any Application that does not implement App fails this cast with
        // ClassCastException.
        return ((App) application).getAppComponent();
    }
    @Singleton
    @dagger.Provides
    public static AppManager provideDataManager(Application application) {
        return AppManager.getInstance();
    }


    @Singleton
    @dagger.Provides
    public static Gson provideGson(AppComponent appComponent) {
        return appComponent.getGson();
    }

    @Singleton
    @dagger.Provides
    public static ImageLoader provideStatusManager(AppComponent appComponent) {
        return appComponent.getImageLoader();
    }

    @Singleton
    @dagger.Provides
    public static PermissionDialogHelper provideImageLoader(Application application) {
        // init receives the Application before the helper is returned, and the value bound is
        // whatever init returns.
        return PermissionDialogHelper.getInstance().init(application);
    }

    @Singleton
    @dagger.Provides
    public static RepositoryManager provideDataService(AppComponent appComponent) {
        return appComponent.getRepositoryManager();
    }

    @Singleton
    @dagger.Provides
    public static RxErrorHandler provideErrorHandler(AppComponent appComponent) {
        // The handler is returned as read; a null here surfaces as NullPointerException in
        // ErrorHandlerFactory's proxy.
        RxErrorHandler appComponent1 = appComponent.getErrorHandler();
        return appComponent1;
    }

}
