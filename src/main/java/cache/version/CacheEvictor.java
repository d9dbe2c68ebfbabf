/*
 * Removes every cache entry whose stored record names one of a given list of data classes. The
 * caller sets the classes with setDataClasses and then calls evictStaleRecords, which scans all
 * keys and emits 1 when it is done.
 */
package cache.version;

import cache.CacheProvider;

import io.reactivex.Observable;
import io.rx_cache2.internal.Record;

import java.util.List;

import javax.inject.Inject;

/**
 * Evicts the stale records
 */
public final class CacheEvictor {

    public final CacheProvider cache;
    public List<Class> dataClasses;
    public final String key;

    @Inject
    public CacheEvictor(CacheProvider cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    public Observable<Integer> evictStaleRecords() {
        // An empty class list can match nothing, so the cache is not scanned at all.
        if (dataClasses.isEmpty()) {
            return Observable.just(1);
        }
        List<String> allKeys = cache.getAllKeys();
        for (String allKey : allKeys) {
            Record record = cache.getRecord(allKey, false, key);
            // The lookup with the false flag runs first, and the true flag is tried only when that
            // lookup finds nothing.
            if (record == null) {
                record = cache.getRecord(allKey, true, key);
            }
            if (matchesRecord(record)) {
                cache.evict(allKey);
            }
        }
        return Observable.just(1);
    }

    public CacheEvictor setDataClasses(List<Class> dataClasses) {
        this.dataClasses = dataClasses;
        return this;
    }

    /**
     * Records are matched by fully qualified class name, so a record matches any listed class that
     * has the same name.
     */
    public final boolean matchesRecord(Record record) {
        String dataClassName = record.getDataClassName();
        for (Class dataClass : dataClasses) {
            if (dataClass.getName().equals(dataClassName)) {
                return true;
            }
        }
        return false;
    }
}
