/*
 * Dagger factory that builds a CacheEvictor from a cache provider and a key provider. Each get
 * call asks both providers for a value and builds a new evictor, while create only wraps the two
 * providers.
 */
package cache.version;

import dagger.internal.Factory;

import cache.CacheProvider;

import javax.inject.Provider;

public final class CacheEvictor_Factory implements Factory<CacheEvictor> {
  public final Provider<CacheProvider> cacheProvider;

  public final Provider<String> keyProvider;

  public CacheEvictor_Factory(
      Provider<CacheProvider> cacheProvider, Provider<String> keyProvider) {
    this.cacheProvider = cacheProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public CacheEvictor get() {
    return new CacheEvictor(cacheProvider.get(), keyProvider.get());
  }

  public static CacheEvictor_Factory create(
      Provider<CacheProvider> cacheProvider, Provider<String> keyProvider) {
    return new CacheEvictor_Factory(cacheProvider, keyProvider);
  }
}
