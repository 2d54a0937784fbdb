/*
 * Checks that ConnectSocketService stops itself five minutes after a GeoDistance move ends, stays
 * up while a move is running, and does not stop itself once destroyed. Time is moved forward on
 * the paused main looper with idleFor. isStoppedBySelf tells whether the service called stopSelf.
 */
package com.dalnonia.ianygo.fakegps.service

import android.content.Intent
import android.os.Looper
import com.mapbox.geojson.Point
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.GeoDistance
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConnectSocketServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Started as the move engine and the 5-second alarm start it: several times over. */
    private fun startService() = Robolectric.buildService(ConnectSocketService::class.java, Intent(app, ConnectSocketService::class.java))
        .create().apply { repeat(3) { startCommand(0, it + 1) } }

    /**
     * Ends any move left running, so it can't keep a service up in the next test.
     */
    @After
    fun stopMoving() = GeoDistance.stopMove()

    @Test
    fun theServiceStopsFiveMinutesAfterMockingEndsUnlessItResumesAndNotOnceDestroyed() {
        val service = startService()
        // Mocking resumes within the five minutes: the service stays.
        idle(2_000)
        // A move between two points on one latitude, with empty callbacks; only the fact that a
        // move is running matters here.
        GeoDistance.startMove(listOf(Point.fromLngLat(139.0, 35.0), Point.fromLngLat(139.1, 35.0)), object : GeoDistance.MoveCallback {
            override fun onMove(nowLocation: Point) {}
            override fun onFinish() {}
            override fun onStart() {}
        })
        // By now 302 s have passed since the start, more than five minutes, and the running move
        // keeps the service up.
        idle(300_000)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
        GeoDistance.stopMove()
        // This is 302 s after the move ends, more than five minutes, so the service has stopped
        // itself.
        idle(302_000)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)

        // A destroyed service leaves nothing running that would stop it later.
        val destroyed = startService().destroy()
        // The same wait after destroy finds no stopSelf call.
        idle(302_000)
        assertFalse(shadowOf(destroyed.get()).isStoppedBySelf)
    }
}
