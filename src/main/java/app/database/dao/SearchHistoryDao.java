package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syratix.merchant.mvp.model.entity.database.SearchHistory;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Search history in table search_history. keyword is unique, so saving a keyword that is already
 * stored replaces its row; the replacement gets a new, higher id and therefore sorts first.
 */
@Dao
public interface SearchHistoryDao {

    /**
     * All stored keywords, most recently saved first. Emits a (possibly empty) list.
     */
    @Query("SELECT * FROM search_history ORDER BY id DESC")
    Maybe<List<SearchHistory>> getAll();

    /**
     * Saves one keyword; an existing row with the same keyword is replaced. Emits the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Long> insertHistory(SearchHistory history);

    /**
     * Deletes every stored keyword. Completes without a value.
     */
    @Query("DELETE FROM search_history")
    Maybe<Void> deleteAll();
}
