package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for RxCache (not served): the settings of the app's cache of server data, as the app
 * configures it.
 */
public final class RxCache {
    private final Builder builder;

    private RxCache(Builder builder) {
        this.builder = builder;
    }

    public File getDirectory() {
        return builder.directory;
    }

    /** One cached value and the time after which it is stale (Long.MAX_VALUE: never). */
    private static final class Entry {
        final Object data;
        final long expiresAt;

        Entry(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Entry> memory = new ConcurrentHashMap<>();

    /**
     * Makes the given providers interface work: each method takes the loading Observable first,
     * then optionally a {@link DynamicKey} and an {@link EvictDynamicKey}, and returns an
     * Observable of {@link Reply}. Data is kept in memory per method and dynamic key for the
     * method's {@link LifeCache} (or until evicted).
     */
    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return load(method, args);
                });
    }

    @SuppressWarnings("unchecked")
    private Observable<Reply<Object>> load(Method method, Object[] args) {
        Observable<Object> loader = null;
        Object dynamicKey = "";
        boolean evict = false;
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Observable) {
                    loader = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    dynamicKey = ((DynamicKey) arg).getDynamicKey();
                } else if (arg instanceof EvictDynamicKey) {
                    evict = ((EvictDynamicKey) arg).evict();
                }
            }
        }
        final String key = method.getName() + "$" + dynamicKey;
        if (evict) {
            memory.remove(key);
        }
        Entry entry = memory.get(key);
        if (entry != null && entry.expiresAt > System.currentTimeMillis()) {
            return Observable.just(new Reply<>(entry.data, Source.MEMORY));
        }
        if (loader == null) {
            return Observable.error(new io.rx_cache2.RxCacheException(
                    "No data cached and no loader given for " + method.getName()));
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null
                ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        return loader.map(data -> {
            long now = System.currentTimeMillis();
            long expiresAt = lifeMillis == Long.MAX_VALUE || now + lifeMillis < now
                    ? Long.MAX_VALUE : now + lifeMillis;
            if (builder.memoryCache) {
                memory.put(key, new Entry(data, expiresAt));
            }
            return new Reply<>(data, Source.CLOUD);
        }).onErrorResumeNext((Throwable error) -> {
            // With enable(true), stale data is better than none when loading fails.
            Entry stale = memory.get(key);
            if (builder.useExpiredData && stale != null) {
                return Observable.just(new Reply<>(stale.data, Source.MEMORY));
            }
            return Observable.error(error);
        });
    }

    public static final class Builder {
        private boolean useExpiredData;
        private int version;
        private File directory;
        private GsonSpeaker converter;
        private int memoryCacheSize;
        private long diskCacheSize;
        private boolean memoryCache = true;

        /** Whether expired data may be served when the server can't be reached. */
        public Builder enable(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        public Builder version(int version) {
            this.version = version;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder converter(GsonSpeaker converter) {
            this.converter = converter;
            return this;
        }

        public Builder memoryCacheSize(int size) {
            this.memoryCacheSize = size;
            return this;
        }

        public Builder diskCacheSize(long size) {
            this.diskCacheSize = size;
            return this;
        }

        public Builder memoryCache(boolean enabled) {
            this.memoryCache = enabled;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
