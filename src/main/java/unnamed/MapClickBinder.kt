package unnamed

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap

object MapClickBinder {
    /** Listeners run in the order added until one returns true. */
    fun addListener(map: MapboxMap, listener: (Point) -> Boolean) = map.addOnMapClickListener { listener(it) }
}
