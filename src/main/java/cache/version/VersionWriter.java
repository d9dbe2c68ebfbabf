/*
 * Stores, as the cache version, the version of the last migration in the list given to
 * withMigrations, and then emits 1. A null or empty list saves nothing.
 */
package cache.version;

import migration.Migration;

import cache.CacheProvider;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes the cache version
 */
public final class VersionWriter extends BaseCacheVersion {

    public List<Migration> migrations;

    @Inject
    public VersionWriter(CacheProvider cacheProvider) {
        super(cacheProvider);
    }

    public Observable<Integer> writeVersion() {
        if (migrations == null || migrations.isEmpty()) {
            return Observable.just(1);
        }
        // The last element is the highest only when the list is sorted ascending, as
        // MigrationFilter leaves it. For example, [1, 2, 3] saves 3.
        Migration migration = migrations.get(migrations.size() - 1);
        cacheProvider.save(KEY_CACHE_VERSION, migration.getVersion(), false, null);
        return Observable.just(1);
    }

    public VersionWriter withMigrations(List<Migration> migrations) {
        this.migrations = migrations;
        return this;
    }
}
