/*
 * Loads a list of key-value dictionary entries for a given type through an RxCache provider that
 * wraps the network call. The Retrofit observable is wrapped in Observable.just, and flatMap then
 * passes it, mapped down to its data list, into CacheProviders.loadKeyValueList keyed by the type.
 * The Reply that the cache emits is unwrapped back into the plain list.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import androidx.annotation.NonNull;

import app.contract.KeyValueContract;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import app.cache.CacheProviders;

import com.jess.arms.integration.RepositoryManager;

import app.api.CommonApi;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * 公共字典管理
 */
@FragmentScope
public class CommonDictModel extends BaseModel implements KeyValueContract.Model {

    @Inject
    public CommonDictModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<KeyValueBean>> loadKeyValues(String type) {
        // The getKeyValues call is only assembled here and not subscribed; the cache provider
        // receives it and decides whether to run it or to answer from its stored copy.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class).getKeyValues(type))
                .flatMap(new Function<Observable<BaseJson<List<KeyValueBean>>>, ObservableSource<List<KeyValueBean>>>() {
                    @Override
                    public ObservableSource<List<KeyValueBean>> apply(@NonNull Observable<BaseJson<List<KeyValueBean>>> baseJsonObservable) throws Exception {
                        // DynamicKey(type) gives each dictionary type its own cache entry, so two
                        // types never overwrite each other, and EvictDynamicKey(false) keeps an
                        // existing entry instead of forcing a refresh.
                        return mRepositoryManager.obtainCacheService(CacheProviders.class)
                                .loadKeyValueList(baseJsonObservable.map(new Function<BaseJson<List<KeyValueBean>>, List<KeyValueBean>>() {
                                    @Override
                                    public List<KeyValueBean> apply(@NonNull BaseJson<List<KeyValueBean>> listBaseJson) throws Exception {
                                        // Only the data list goes into the cache; the BaseJson
                                        // wrapper is dropped before caching.
                                        return listBaseJson.getData();
                                    }
                                }), new DynamicKey(type), new EvictDynamicKey(false))
                                .map(new Function<Reply<List<KeyValueBean>>, List<KeyValueBean>>() {
                                    @Override
                                    public List<KeyValueBean> apply(@NonNull Reply<List<KeyValueBean>> listReply) throws Exception {
                                        // Reply also records where the data came from; only the
                                        // list is passed on to the caller.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
