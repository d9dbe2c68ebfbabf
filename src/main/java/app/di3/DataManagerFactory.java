/*
 * Supplies the AppManager: get draws an Application from its provider and the static proxy passes
 * it to AppModule.provideDataManager. A null result becomes a NullPointerException with a fixed
 * message.
 */
package app.di3;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

public final class DataManagerFactory implements Factory<AppManager> {
  /**
   * The Application is fetched on every get, since the proxy takes it as an argument.
   */
  public final Provider<Application> applicationProvider;

  public DataManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    return proxyProvideDataManager(applicationProvider.get());
  }

  public static DataManagerFactory create(Provider<Application> applicationProvider) {
    return new DataManagerFactory(applicationProvider);
  }

  public static AppManager proxyProvideDataManager(Application application) {
    return Preconditions.checkNotNull(AppModule.provideDataManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
