package io.rx_cache2;

/**
 * Stand-in for RxCache's exception type (RxCache is not served): the error a cache provider
 * reports when it has no data to give.
 */
public class RxCacheException extends RuntimeException {
    public RxCacheException(String message) {
        super(message);
    }
}
