package unnamed

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.dalnonia.ianygo.fakegps.bean.LatLng
import com.mapbox.geojson.Point

object GeoUtils {
    /** Where the map starts when the device has no last known location. */
    fun defaultLocation() = toLocation(Point.fromLngLat(-122.084, 37.422))

    /** A complete GPS fix at the point (time and accuracy set, as a test provider needs). */
    fun toLocation(point: Point) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = point.latitude()
        longitude = point.longitude()
        accuracy = 3f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Within 10 m of each other. */
    fun isNear(a: Location, b: Location) = a.distanceTo(b) < 10f

    /** Sets the simulated location to the teleport target. */
    fun saveTarget(target: LatLng) = MockLocationManager.setLocation(Point.fromLngLat(target.longitude!!, target.latitude!!))
}
