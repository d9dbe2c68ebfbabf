package com.jess.arms.integration.cache;

import java.util.Set;

/**
 * Stand-in for the MVP framework's in-memory cache of a screen or of the app.
 */
public interface Cache<K, V> {

    int size();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();

    interface Factory {
        Cache build(CacheType type);
    }
}
