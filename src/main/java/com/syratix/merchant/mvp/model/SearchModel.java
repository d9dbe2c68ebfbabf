/*
 * Combines a network source and a local one for the search screen. Hot brands come from SearchApi
 * through extractBrandList, while search history is read, inserted and cleared through the Room
 * DAO taken from the injected database. The history methods return the DAO's Maybe directly, so
 * their threading and completion follow the DAO.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.SearchHistoryContract;

import app.api.SearchApi;

import app.database.dao.SearchHistoryDao;

import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.app.MyRoomDatabase;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.database.SearchHistory;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SearchModel extends BaseModel implements SearchHistoryContract.Model {

    /**
     * Obtained once in the constructor and cleared in onDestroy, so any history call made after
     * destroy fails with a NullPointerException.
     */
    public SearchHistoryDao historyDao;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager, MyRoomDatabase roomDatabase) {
        super(repositoryManager);
        historyDao = roomDatabase.getSearchHistoryDao();
    }

    /**
     * Raw List cast that does not check the element type, so a mismatch only surfaces where the
     * elements are read as BaseBrand.
     */
    public static List extractBrandList(BaseJson baseJson) throws Exception {
        return (List) baseJson.getData();
    }


    @Override
    public Observable<List<BaseBrand>> fetchSearchBrands() {
        return mRepositoryManager.obtainRetrofitService(SearchApi.class)
                .getHotBrands()
                .map(SearchModel::extractBrandList);
    }

    @Override
    public Maybe<List<SearchHistory>> fetchSearchHistories() {
        return historyDao.getAll();
    }

    @Override
    public Maybe<Long> saveSearchHistory(SearchHistory history) {
        return historyDao.insertHistory(history);
    }

    @Override
    public Maybe<Void> clearSearchHistory() {
        return historyDao.deleteAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.historyDao = null;
    }

}
