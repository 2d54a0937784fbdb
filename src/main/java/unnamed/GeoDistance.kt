package unnamed

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.dalnonia.ianygo.fakegps.service.ConnectSocketService
import com.mapbox.geojson.Point
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Distances on the map and the move engine. A started move walks its points in order: every
 * 250 ms it goes speed × 0.25 m further, hands the point to the mock location and to onMove, and
 * one tick after the last point it calls onFinish.
 */
object GeoDistance {
    interface MoveCallback {
        fun onMove(nowLocation: Point)
        fun onFinish()
        fun onStart()
    }

    private const val TICK_MS = 250L
    private const val EARTH_RADIUS = 6371008.8
    private val handler = Handler(Looper.getMainLooper())
    private var route: List<Point> = emptyList()
    private var callback: MoveCallback? = null
    private var segment = 0
    private var offset = 0.0
    private var paused = false

    /** Move speed in m/s, also used by the joystick. */
    var speed = 0.1
        private set

    /** Map zoom, reported by the map screen's camera. */
    var zoom = 0.0
        private set

    private val tick = object : Runnable {
        override fun run() {
            step()
            if (callback != null) handler.postDelayed(this, TICK_MS)
        }
    }

    fun distanceBetween(start: Point, end: Point): Double {
        val result = FloatArray(1)
        Location.distanceBetween(start.latitude(), start.longitude(), end.latitude(), end.longitude(), result)
        return result[0].toDouble()
    }

    fun distance(start: Point, end: Point) = distanceBetween(start, end)

    fun routeDistance(points: List<Point>) = points.zipWithNext(::distanceBetween).sum()

    /** The point [meters] away from [from] towards [bearing] (degrees clockwise from north). */
    fun destination(from: Point, bearing: Double, meters: Double): Point {
        val d = meters / EARTH_RADIUS
        val b = Math.toRadians(bearing)
        val lat = Math.toRadians(from.latitude())
        val lat2 = asin(sin(lat) * cos(d) + cos(lat) * sin(d) * cos(b))
        val lng2 = Math.toRadians(from.longitude()) + atan2(sin(b) * sin(d) * cos(lat), cos(d) - sin(lat) * sin(lat2))
        return Point.fromLngLat(Math.toDegrees(lng2), Math.toDegrees(lat2))
    }

    fun startMove(points: List<Point>, moveCallback: MoveCallback) {
        stopMove()
        route = points.toList()
        segment = 0
        offset = 0.0
        paused = false
        callback = moveCallback
        moveCallback.onStart()
        ConnectSocketService.start()
        handler.postDelayed(tick, TICK_MS)
    }

    private fun step() {
        val moveCallback = callback ?: return
        if (paused) return
        if (segment >= route.size - 1) {
            callback = null
            moveCallback.onFinish()
            return
        }
        offset += speed * TICK_MS / 1000.0
        while (segment < route.size - 1 && offset >= distanceBetween(route[segment], route[segment + 1])) {
            offset -= distanceBetween(route[segment], route[segment + 1])
            segment++
        }
        val point = if (segment >= route.size - 1) route.last() else {
            val a = route[segment]
            val b = route[segment + 1]
            val f = offset / distanceBetween(a, b)
            Point.fromLngLat(a.longitude() + (b.longitude() - a.longitude()) * f, a.latitude() + (b.latitude() - a.latitude()) * f)
        }
        MockLocationManager.setLocation(point)
        moveCallback.onMove(point)
    }

    fun pauseMove() {
        paused = true
    }

    fun resumeMove() {
        paused = false
    }

    fun stopMove() {
        handler.removeCallbacks(tick)
        callback = null
    }

    fun setMoveSpeed(speed: Double) {
        this.speed = speed
    }

    fun setRatio(zoom: Double) {
        this.zoom = zoom
    }

    /** True while a route, plan or joystick move runs (paused included). */
    fun isMockRunning() = callback != null || RockerMover.isRunning()
}
