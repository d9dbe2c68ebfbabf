package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Stand-in for the MVP framework's repository manager: creates each Retrofit service and each
 * RxCache providers interface once and keeps it.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private RxCache rxCache;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, Object> cacheServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    /** The cache is kept in memory only when the app gave none. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object instance = cacheServices.get(cache);
        if (instance == null) {
            if (rxCache == null) {
                rxCache = new RxCache.Builder().build();
            }
            instance = rxCache.using(cache);
            cacheServices.put(cache, instance);
        }
        return (T) instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }
}
