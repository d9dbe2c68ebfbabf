package io.rx_cache2.internal;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for RxCache's stored record (RxCache is not served): one cached value together with
 * the name of its data class, the time it was saved and how long it stays fresh.
 */
public final class Record<T> {
    private final T data;
    private final String dataClassName;
    private final long timeAtWhichWasPersisted;
    private final Long lifeTime;

    public Record(T data) {
        this(data, null);
    }

    /** lifeTime in milliseconds; null or 0 means the record never expires. */
    public Record(T data, Long lifeTime) {
        this.data = data;
        this.dataClassName = classNameOf(data);
        this.timeAtWhichWasPersisted = System.currentTimeMillis();
        this.lifeTime = lifeTime;
    }

    /**
     * The class of the stored value; for a collection or map, the class of its first element or
     * value, so records can be matched by the type they hold.
     */
    private static String classNameOf(Object data) {
        if (data == null) {
            return null;
        }
        Object sample = data;
        if (data instanceof Collection && !((Collection<?>) data).isEmpty()) {
            sample = ((Collection<?>) data).iterator().next();
        } else if (data instanceof Map && !((Map<?, ?>) data).isEmpty()) {
            sample = ((Map<?, ?>) data).values().iterator().next();
        } else if (data.getClass().isArray() && java.lang.reflect.Array.getLength(data) > 0) {
            sample = java.lang.reflect.Array.get(data, 0);
        }
        return sample == null ? data.getClass().getName() : sample.getClass().getName();
    }

    public T getData() {
        return data;
    }

    public String getDataClassName() {
        return dataClassName;
    }

    public long getTimeAtWhichWasPersisted() {
        return timeAtWhichWasPersisted;
    }

    public Long getLifeTime() {
        return lifeTime;
    }

    /** Whether the record's life time has passed. */
    public boolean isExpired() {
        return lifeTime != null && lifeTime > 0
                && System.currentTimeMillis() - timeAtWhichWasPersisted > lifeTime;
    }
}
