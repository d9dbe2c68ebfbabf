/*
 * Loads the stored cache version under the base class key and emits it as a single Integer.
 */
package cache.version;

import cache.CacheProvider;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Reads the cache version
 */
public final class VersionReader extends BaseCacheVersion {

    @Inject
    public VersionReader(CacheProvider cacheProvider) {
        super(cacheProvider);
    }

    public Observable<Integer> readVersion() {
        Integer version = cacheProvider.load(KEY_CACHE_VERSION, Integer.class, false, null);
        // A missing value counts as version 0, so every migration with a positive version is then
        // pending.
        return Observable.just(version != null ? version : 0);
    }
}
