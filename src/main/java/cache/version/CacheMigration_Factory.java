/*
 * Dagger factory for CacheMigration that holds providers for the cache, the migration list and the
 * key. Each get call pulls one value from each provider and builds a new migration object,
 * together with its own fresh set of helpers. The create method only wraps the three providers.
 */
package cache.version;

import dagger.internal.Factory;

import migration.Migration;

import cache.CacheProvider;

import java.util.List;

import javax.inject.Provider;

public final class CacheMigration_Factory implements Factory<CacheMigration> {
  public final Provider<CacheProvider> cacheProvider;

  public final Provider<List<Migration>> migrationsProvider;

  public final Provider<String> keyProvider;

  public CacheMigration_Factory(
      Provider<CacheProvider> cacheProvider,
      Provider<List<Migration>> migrationsProvider, Provider<String> keyProvider) {
    this.cacheProvider = cacheProvider;
    this.migrationsProvider = migrationsProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public CacheMigration get() {
    return new CacheMigration(
        cacheProvider.get(), migrationsProvider.get(), keyProvider.get());
  }

  public static CacheMigration_Factory create(
      Provider<CacheProvider> cacheProvider,
      Provider<List<Migration>> migrationsProvider, Provider<String> keyProvider) {
    return new CacheMigration_Factory(cacheProvider, migrationsProvider, keyProvider);
  }
}
