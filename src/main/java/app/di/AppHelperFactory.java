package app.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import upload.UploadHelper;

/**
 * The UploadHelper comes from ProductCreateModule.provideAppCache, using the Application.
 */
public final class AppHelperFactory implements Factory<UploadHelper> {
  public final Provider<Application> applicationProvider;

  public AppHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadHelper get() {
    // The Application is resolved on each get(). This factory caches no UploadHelper itself.
    return provideAppHelper(applicationProvider.get());
  }

  public static AppHelperFactory create(Provider<Application> applicationProvider) {
    return new AppHelperFactory(applicationProvider);
  }

  public static UploadHelper provideAppHelper(Application application) {
    // A null from provideAppCache fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        ProductCreateModule.provideAppCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
