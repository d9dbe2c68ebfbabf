/*
 * Supplies the PermissionDialogHelper: get fetches the Application from its provider, and the
 * static proxy passes it to AppModule.provideImageLoader, which runs init on the helper from
 * getInstance. A null result becomes a NullPointerException with a fixed message.
 */
package app.di3;

import android.app.Application;

import app.common.PermissionDialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<PermissionDialogHelper> {
  public final Provider<Application> applicationProvider;

  public ImageLoaderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionDialogHelper get() {
    return proxyProvideImageLoader(applicationProvider.get());
  }

  public static ImageLoaderFactory create(Provider<Application> applicationProvider) {
    return new ImageLoaderFactory(applicationProvider);
  }

  /**
   * Each call reaches init again; the factory keeps no earlier result.
   */
  public static PermissionDialogHelper proxyProvideImageLoader(Application application) {
    return Preconditions.checkNotNull(AppModule.provideImageLoader(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
