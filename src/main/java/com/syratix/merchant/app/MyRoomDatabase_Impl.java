/*
 * Concrete Room database for MyRoomDatabase: it lazily creates one DAO of each kind, tells Room
 * how to create, drop, open and check the two tables, and sets up change tracking over them.
 * createOpenHelper wraps a RoomOpenHelper delegate in the SQLite open helper supplied by the
 * configuration. Room calls createAllTables on a new file, dropAllTables on destructive migration
 * and validateMigration after a migration. clearAllTables wipes both tables' rows while keeping
 * their schema.
 */
package com.syratix.merchant.app;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.PreferenceSettingDao;
import app.database.dao.PreferenceSettingDaoImpl;
import app.database.dao.SearchHistoryDao;
import app.database.dao.SearchHistoryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Volatile so the unlocked null check in the getter sees a fully published instance from another
   * thread.
   */
  public volatile SearchHistoryDao searchHistoryDao;

  public volatile PreferenceSettingDao preferenceSettingDao;

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      // Locking on the database and checking again means at most one SearchHistoryDaoImpl is built
      // per database, even when several threads miss the cache at once.
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  @Override
  public PreferenceSettingDao getPreferenceSettingDao() {
    if (preferenceSettingDao != null) {
      return preferenceSettingDao;
    } else {
      // Same double-checked creation as the search history DAO, sharing the same lock on this
      // database.
      synchronized(this) {
        if(preferenceSettingDao == null) {
          preferenceSettingDao = new PreferenceSettingDaoImpl(this);
        }
        return preferenceSettingDao;
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 here must match the @Database version; the two strings at the end are the expected
    // identity hash and the legacy hash, which RoomOpenHelper checks against the value stored in
    // room_master_table when opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT)");
        // The unique index rejects a second row with the same keyword; SQLite treats NULLs as
        // distinct, so several rows with a null keyword can still coexist.
        _db.execSQL("CREATE UNIQUE INDEX `index_search_history_keyword` ON `search_history` (`keyword`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preference_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `location` TEXT, `is_show` INTEGER NOT NULL, `is_close` INTEGER NOT NULL, `never_show` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_preference_setting_location` ON `preference_setting` (`location`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity string that later opens compare against; INSERT OR
        // REPLACE keeps exactly one such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9cf8d979a573b6834ff301c6b39c6b1d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten by
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `preference_setting`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks can be null when no callback was added, in which case the loop is skipped.
        if (MyRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MyRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            MyRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored on the instance before the invalidation tracker is set up on it;
        // the callbacks in mCallbacks run after both.
        MyRoomDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (MyRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MyRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            MyRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes leftover FTS content-sync triggers after a migration; neither table here is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks that the tables on disk match the entity definitions after a migration
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, not-null and primary-key position: id is NOT NULL and
        // the first key column, while keyword is nullable and outside the key.
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(1);
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_keyword", true, Arrays.asList("keyword")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        // TableInfo equality covers name, columns, foreign keys and indices, so a missing unique
        // index fails this check just as a wrong column would.
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle search_history(com.syratix.merchant.mvp.model.entity.database.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPreferenceSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsPreferenceSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPreferenceSetting.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsPreferenceSetting.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0));
        _columnsPreferenceSetting.put("is_close", new TableInfo.Column("is_close", "INTEGER", true, 0));
        _columnsPreferenceSetting.put("never_show", new TableInfo.Column("never_show", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferenceSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferenceSetting = new HashSet<TableInfo.Index>(1);
        _indicesPreferenceSetting.add(new TableInfo.Index("index_preference_setting_location", true, Arrays.asList("location")));
        final TableInfo _infoPreferenceSetting = new TableInfo("preference_setting", _columnsPreferenceSetting, _foreignKeysPreferenceSetting, _indicesPreferenceSetting);
        final TableInfo _existingPreferenceSetting = TableInfo.read(_db, "preference_setting");
        if (! _infoPreferenceSetting.equals(_existingPreferenceSetting)) {
          throw new IllegalStateException("Migration didn't properly handle preference_setting(com.syratix.merchant.mvp.model.entity.database.PreferenceSetting).\n"
                  + " Expected:\n" + _infoPreferenceSetting + "\n"
                  + " Found:\n" + _existingPreferenceSetting);
        }
      }
    }, "9cf8d979a573b6834ff301c6b39c6b1d", "865751dc62d340e965826bcc75446d40");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no shadow tables and no views; only the two named tables are watched for
    // changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "search_history","preference_setting");
  }

  // Deletes every row of both tables, then checkpoints the WAL and vacuums outside a transaction
  @Override
  public void clearAllTables() {
    // Both DELETEs run between beginTransaction() and setTransactionSuccessful(); the finally block still runs endTransaction(), the checkpoint and
    // the VACUUM check when a DELETE throws.
    super.assertNotMainThread();
    // The writable database is fetched once and reused for the deletes, the checkpoint and the
    // VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `preference_setting`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint copies WAL contents back into the main file, and its cursor is closed
      // at once since no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still
      // open, for example when this call was nested in another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
