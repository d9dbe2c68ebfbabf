/*
 * Dagger factory for VersionReader. On each call, get takes a cache from the provider and builds a
 * new reader. The newInstance method builds a reader from a given cache, and create wraps the
 * provider.
 */
package cache.version;

import dagger.internal.Factory;

import cache.CacheProvider;

import javax.inject.Provider;

public final class VersionReader_Factory implements Factory<VersionReader> {
  public final Provider<CacheProvider> cacheProvider;

  public VersionReader_Factory(Provider<CacheProvider> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VersionReader get() {
    return new VersionReader(cacheProvider.get());
  }

  public static VersionReader newInstance(CacheProvider cacheProvider) {
    return new VersionReader(cacheProvider);
  }

  public static VersionReader_Factory create(Provider<CacheProvider> cacheProvider) {
    return new VersionReader_Factory(cacheProvider);
  }
}
