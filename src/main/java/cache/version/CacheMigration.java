/*
 * Runs a cache migration as one reactive chain: it reads the stored version, keeps the migrations
 * newer than it, gathers their data classes, evicts the cache records of those classes, and then
 * stores the newest version. Each step is a helper built in the constructor over the same cache
 * provider. Each helper is set up through a fluent setter just before its call, so the helpers
 * hold state for each run.
 */
package cache.version;

import migration.Migration;

import cache.CacheProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Provides ability to migrate caches whenever a new version of the cache should be created.
 */
public final class CacheMigration {

    public final VersionReader versionReader;
    public final MigrationClassCollector classCollector = new MigrationClassCollector();
    public final MigrationFilter migrationFilter;
    public final List<Migration> migrations;
    public final VersionWriter versionWriter;
    public final CacheEvictor evictor;

    @Inject
    public CacheMigration(CacheProvider cacheProvider, List<Migration> migrations, String key) {
        versionReader = new VersionReader(cacheProvider);
        migrationFilter = new MigrationFilter();
        this.migrations = migrations;
        versionWriter = new VersionWriter(cacheProvider);
        evictor = new CacheEvictor(cacheProvider, key);
    }

    public Observable<Integer> migrate() {
        return versionReader.readVersion()
                .flatMap(new Function<Integer, ObservableSource<List<Migration>>>() {
                    @Override
                    public ObservableSource<List<Migration>> apply(Integer version) throws Exception {
                        return migrationFilter.withVersion(version, migrations).getPendingMigrations();
                    }
                })
                .flatMap(new Function<List<Migration>, ObservableSource<List<Class>>>() {
                    @Override
                    public ObservableSource<List<Class>> apply(List<Migration> migrations) throws Exception {
                        return classCollector.setMigrations(migrations).collectClasses();
                    }
                })
                .flatMap(new Function<List<Class>, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(List<Class> classes) throws Exception {
                        return evictor.setDataClasses(classes).evictStaleRecords();
                    }
                })
                .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Integer ignored) throws Exception {
                        // This migrations is the field, which is the full list, and the filter
                        // sorted it ascending in place, so the writer saves the highest version.
                        // For example, stored version 1 with versions 3 and 2 gives pending [2, 3]
                        // and a saved version of 3.
                        return versionWriter.withMigrations(migrations).writeVersion();
                    }
                });
    }
}
