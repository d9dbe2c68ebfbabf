/*
 * Implements AppComponent by creating all providers once in initialize and answering each accessor
 * from them. The Application is kept as a plain field and wrapped in an InstanceFactory. Every
 * other provider is wrapped in DoubleCheck, so the first get builds the object and later gets
 * return that same one. Providers feed one another: the upload manager takes the configuration,
 * five objects derive from the framework component provider, and the RxCache provider needs both a
 * directory derived from the cache file and Gson. Instances are made only through the builder,
 * which rejects a null Application.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.app.MyApplication;
import com.syratix.merchant.app.MyRoomDatabase;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;

import app.di3.AppComponentFactory;
import app.di3.AppCacheDirFactory;
import app.di3.DataCacheDirFactory;
import app.di3.DataManagerFactory;
import app.di3.ConfigurationFactory;
import app.di3.UploadManagerFactory;
import app.di3.MyRoomDatabaseFactory;
import app.di3.ImageLoaderFactory;
import app.di3.DataServiceFactory;
import app.di3.ErrorHandlerFactory;
import app.di3.StatusManagerFactory;
import app.di3.GsonFactory;
import app.di3.HttpCacheFactory;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import io.rx_cache2.internal.RxCache;

import app.common.PermissionDialogHelper;

public final class DaggerAppComponent implements AppComponent {
  private Provider<MyRoomDatabase> roomDatabaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<RepositoryManager> networkServiceProvider;

  private Provider<AppManager> repositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<File> cacheFileProvider;

  private Provider<Gson> gsonProvider;

  private Provider<File> filesFileProvider;

  private Provider<UploadManager> uploadManagerProvider;

  private Provider<Configuration> configurationProvider;

  private Provider<com.jess.arms.di.component.AppComponent> serviceProvider;

  private Provider<RxCache> dataServiceProvider;

  private Provider<PermissionDialogHelper> managerProvider;

  /**
   * The Application field is assigned before initialize runs; initialize also receives it directly
   * to seed applicationProvider.
   */
  private DaggerAppComponent(Application application) {
    this.application = application;
    initialize(application);
  }

  /**
   * Only way to create the component, since the constructor is private; callers must set
   * application() before build().
   */
  public static AppComponentBuilder newBuilder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * Order matters: each provider is created only after the providers passed into its factory are
   * assigned, otherwise a null provider would be captured; for example filesFileProvider is built
   * from cacheFileProvider, which must already exist.
   */
  private void initialize(final Application application) {

    // InstanceFactory just returns the given instance, so no caching wrapper is needed here.
    this.applicationProvider = InstanceFactory.create(application);

    // DoubleCheck makes the configuration lazy and single: it is built on the first get and then
    // reused by uploadManagerProvider.
    this.configurationProvider =
        DoubleCheck.provider(ConfigurationFactory.create());

    this.uploadManagerProvider =
        DoubleCheck.provider(UploadManagerFactory.create(applicationProvider, configurationProvider));

    this.roomDatabaseProvider =
        DoubleCheck.provider(MyRoomDatabaseFactory.create(applicationProvider));

    this.repositoryProvider =
        DoubleCheck.provider(DataManagerFactory.create(applicationProvider));

    this.managerProvider =
        DoubleCheck.provider(ImageLoaderFactory.create(applicationProvider));

    // Supplies the framework's base component; the five providers below all derive their objects
    // from it.
    this.serviceProvider =
        DoubleCheck.provider(AppComponentFactory.create(applicationProvider));

    this.networkServiceProvider =
        DoubleCheck.provider(DataServiceFactory.create(serviceProvider));

    this.errorHandlerProvider =
        DoubleCheck.provider(ErrorHandlerFactory.create(serviceProvider));

    this.imageLoaderProvider =
        DoubleCheck.provider(StatusManagerFactory.create(serviceProvider));

    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(serviceProvider));

    this.cacheFileProvider =
        DoubleCheck.provider(AppCacheDirFactory.create(serviceProvider));

    // Built from the cache-file provider, so the cache directory is resolved first and the same
    // File is reused.
    this.filesFileProvider =
        DoubleCheck.provider(DataCacheDirFactory.create(cacheFileProvider));

    // The first get here triggers the whole chain lazily: serviceProvider, then cacheFileProvider,
    // then filesFileProvider, plus gsonProvider; later calls return the cached RxCache.
    this.dataServiceProvider =
        DoubleCheck.provider(HttpCacheFactory.create(filesFileProvider, gsonProvider));
  }

  @Override
  public Application application() {
    // Returns the stored instance directly rather than going through applicationProvider; both
    // hold the same object.
    return application;
  }

  @Override
  public MyRoomDatabase roomDatabase() {
    // Each accessor from here on delegates to its provider's get(): the first call constructs the
    // object, later calls return the cached one.
    return roomDatabaseProvider.get();
  }

  @Override
  public RxCache dataService() {
    return dataServiceProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public File cacheFile() {
    return cacheFileProvider.get();
  }

  @Override
  public RepositoryManager networkService() {
    return networkServiceProvider.get();
  }

  @Override
  public AppManager repository() {
    return repositoryProvider.get();
  }

  @Override
  public RxErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public UploadManager uploadManager() {
    return uploadManagerProvider.get();
  }

  @Override
  public PermissionDialogHelper apiManager() {
    return managerProvider.get();
  }

  @Override
  public void injectApplication(MyApplication application) {
    
  }

  private final Application application;

  /**
   * Holds the Application until build; the setter is fluent and rejects null.
   */
  public static final class DaggerAppComponentBuilder implements AppComponentBuilder {
    private Application application;

    private DaggerAppComponentBuilder() {}

    @Override
    public DaggerAppComponentBuilder application(Application application) {
      // checkNotNull throws NullPointerException for null, so a null never reaches the component.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
