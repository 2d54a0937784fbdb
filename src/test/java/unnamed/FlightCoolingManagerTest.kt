/*
 * Checks FlightCoolingManager's remaining cooling after a pause, a stop at the same point and a
 * move 10 km away at bearing 0. The remaining time must be positive and at most 1000 below the
 * full cooling that calcDuration gives for that distance.
 */
package unnamed

import com.mapbox.geojson.Point
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cooling of a move made after a paused move was stopped counts from the stop. */
@RunWith(RobolectricTestRunner::class)
class FlightCoolingManagerTest {
    @Test
    fun aMoveAfterAStopKeepsTheCoolingLeftSinceTheStop() {
        val stop = Point.fromLngLat(114.1, 22.3)
        val target = GeoDistance.destination(stop, 0.0, 10_000.0)
        FlightCoolingManager.startPause(stop)
        Thread.sleep(5)
        FlightCoolingManager.stopAt(stop)
        FlightCoolingManager.moveTo(target)

        val full = FlightCoolingManager.calcDuration(stop, target)
        val left = FlightCoolingManager.getRemainingCoolingTime()
        assertTrue("$left of $full", full > 0 && left in full - 1_000..full)
    }
}
