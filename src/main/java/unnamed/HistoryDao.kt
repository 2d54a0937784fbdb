package unnamed

import androidx.lifecycle.LiveData

/**
 * DAO of the `history` table; [HistoryDao_Impl] is written out by hand.
 */
abstract class HistoryDao {
    abstract fun insertEntry(entry: Any): Long

    abstract fun insert(entry: RouteItem): Long

    abstract fun deleteAll()

    /**
     * The 100 newest moves, re-queried whenever the table changes.
     */
    abstract fun getAllEntries(): LiveData<MutableList<RouteItem>>
}
