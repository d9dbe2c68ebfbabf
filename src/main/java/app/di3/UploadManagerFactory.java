/*
 * Supplies the upload manager: get pulls the Application and then the Configuration from their
 * providers, in that order. The proxy hands both to UploadModule.provideUploadManager and throws
 * NullPointerException with a fixed message on a null result.
 */
package app.di3;

import android.app.Application;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadManagerFactory implements Factory<UploadManager> {
  public final Provider<Application> applicationProvider;

  /**
   * Its Configuration goes to the UploadManager constructor, so the timeouts and upload host are
   * set there.
   */
  public final Provider<Configuration> configProvider;

  public UploadManagerFactory(Provider<Application> applicationProvider,
      Provider<Configuration> configProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UploadManager get() {
    return proxyProvideUploadManager(applicationProvider.get(), configProvider.get());
  }

  public static UploadManagerFactory create(Provider<Application> applicationProvider,
      Provider<Configuration> configProvider) {
    return new UploadManagerFactory(applicationProvider, configProvider);
  }

  public static UploadManager proxyProvideUploadManager(Application application, Configuration config) {
    return Preconditions.checkNotNull(UploadModule.provideUploadManager(application, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
