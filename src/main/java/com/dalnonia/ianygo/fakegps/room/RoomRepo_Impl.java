/*
 * Provides the Room database behind RoomRepo. createOpenHelper builds an open helper whose
 * delegate creates or drops the history and collect tables and hooks the invalidation tracker to
 * each opened database. The tracker watches those two tables, so their observers are notified on
 * writes. clearAllTables empties both tables in one transaction. Each DAO accessor creates its DAO
 * lazily, once per database instance.
 */
package com.dalnonia.ianygo.fakegps.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.BaseDao;
import unnamed.HistoryDao;
import unnamed.HistoryDao_Impl;

/**
 * Room implementation of RoomRepo, written out by hand in the generated style; createAllTables is
 * the schema of version 17. Room.databaseBuilder finds it by name.
 */
public final class RoomRepo_Impl extends RoomRepo {
    /**
     * volatile lets the double-checked creation in the accessors publish a fully built DAO to
     * other threads.
     */
    private volatile HistoryDao _historyDao;
    private volatile BaseDao _baseDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Room compares 17 with the version stored in the database to choose between creating,
        // opening and migrating. The identity hashes passed below let it detect a schema that
        // changed without a version change.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // _time is the primary key, so two rows with the same timestamp cannot coexist,
                // while _id is a plain nullable column. collect repeats the ten columns of history
                // and adds status, user_id and email.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`_id` TEXT, `name` TEXT, `_time` INTEGER NOT NULL, `distance` REAL NOT NULL, `start_lat` REAL NOT NULL, `start_lot` REAL NOT NULL, `end_lat` REAL NOT NULL, `end_lot` REAL NOT NULL, `type` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`_time`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `collect` (`_id` TEXT, `name` TEXT, `_time` INTEGER NOT NULL, `distance` REAL NOT NULL, `start_lat` REAL NOT NULL, `start_lot` REAL NOT NULL, `end_lat` REAL NOT NULL, `end_lot` REAL NOT NULL, `type` INTEGER NOT NULL, `data` TEXT, `status` INTEGER NOT NULL, `user_id` TEXT, `email` TEXT, PRIMARY KEY(`_time`))");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Room runs this when it rebuilds the schema destructively, before createAllTables
                // recreates both tables.
                db.execSQL("DROP TABLE IF EXISTS `history`");
                db.execSQL("DROP TABLE IF EXISTS `collect`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The LiveData of HistoryDao_Impl only refreshes through the tracker set up here.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "9b1c7e2f4a6d8c0e1f3a5b7d9e2c4f60", "9b1c7e2f4a6d8c0e1f3a5b7d9e2c4f60");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The factory taken from the builder configuration opens the database file named in
        // config.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only these two table names can be observed; queries on any other table would receive no
        // invalidation callbacks.
        return new InvalidationTracker(this, "history", "collect");
    }

    @Override
    public void clearAllTables() {
        // Room throws when this runs on the main thread, because the deletes block.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all; endTransaction in finally rolls back if
            // the second one throws.
            beginTransaction();
            _db.execSQL("DELETE FROM `history`");
            _db.execSQL("DELETE FROM `collect`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public HistoryDao historyDao() {
        // The unsynchronized check avoids locking after the first call, and the second check stops
        // two racing threads from each creating a DAO.
        if (_historyDao == null) {
            synchronized (this) {
                if (_historyDao == null) {
                    _historyDao = new HistoryDao_Impl(this);
                }
            }
        }
        return _historyDao;
    }

    @Override
    public BaseDao baseDao() {
        if (_baseDao == null) {
            synchronized (this) {
                if (_baseDao == null) {
                    _baseDao = new BaseDao(this);
                }
            }
        }
        return _baseDao;
    }
}
