/*
 * Reads and writes PreferenceSetting rows through a Room DAO taken from the app database at
 * construction, and returns each DAO call's Maybe or Single unchanged. The DAO reference is
 * dropped in onDestroy, so every data method must run before the model is destroyed.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.PreferenceContract;
import app.database.dao.PreferenceSettingDao;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.app.MyRoomDatabase;
import com.syratix.merchant.mvp.model.entity.database.PreferenceSetting;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

@FragmentScope
public class PreferenceSettingModel extends BaseModel implements PreferenceContract.Model {
    public PreferenceSettingDao preferenceDao;

    @Inject
    public PreferenceSettingModel(IRepositoryManager repositoryManager, MyRoomDatabase roomDatabase) {
        super(repositoryManager);
        preferenceDao = roomDatabase.getPreferenceSettingDao();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, any data method throws NullPointerException, because each one dereferences
        // preferenceDao directly.
        preferenceDao = null;
    }

    @Override
    public Maybe<Integer> savePreferenceCount(PreferenceSetting setting) {
        return preferenceDao.updateSetting(setting);
    }

    @Override
    public Single<PreferenceSetting> loadPreference(String location) {
        return preferenceDao.findByLocation(location);
    }

    @Override
    public Maybe<Long> savePreferenceRow(PreferenceSetting setting) {
        return preferenceDao.insertSetting(setting);
    }
}
