package io.rx_cache2;

/**
 * Stand-in for RxCache's DynamicKey (RxCache is not served): the key that keeps apart the data a
 * provider caches for different arguments.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
