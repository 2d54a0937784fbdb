/*
 * Stores RouteItem rows in the SQLite `history` table through Room. The constructor prepares
 * statement adapters that bind RouteItem getters to numbered `?` parameters. insert and deleteAll
 * each run inside their own transaction that commits only if the statement succeeds. getAllEntries
 * returns LiveData that re-reads the newest 100 rows whenever Room reports the table changed.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes and updates match rows on `_time`, not on `_id`, so the timestamp is what identifies an
 * entry to those statements.
 */
public final class HistoryDao_Impl extends HistoryDao {
    /**
     * All statements and transactions below go through this database.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityInsertionAdapter insertOrIgnoreAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public HistoryDao_Impl(final RoomDatabase db) {
        this.database = db;
        // With INSERT OR REPLACE, a row that hits a uniqueness conflict is replaced rather than
        // making the insert fail.
        this.insertAdapter = new EntityInsertionAdapter(db) {
            public String createQuery() {
                // Column order fixes the parameter numbers: getTitle fills `_id`, getSubtitle
                // fills `name`, and getLongitude and getEndLongitude fill `start_lot` and
                // `end_lot`.
                return "INSERT OR REPLACE INTO `history` (`_id`,`name`,`_time`,`distance`,`start_lat`,`start_lot`,`end_lat`,`end_lot`,`type`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameters are 1-based. The three string fields become SQL NULL when null, because
            // bindString cannot take null. Numeric fields are bound as they are.
            public void bindValue(SupportSQLiteStatement stmt, RouteItem value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }

                if (value.getSubtitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubtitle());
                }

                stmt.bindLong(3, value.getTimestamp());
                stmt.bindDouble(4, value.getDistance());
                stmt.bindDouble(5, value.getLatitude());
                stmt.bindDouble(6, value.getLongitude());
                stmt.bindDouble(7, value.getEndLatitude());
                stmt.bindDouble(8, value.getEndLongitude());
                // bindLong only takes a long, so the int type is widened here; getAllEntries
                // narrows it back with getInt.
                stmt.bindLong(9, (long)value.getType());
                if (value.getJson() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getJson());
                }

            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                bindValue(stmt, (RouteItem) value);
            }
        };
        // Binds exactly like insertAdapter, but on a conflict SQLite keeps the existing row and
        // skips the new one.
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter(db) {
            public String createQuery() {
                return "INSERT OR IGNORE INTO `history` (`_id`,`name`,`_time`,`distance`,`start_lat`,`start_lot`,`end_lat`,`end_lot`,`type`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            public void bindValue(SupportSQLiteStatement stmt, RouteItem value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }

                if (value.getSubtitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubtitle());
                }

                stmt.bindLong(3, value.getTimestamp());
                stmt.bindDouble(4, value.getDistance());
                stmt.bindDouble(5, value.getLatitude());
                stmt.bindDouble(6, value.getLongitude());
                stmt.bindDouble(7, value.getEndLatitude());
                stmt.bindDouble(8, value.getEndLongitude());
                stmt.bindLong(9, (long)value.getType());
                if (value.getJson() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getJson());
                }

            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                bindValue(stmt, (RouteItem) value);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(db) {
            public String createQuery() {
                // Every row whose `_time` equals the item's timestamp matches, so two entries with
                // the same timestamp are deleted together.
                return "DELETE FROM `history` WHERE `_time` = ?";
            }

            public void bindValue(SupportSQLiteStatement stmt, RouteItem value) {
                stmt.bindLong(1, value.getTimestamp());
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                bindValue(stmt, (RouteItem) value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(db) {
            public String createQuery() {
                // All ten columns are rewritten, including `_time`. OR ABORT makes a constraint
                // violation abort the statement.
                return "UPDATE OR ABORT `history` SET `_id` = ?,`name` = ?,`_time` = ?,`distance` = ?,`start_lat` = ?,`start_lot` = ?,`end_lat` = ?,`end_lot` = ?,`type` = ?,`data` = ? WHERE `_time` = ?";
            }

            public void bindValue(SupportSQLiteStatement stmt, RouteItem value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }

                if (value.getSubtitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubtitle());
                }

                stmt.bindLong(3, value.getTimestamp());
                stmt.bindDouble(4, value.getDistance());
                stmt.bindDouble(5, value.getLatitude());
                stmt.bindDouble(6, value.getLongitude());
                stmt.bindDouble(7, value.getEndLatitude());
                stmt.bindDouble(8, value.getEndLongitude());
                stmt.bindLong(9, (long)value.getType());
                if (value.getJson() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getJson());
                }

                // The WHERE parameter is the same timestamp that parameter 3 writes, so this
                // update can never move a row to a different `_time`.
                stmt.bindLong(11, value.getTimestamp());
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                bindValue(stmt, (RouteItem) value);
            }
        };
        // A SharedSQLiteStatement compiles the SQL once and lends it out. Each acquire must be
        // paired with a release.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            public String createQuery() {
                return "delete from history";
            }
        };
    }

    /**
     * The table uses no type converters, so the list is empty.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insertEntry(Object entry) {
        // Bridges the untyped base signature; an entry that is not a RouteItem throws
        // ClassCastException here.
        return insert((RouteItem) entry);
    }

    public long insert(final RouteItem entry) {
        // Room throws here if the caller is inside a suspending transaction, where a blocking call
        // is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        long insertedId;
        try {
            // Returns the SQLite row ID that the adapter reports for the inserted row.
            insertedId = this.insertAdapter.insertAndReturnId(entry);
            this.database.setTransactionSuccessful();
        } finally {
            // If insertAndReturnId throws, setTransactionSuccessful is skipped, so ending the
            // transaction here rolls the insert back.
            this.database.endTransaction();
        }

        return insertedId;
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released after it ends, so
        // it returns to the pool even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }

    }

    @Override
    public LiveData getAllEntries() {
        // Takes no bind arguments (count 0) and returns at most 100 rows, newest `_time` first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from history order by _time desc limit 100", 0);
        // Room re-runs call() each time the `history` table is invalidated while the LiveData is
        // observed. The false argument means the query does not run inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new Callable() {
            @Override
            public void finalize() {
                // The query must outlive every re-run of call(), so it is released back to
                // RoomSQLiteQuery's pool only when this Callable is finalized.
                _statement.release();
            }

            public List call() throws Exception {
                // The false argument skips copying the cursor, and no cancellation signal is
                // passed.
                Cursor _cursor = DBUtil.query(HistoryDao_Impl.this.database, _statement, false, null);

                List entries;
                try {
                    // Column indexes are resolved once before the loop. A missing column throws
                    // instead of reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
                    int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
                    int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "start_lat");
                    int _cursorIndexOfStartLot = CursorUtil.getColumnIndexOrThrow(_cursor, "start_lot");
                    int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lat");
                    int _cursorIndexOfEndLot = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lot");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    // The list is presized to the row count, so at most 100 slots.
                    List _result = new ArrayList(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpId;
                        // Only the text columns are null-checked; numeric columns are read with
                        // the cursor's plain getters.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        double _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                        double _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
                        double _tmpStartLot = _cursor.getDouble(_cursorIndexOfStartLot);
                        double _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
                        double _tmpEndLot = _cursor.getDouble(_cursorIndexOfEndLot);
                        int _tmpType = _cursor.getInt(_cursorIndexOfType);
                        String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }

                        // Constructor arguments follow table order, so the `_id` value comes back
                        // in the slot that getTitle supplied on insert.
                        RouteItem _item = new RouteItem(_tmpId, _tmpName, _tmpTime, _tmpDistance, _tmpStartLat, _tmpStartLot, _tmpEndLat, _tmpEndLot, _tmpType, _tmpData);
                        _result.add(_item);
                    }

                    entries = _result;
                } finally {
                    // The cursor is closed even when a missing column or a read throws.
                    _cursor.close();
                }

                return entries;
            }
        });
    }
}
