/*
 * Checks the Room DAOs behind LocationDatabaseHelper.roomRepo. History keeps only the 100 newest
 * rows, newest first, with their fields stored unchanged. Favourite queries return only the given
 * email's rows and leave out rows of type -1.
 */
package com.dalnonia.ianygo.fakegps.room

import com.dalnonia.ianygo.fakegps.ui.activity.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectEntity
import unnamed.LocationDatabaseHelper
import unnamed.RouteItem

@RunWith(RobolectricTestRunner::class)
class RoomRepoTest {
    private val repo get() = LocationDatabaseHelper.roomRepo!!

    @Test
    fun historyHoldsTheNewest100MovesWithTheirFields() {
        val dao = repo.historyDao()
        // Inserts 101 rows with timestamps 1 to 101 and a distance of 10 × i.
        for (i in 1..101) dao.insert(RouteItem("", "move $i", i.toLong(), 10.0 * i, 35.0, 139.0, 36.0, 140.0, 2, null))
        val live = dao.getAllEntries()
        // Room's LiveData only runs its query while observed, so an empty observer is attached
        // before waiting.
        live.observeForever {}
        waitUntil { live.value != null }

        val rows = live.value!!
        // 101 down to 2 is 100 rows: the oldest row, with timestamp 1, is gone.
        assertEquals((101L downTo 2L).toList(), rows.map { it.timestamp })
        val newest = rows.first()
        // 1010.0 is 10.0 × 101, the newest row's distance.
        assertEquals(listOf(1010.0, 35.0, 139.0, 36.0, 140.0),
            listOf(newest.distance, newest.latitude, newest.longitude, newest.endLatitude, newest.endLongitude))
    }

    @Test
    fun favouritesListOnlyTheUsersRowsNotPendingDelete() {
        fun favourite(time: Long, type: Int, email: String, lat: Double) =
            CollectEntity("", "n$time", time, 0.0, lat, 139.5, lat, 139.5, type, "", 0, "", email)
        val dao = repo.baseDao()
        dao.insertAll(listOf(favourite(1, 1, "a@x", 35.1), favourite(2, 2, "a@x", 35.2),
            favourite(3, 1, "b@x", 35.1), favourite(4, -1, "a@x", 35.1)))

        // Row 3 (another email) and row 4 (type -1) are left out; the rest come newest first.
        assertEquals(listOf(2L, 1L), dao.queryAll("a@x").map { it.timestamp })
        // The % wildcards match by substring; row 4 matches both patterns too but is still left
        // out.
        assertEquals(listOf(1L), dao.queryByLocation("a@x", "%139.5%", "%35.1%").map { it.timestamp })
        assertEquals(listOf(2L), dao.queryByName("a@x", "%2%").map { it.timestamp })
    }
}
