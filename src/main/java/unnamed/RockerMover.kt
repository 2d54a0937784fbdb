package unnamed

import android.os.Handler
import android.os.Looper
import com.dalnonia.ianygo.fakegps.service.ConnectSocketService
import com.mapbox.geojson.Point

/**
 * The joystick move: every 250 ms it steps speed × 0.25 m from the last point towards the
 * joystick's angle (degrees clockwise from north), until the angle is set to -1.
 */
object RockerMover {
    /** Told of every step (the map screen's MapLocationListener). */
    var listener: LocationSimulator.Listener? = null
    private val handler = Handler(Looper.getMainLooper())
    private var angle = -1.0
    private var current: Point? = null
    private var onStep: ((Point) -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            val from = current ?: return
            val step = onStep ?: return
            val next = GeoDistance.destination(from, angle, GeoDistance.speed * 0.25)
            current = next
            MockLocationManager.setLocation(next)
            listener?.onLocationChanged(next)
            step(next)
            handler.postDelayed(this, 250L)
        }
    }

    fun isRunning() = onStep != null

    fun start(point: Point, onStep: (Point) -> Unit) {
        current = point
        this.onStep = onStep
        ConnectSocketService.start()
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 250L)
    }

    fun setAngle(angle: Double) {
        this.angle = angle
        if (angle < 0) {
            handler.removeCallbacks(tick)
            onStep = null
        }
    }
}
