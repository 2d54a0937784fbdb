package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room DAO for the `collect` table (favourites), written out by hand like HistoryDao_Impl. Rows
 * match by `_time`. The lists shown to the user leave out type -1 rows, which are deleted locally
 * but not yet on the server.
 */
public final class BaseDao {
    private static final String COLUMNS = "`_id`,`name`,`_time`,`distance`,`start_lat`,`start_lot`,`end_lat`,`end_lot`,`type`,`data`,`status`,`user_id`,`email`";

    private final RoomDatabase database;

    public BaseDao(final RoomDatabase db) {
        this.database = db;
    }

    public List<CollectEntity> queryAll(String email) {
        return query("select * from collect where email = ? and type != -1 order by _time desc", email);
    }

    public List<CollectEntity> queryByName(String email, String name) {
        return query("select * from collect where email = ? and type != -1 and name like ? order by _time desc", email, name);
    }

    public List<CollectEntity> queryByLocation(String email, String longitude, String latitude) {
        return query("select * from collect where email = ? and type != -1 and start_lot like ? and start_lat like ? order by _time desc", email, longitude, latitude);
    }

    public List<CollectEntity> getFavorites() {
        return query("select * from collect where type != -1");
    }

    public List<CollectEntity> getCoordinates() {
        return query("select * from collect where type = 1");
    }

    public List<CollectEntity> getRoutes() {
        return query("select * from collect where type in (2, 3)");
    }

    /**
     * Every row, type -1 included, for the sync.
     */
    public List<CollectEntity> getAllRoutes() {
        return query("select * from collect");
    }

    public CollectEntity findByCoordinate(double latitude, double longitude) {
        return first(query("select * from collect where type = 1 and start_lat = ? and start_lot = ? limit 1", latitude, longitude));
    }

    public CollectEntity findByTimestamp(long timestamp) {
        return first(query("select * from collect where _time = ? limit 1", timestamp));
    }

    /**
     * Rows of this time that are uploading or uploaded (status 1 or 2); 0 means the row is new to
     * the server.
     */
    public int countByTimestamp(long timestamp) {
        Cursor cursor = database.query("select count(*) from collect where _time = ? and status != 0", new Object[]{timestamp});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void insert(CollectEntity entity) {
        execute("INSERT OR REPLACE INTO `collect` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)", values(entity));
    }

    public void insertAll(List<CollectEntity> entities) {
        database.beginTransaction();
        try {
            for (CollectEntity entity : entities) {
                insert(entity);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void update(CollectEntity entity) {
        Object[] args = Arrays.copyOf(values(entity), 14);
        args[13] = entity.getTimestamp();
        execute("UPDATE OR ABORT `collect` SET `_id` = ?,`name` = ?,`_time` = ?,`distance` = ?,`start_lat` = ?,`start_lot` = ?,`end_lat` = ?,`end_lot` = ?,`type` = ?,`data` = ?,`status` = ?,`user_id` = ?,`email` = ? WHERE `_time` = ?", args);
    }

    public void clear() {
        execute("delete from collect");
    }

    public void deleteByTimestamp(long timestamp) {
        execute("delete from collect where _time = ?", timestamp);
    }

    public void deleteById(String id) {
        execute("delete from collect where _id = ?", id);
    }

    /**
     * Hides the row as type -1 until the server confirms the delete.
     */
    public void markDeleted(long timestamp) {
        execute("update collect set type = -1 where _time = ?", timestamp);
    }

    private static Object[] values(CollectEntity e) {
        return new Object[]{e.getId(), e.getName(), e.getTimestamp(), e.getDistance(), e.getLatitude(), e.getLongitude(),
                e.getEndLatitude(), e.getEndLongitude(), e.getType(), e.getData(), e.getStatus(), e.getUserId(), e.getEmail()};
    }

    private static CollectEntity first(List<CollectEntity> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private void execute(String sql, Object... args) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.database.compileStatement(sql);
        SimpleSQLiteQuery.bind(stmt, args);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    private List<CollectEntity> query(String sql, Object... args) {
        this.database.assertNotSuspendingTransaction();
        Cursor c = this.database.query(sql, args);
        try {
            List<CollectEntity> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                result.add(new CollectEntity(c.getString(c.getColumnIndexOrThrow("_id")), c.getString(c.getColumnIndexOrThrow("name")),
                        c.getLong(c.getColumnIndexOrThrow("_time")), c.getDouble(c.getColumnIndexOrThrow("distance")),
                        c.getDouble(c.getColumnIndexOrThrow("start_lat")), c.getDouble(c.getColumnIndexOrThrow("start_lot")),
                        c.getDouble(c.getColumnIndexOrThrow("end_lat")), c.getDouble(c.getColumnIndexOrThrow("end_lot")),
                        c.getInt(c.getColumnIndexOrThrow("type")), c.getString(c.getColumnIndexOrThrow("data")),
                        c.getInt(c.getColumnIndexOrThrow("status")), c.getString(c.getColumnIndexOrThrow("user_id")),
                        c.getString(c.getColumnIndexOrThrow("email"))));
            }
            return result;
        } finally {
            c.close();
        }
    }
}
