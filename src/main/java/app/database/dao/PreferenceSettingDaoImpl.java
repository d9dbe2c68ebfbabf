/*
 * Implements PreferenceSettingDao on a RoomDatabase: the constructor prepares one insertion
 * adapter and one update adapter, and each DAO method wraps its work in a Callable, so the SQL
 * runs on whatever thread subscribes. Writes run inside a transaction that commits only if the
 * adapter call returns normally. The lookup binds its argument when the method is called, then
 * reads a single row into a PreferenceSetting and turns an empty result into
 * EmptyResultSetException through createSingle.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syratix.merchant.mvp.model.entity.database.PreferenceSetting;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

/**
 * Hand-written equivalent of the PreferenceSettingDao implementation Room 2.2.5 generates
 * (annotation processing is off). room-rxjava2 is not on the class path, so RxRoom.createSingle
 * and androidx.room.EmptyResultSetException are replaced by the private createSingle below and
 * the nested EmptyResultSetException, which behave the same way. Nothing runs until the returned
 * Single/Maybe is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferenceSettingDaoImpl implements PreferenceSettingDao {
  private final RoomDatabase __db;

  // Reuses one compiled INSERT OR REPLACE statement; with the unique index on location, inserting
  // a row whose location is already stored deletes the old row and adds the new one.
  private final EntityInsertionAdapter<PreferenceSetting> __insertionAdapterOfPreferenceSetting;

  private final EntityDeletionOrUpdateAdapter<PreferenceSetting> __updateAdapterOfPreferenceSetting;

  public PreferenceSettingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferenceSetting = new EntityInsertionAdapter<PreferenceSetting>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): an unset id (0) is inserted as NULL so SQLite assigns a new one.
        return "INSERT OR REPLACE INTO `preference_setting` (`id`,`location`,`is_show`,`is_close`,`never_show`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreferenceSetting value) {
        stmt.bindLong(1, value.getId());
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        stmt.bindLong(3, value.getIsShow());
        stmt.bindLong(4, value.getIsClose());
        stmt.bindLong(5, value.getNeverShow());
      }
    };
    this.__updateAdapterOfPreferenceSetting = new EntityDeletionOrUpdateAdapter<PreferenceSetting>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new location collides with another row's unique index, the statement
        // fails, the transaction rolls back and the Maybe errors.
        return "UPDATE OR ABORT `preference_setting` SET `id` = ?,`location` = ?,`is_show` = ?,`is_close` = ?,`never_show` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreferenceSetting value) {
        stmt.bindLong(1, value.getId());
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        stmt.bindLong(3, value.getIsShow());
        stmt.bindLong(4, value.getIsClose());
        stmt.bindLong(5, value.getNeverShow());
        // Position 6 is the WHERE id, so a setting whose id matches no row changes nothing and the
        // method emits 0.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Maybe<Long> insertSetting(final PreferenceSetting setting) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Without setTransactionSuccessful, endTransaction in the finally block rolls back, so an
        // exception from the adapter leaves the table unchanged and reaches the subscriber as an
        // error.
        __db.beginTransaction();
        try {
          // The returned value is the rowid of the inserted row, emitted as the Maybe's value.
          long _result = __insertionAdapterOfPreferenceSetting.insertAndReturnId(setting);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Integer> updateSetting(final PreferenceSetting setting) {
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle runs the UPDATE and returns the rows changed, which becomes the emitted count.
          _total +=__updateAdapterOfPreferenceSetting.handle(setting);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<PreferenceSetting> findByLocation(final String location) {
    final String _sql = "SELECT * FROM preference_setting WHERE location = ? LIMIT 1";
    // The statement is acquired and bound now, when findByLocation is called, not on subscribe;
    // every subscription reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null location binds NULL, and since location = NULL is never true in SQL, the Single then
    // always fails with EmptyResultSetException.
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    return createSingle(new Callable<PreferenceSetting>() {
      @Override
      public PreferenceSetting call() throws Exception {
        // No cancellation signal is passed, and the cursor is closed in finally whether a row is
        // read or an exception is thrown.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfIsClose = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close");
          final int _cursorIndexOfNeverShow = CursorUtil.getColumnIndexOrThrow(_cursor, "never_show");
          final PreferenceSetting _result;
          // Only the first row is read; LIMIT 1 already keeps the result to one row.
          if(_cursor.moveToFirst()) {
            _result = new PreferenceSetting();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(_tmpLocation);
            final int _tmpIsShow;
            _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
            _result.setIsShow(_tmpIsShow);
            final int _tmpIsClose;
            _tmpIsClose = _cursor.getInt(_cursorIndexOfIsClose);
            _result.setIsClose(_tmpIsClose);
            final int _tmpNeverShow;
            _tmpNeverShow = _cursor.getInt(_cursorIndexOfNeverShow);
            _result.setNeverShow(_tmpNeverShow);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to RoomSQLiteQuery's pool only when this Callable is
        // garbage collected, so it stays usable for repeated subscriptions.
        _statement.release();
      }
    });
  }

  /**
   * Same as RxRoom.createSingle in room-rxjava2: the callable's value is emitted, and an empty
   * result is reported with tryOnError, so it is dropped rather than sent to RxJavaPlugins when
   * the subscriber has already disposed.
   */
  private static <T> Single<T> createSingle(final Callable<T> callable) {
    return Single.create(new SingleOnSubscribe<T>() {
      @Override
      public void subscribe(SingleEmitter<T> emitter) throws Exception {
        try {
          // Any exception other than EmptyResultSetException leaves subscribe and is delivered by
          // Single.create as an ordinary error.
          emitter.onSuccess(callable.call());
        } catch (EmptyResultSetException e) {
          emitter.tryOnError(e);
        }
      }
    });
  }

  /**
   * Stands in for androidx.room.EmptyResultSetException (room-rxjava2), which is not on the class
   * path: a Single query found no row.
   */
  public static final class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
      super(message);
    }
  }
}
