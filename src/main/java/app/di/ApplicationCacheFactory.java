package app.di;

import android.app.Application;

import upload.UploadCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needs only the Application, so the cache can be built without any view.
 */
public final class ApplicationCacheFactory implements Factory<UploadCache> {
  public final Provider<Application> applicationProvider;

  public ApplicationCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadCache get() {
    return provideAppCache(applicationProvider.get());
  }

  public static ApplicationCacheFactory create(Provider<Application> applicationProvider) {
    return new ApplicationCacheFactory(applicationProvider);
  }

  /**
   * Delegates to ProductCreateModule3.provideProductConfig. A null cache throws
   * NullPointerException with the given message.
   */
  public static UploadCache provideAppCache(Application application) {
    return Preconditions.checkNotNull(ProductCreateModule3.provideProductConfig(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
