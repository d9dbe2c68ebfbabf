/*
 * Turns an Application into an UploadHelper for injection and fails on a null result. The
 * constructor and create() only store the provider. get() resolves it and then goes through the
 * static proxyProvide, so both paths share the same null check.
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import upload.UploadHelper;

/**
 * Supplies UploadHelper from ProductAccessoryModule, fetching the Application from its provider
 * again on every get().
 */
public final class AppServiceFactory implements Factory<UploadHelper> {
  public final Provider<Application> applicationProvider;

  public AppServiceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadHelper get() {
    // Whether the same Application comes back each time depends on the provider that was passed
    // in. This class caches no UploadHelper.
    return proxyProvide(applicationProvider.get());
  }

  public static AppServiceFactory create(Provider<Application> applicationProvider) {
    return new AppServiceFactory(applicationProvider);
  }

  /**
   * Static path that needs no provider, usable when an Application is already at hand. A null
   * result throws NullPointerException with the message below.
   */
  public static UploadHelper proxyProvide(Application application) {
    return Preconditions.checkNotNull(ProductAccessoryModule.provideUploadConfig(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
