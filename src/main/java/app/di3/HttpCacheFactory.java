/*
 * Builds the RxCache for network responses. The proxy hands the directory and the Gson to
 * NetworkModule.provideHttpCache and throws NullPointerException with a fixed message if it
 * returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import com.google.gson.Gson;
import io.rx_cache2.internal.RxCache;

/**
 * Combines the data cache directory and the shared Gson into an RxCache. Both providers are
 * called, in that order, on every get.
 */
public final class HttpCacheFactory implements Factory<RxCache> {
  /**
   * Its File goes to provideHttpCache's cacheDir parameter, which the module marks Named
   * DataCacheDirectory.
   */
  public final Provider<File> cacheDirectoryProvider;

  /**
   * The module wraps this Gson in a GsonSpeaker converter for the cache.
   */
  public final Provider<Gson> gsonProvider;

  public HttpCacheFactory(Provider<File> cacheDirectoryProvider, Provider<Gson> gsonProvider) {
    this.cacheDirectoryProvider = cacheDirectoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RxCache get() {
    return proxyProvideHttpCache(cacheDirectoryProvider.get(), gsonProvider.get());
  }

  public static HttpCacheFactory create(Provider<File> cacheDirectoryProvider,
      Provider<Gson> gsonProvider) {
    return new HttpCacheFactory(cacheDirectoryProvider, gsonProvider);
  }

  public static RxCache proxyProvideHttpCache(File cacheDir, Gson gson) {
    return Preconditions.checkNotNull(NetworkModule.provideHttpCache(cacheDir, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
