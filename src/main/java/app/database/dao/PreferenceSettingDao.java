package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syratix.merchant.mvp.model.entity.database.PreferenceSetting;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Preference rows in table preference_setting, one row per location (unique index).
 */
@Dao
public interface PreferenceSettingDao {

    /**
     * The row stored for location. Errors (no value) when there is none.
     */
    @Query("SELECT * FROM preference_setting WHERE location = :location LIMIT 1")
    Single<PreferenceSetting> findByLocation(String location);

    /**
     * Inserts a row; a row already stored for the same location is replaced. Emits the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Long> insertSetting(PreferenceSetting setting);

    /**
     * Updates the row with setting's id. Emits the number of rows changed (0 or 1).
     */
    @Update
    Maybe<Integer> updateSetting(PreferenceSetting setting);
}
