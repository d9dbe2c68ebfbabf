package app.cache;

import com.google.gson.JsonElement;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import fg.d_2;
import fg.h_2;
import fg.l_2;
import fg.q_2;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CacheProviders {

    /**
     * Both loaders carry the same one-day duration on l_2. Change them together if the two kinds
     * of data should expire alike.
     */
    @l_2(duration = 1L, timeUnit = TimeUnit.DAYS)
    Observable<q_2<List<KeyValueBean>>> loadKeyValueList(Observable<List<KeyValueBean>> lifecycle,
                                                         d_2 dirtyType, h_2 cacheKey);

    @l_2(duration = 1L, timeUnit = TimeUnit.DAYS)
    Observable<q_2<JsonElement>> loadJsonElement(Observable<JsonElement> lifecycle,
                                                         d_2 dirtyType, h_2 cacheKey);

}
