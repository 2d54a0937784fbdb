/*
 * Room database with RouteItem and CollectEntity tables at schema version 17, exported for
 * migration tracking. Room generates the BaseDao and HistoryDao accessors.
 */
package com.dalnonia.ianygo.fakegps.room

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BaseDao
import unnamed.CollectEntity
import unnamed.HistoryDao
import unnamed.RouteItem

@Database(
    entities = [
        RouteItem::class,
        CollectEntity::class
    ],
    version = 17,
    exportSchema = true
)
abstract class RoomRepo : RoomDatabase() {
    abstract fun baseDao(): BaseDao
    abstract fun historyDao(): HistoryDao
}
