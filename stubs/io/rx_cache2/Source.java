package io.rx_cache2;

/**
 * Stand-in for RxCache's Source (RxCache is not served): where a {@link Reply}'s data came from.
 */
public enum Source {
    MEMORY, CLOUD
}
