/*
 * Dagger factory for an upload.UploadHelper that needs only the Application; it stores the
 * provider and defers every Application lookup to get().
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;

import upload.UploadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies upload.UploadHelper through ProductCreateModule2.provideProductTracker, using the Application
 * the provider returns on each get().
 */
public final class UtilsFactory implements Factory<UploadHelper> {
  public final Provider<Application> applicationProvider;

  public UtilsFactory(Provider<Application> applicationProvider) {
    // Keeping the provider rather than the Application lets the factory be built before the
    // Application is resolved.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadHelper get() {
    return proxyProvideUtils(applicationProvider.get());
  }

  public static UtilsFactory create(Provider<Application> applicationProvider) {
    return new UtilsFactory(applicationProvider);
  }

  /**
   * Proxies {@link ProductCreateModule2#provideProductTracker(Application)}.
   */
  public static UploadHelper proxyProvideUtils(Application application) {
    // checkNotNull throws a NullPointerException with this message if ProductCreateModule2 returns
    // null.
    return Preconditions.checkNotNull(ProductCreateModule2.provideProductTracker(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
