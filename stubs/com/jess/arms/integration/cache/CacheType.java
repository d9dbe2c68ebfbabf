package com.jess.arms.integration.cache;

/**
 * Stand-in for the MVP framework's cache kinds, each with the size of its cache.
 */
public enum CacheType {
    DEFAULT(100), ACTIVITY_CACHE(80), FRAGMENT_CACHE(80), EXTRAS(500);

    private final int size;

    CacheType(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
