package com.jess.arms.integration;

/**
 * Stand-in for the MVP framework's repository manager: hands out the Retrofit services and the
 * RxCache providers.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
