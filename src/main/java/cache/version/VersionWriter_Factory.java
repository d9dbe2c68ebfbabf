/*
 * Dagger factory for VersionWriter. On each call, get takes a cache from its provider and builds a
 * new writer. The newInstance method builds a writer from a given cache, and create wraps the
 * provider.
 */
package cache.version;

import dagger.internal.Factory;

import cache.CacheProvider;

import javax.inject.Provider;

public final class VersionWriter_Factory implements Factory<VersionWriter> {
  public final Provider<CacheProvider> cacheProvider;

  public VersionWriter_Factory(Provider<CacheProvider> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VersionWriter get() {
    return new VersionWriter(cacheProvider.get());
  }

  public static VersionWriter_Factory create(Provider<CacheProvider> cacheProvider) {
    return new VersionWriter_Factory(cacheProvider);
  }

  public static VersionWriter newInstance(CacheProvider cacheProvider) {
    return new VersionWriter(cacheProvider);
  }
}
