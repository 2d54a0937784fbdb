package unnamed

import com.mapbox.geojson.Point

/** Simulated positions besides the mock location: the map screen listens to the joystick's steps. */
object LocationSimulator {
    fun interface Listener {
        fun onLocationChanged(nowLocation: Point)
    }
}
