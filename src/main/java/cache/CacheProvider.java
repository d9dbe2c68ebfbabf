package cache;

import io.rx_cache2.internal.Record;

import java.util.List;

/**
 * The store the cache migrations work on: cached values saved under string keys, optionally
 * encrypted with encryptKey.
 */
public interface CacheProvider {

    /** Saves data under key, replacing any value stored there. */
    void save(String key, Object data, boolean isEncrypted, String encryptKey);

    /** The value stored under key as clazz, or null when there is none. */
    <T> T load(String key, Class<T> clazz, boolean isEncrypted, String encryptKey);

    /** The whole record stored under key, or null when there is none. */
    <T> Record<T> getRecord(String key, boolean isEncrypted, String encryptKey);

    /** Removes the value stored under key. */
    void evict(String key);

    /** The keys of all stored values. */
    List<String> getAllKeys();
}
