package io.rx_cache2;

/**
 * Stand-in for RxCache's EvictDynamicKey (RxCache is not served): when true, the data cached under
 * the call's DynamicKey is dropped and loaded again.
 */
public class EvictDynamicKey {
    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
