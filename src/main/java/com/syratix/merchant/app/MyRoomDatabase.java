/*
 * Room database holding the search history and preference setting tables at schema version 2,
 * opened as the file app.db through one process-wide instance.
 */
package com.syratix.merchant.app;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.dao.PreferenceSettingDao;
import app.database.dao.SearchHistoryDao;

import com.syratix.merchant.mvp.model.entity.database.PreferenceSetting;
import com.syratix.merchant.mvp.model.entity.database.SearchHistory;

@Database(entities = {SearchHistory.class, PreferenceSetting.class}, version = 2, exportSchema = false)
public abstract class MyRoomDatabase extends RoomDatabase {

  public static volatile MyRoomDatabase instance;

  public static MyRoomDatabase getInstance(Context context) {
    if (instance == null) {
      synchronized (MyRoomDatabase.class) {
        // The second null check inside the lock stops two threads that both saw null from building
        // two databases; only the first caller's context is ever used.
        if (instance == null) {
          // fallbackToDestructiveMigration means a version change with no migration path drops and
          // recreates the tables, losing stored rows.
          instance = Room.databaseBuilder(context, MyRoomDatabase.class, "app.db")
              .fallbackToDestructiveMigration()
              .build();
        }
      }
    }
    return instance;
  }

  /**
  * 搜索历史 历史记录
  */
  public abstract SearchHistoryDao getSearchHistoryDao();
  public abstract PreferenceSettingDao getPreferenceSettingDao();
}
