/*
 * Drives GeoDistance's move engine along a short L-shaped route on Robolectric's paused main
 * looper, one tick at a time. b lies 1.5 m from a at bearing 0 and c lies 3 m from b at bearing
 * 90; at 4 m/s each 250 ms tick advances 1 m, carrying leftover distance past the corner. The
 * callback records every reported point and counts finishes, and tearDown stops any move left
 * running.
 */
package unnamed

import android.os.Looper
import com.mapbox.geojson.Point
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The move engine's walk: 250 ms ticks of speed × 0.25 m along the points, then one finishing tick. */
@RunWith(RobolectricTestRunner::class)
class GeoDistanceTest {
    private val a = Point.fromLngLat(114.1, 22.3)
    private val b = GeoDistance.destination(a, 0.0, 1.5)
    private val c = GeoDistance.destination(b, 90.0, 3.0)
    private val moves = mutableListOf<Point>()
    private var finished = 0

    private val callback = object : GeoDistance.MoveCallback {
        override fun onMove(nowLocation: Point) {
            moves.add(nowLocation)
        }

        override fun onFinish() {
            finished++
        }

        override fun onStart() {
        }
    }

    @After
    fun tearDown() = GeoDistance.stopMove()

    private fun ticks(n: Int) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250L * n))

    @Test
    fun walksTheRouteOneStepPerTickAcrossCornersAndFinishesAfterTheLastPoint() {
        GeoDistance.setMoveSpeed(4.0)
        GeoDistance.startMove(listOf(a, b, c), callback)

        ticks(1)
        assertEquals(1.0, GeoDistance.distance(a, moves[0]), 0.01)
        ticks(1)
        assertEquals(0.5, GeoDistance.distance(b, moves[1]), 0.01)
        assertEquals(2.5, GeoDistance.distance(moves[1], c), 0.01)
        // The route totals 4.5 m: ticks 3 to 5 cover 1 m, 1 m and the last 0.5 m, ending exactly
        // on c.
        ticks(3)
        assertEquals(c, moves.last())
        assertEquals(0, finished)
        assertTrue(GeoDistance.isMockRunning())

        ticks(1)
        assertEquals(1, finished)
        assertFalse(GeoDistance.isMockRunning())
        ticks(4)
        assertEquals(5, moves.size)
        assertEquals(1, finished)
    }
}
