/*
 * Implements SearchHistoryDao on a RoomDatabase with a reusable insertion adapter and a shared
 * DELETE statement, both built in the constructor. Each method returns a Maybe.fromCallable, so
 * the SQL runs on the subscribing thread; writes commit only when setTransactionSuccessful is
 * reached, and the read maps every cursor row to a SearchHistory.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syratix.merchant.mvp.model.entity.database.SearchHistory;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Hand-written equivalent of the SearchHistoryDao implementation Room 2.2.5 generates (annotation
 * processing is off). The Rx return types use plain RxJava factories, as Room does for Maybe, so
 * room-rxjava2 is not needed. Nothing runs until the returned Maybe is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  // One compiled DELETE statement that acquire and release hand out for reuse across deleteAll
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE on the unique keyword: saving "shoes" twice deletes the first row and
    // inserts a new one with a fresh id.
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): an unset id (0) is inserted as NULL so SQLite assigns a new one.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public Maybe<Long> insertHistory(final SearchHistory history) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid of the inserted row; an exception skips
          // setTransactionSuccessful, so endTransaction rolls back.
          long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(history);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Void> deleteAll() {
    return Maybe.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning null makes Maybe.fromCallable complete without a value.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<SearchHistory>> getAll() {
    final String _sql = "SELECT * FROM search_history ORDER BY id DESC";
    // Zero bind arguments; the statement is acquired when getAll is called, not on subscribe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // The list is sized from the row count; an empty table yields an empty list, which the
          // Maybe still emits as a value rather than completing empty.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          // moveToNext from before the first row visits every row in the order the query sorted
          // them.
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item.setKeyword(_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is garbage collected, so repeated
      // subscriptions can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
