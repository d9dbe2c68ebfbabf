/*
 * Supplies an UploadHelper to the dependency graph by handing the Application from its provider to
 * ProductCreateModule3.provideProductConfig and rejecting a null result.
 */
package app.di;

import android.app.Application;

import upload.UploadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationCacheFactory implements Factory<UploadHelper> {
  /**
   * Queried anew on every get(); the factory holds no other state.
   */
  public final Provider<Application> applicationProvider;

  public ApplicationCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadHelper get() {
    return provideAppCache(applicationProvider.get());
  }

  public static ApplicationCacheFactory create(Provider<Application> applicationProvider) {
    return new ApplicationCacheFactory(applicationProvider);
  }

  /**
   * Checks the result with Dagger's Preconditions, which throws NullPointerException carrying the
   * message below when the module returns null.
   */
  public static UploadHelper provideAppCache(Application application) {
    return Preconditions.checkNotNull(ProductCreateModule3.provideProductConfig(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
