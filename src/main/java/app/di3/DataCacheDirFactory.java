/*
 * Derives the data cache directory from a base directory: get takes a File from the held provider
 * and passes it to NetworkModule.provideDataCacheDirectory. The proxy throws NullPointerException
 * if that returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataCacheDirFactory implements Factory<File> {
  /**
   * Gives the base directory that the DataCache subdirectory is built under.
   */
  public final Provider<File> cacheDirProvider;

  public DataCacheDirFactory(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public File get() {
    return proxyProvideDataCacheDirectory(cacheDirProvider.get());
  }

  public static DataCacheDirFactory create(Provider<File> cacheDirProvider) {
    return new DataCacheDirFactory(cacheDirProvider);
  }

  public static File proxyProvideDataCacheDirectory(File cacheDir) {
    return Preconditions.checkNotNull(NetworkModule.provideDataCacheDirectory(cacheDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
