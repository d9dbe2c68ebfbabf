/*
 * Base for the cache version reader and writer: it holds their shared cache provider and the key
 * under which the version is stored.
 */
package cache.version;

import cache.CacheProvider;

public abstract class BaseCacheVersion {

    public static final String KEY_CACHE_VERSION = "key_cache_version";
    public final CacheProvider cacheProvider;

    public BaseCacheVersion(CacheProvider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }
}
