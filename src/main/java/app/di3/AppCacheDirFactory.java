/*
 * Supplies the app cache directory: get takes an AppComponent from the held provider and the
 * static proxy asks NetworkModule.provideAppCacheDir for the File. A null File becomes a
 * NullPointerException with a fixed message.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;

public final class AppCacheDirFactory implements Factory<File> {
  public final Provider<AppComponent> appComponentProvider;

  public AppCacheDirFactory(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public File get() {
    return proxyProvideAppCacheDir(appComponentProvider.get());
  }

  public static AppCacheDirFactory create(Provider<AppComponent> appComponentProvider) {
    return new AppCacheDirFactory(appComponentProvider);
  }

  /**
   * Static, so the directory can be built from a component without a factory instance.
   */
  public static File proxyProvideAppCacheDir(AppComponent appComponent) {
    return Preconditions.checkNotNull(NetworkModule.provideAppCacheDir(appComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
