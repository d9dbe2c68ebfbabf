package app.cache;

import com.google.gson.JsonElement;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CacheProviders {

    /**
     * Both loaders carry the same one-day duration on LifeCache. Change them together if the two kinds
     * of data should expire alike.
     */
    @LifeCache(duration = 1L, timeUnit = TimeUnit.DAYS)
    Observable<Reply<List<KeyValueBean>>> loadKeyValueList(Observable<List<KeyValueBean>> lifecycle,
                                                         DynamicKey dirtyType, EvictDynamicKey cacheKey);

    @LifeCache(duration = 1L, timeUnit = TimeUnit.DAYS)
    Observable<Reply<JsonElement>> loadJsonElement(Observable<JsonElement> lifecycle,
                                                         DynamicKey dirtyType, EvictDynamicKey cacheKey);

}
