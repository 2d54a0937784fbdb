/*
 * Converts a location to a GeoJSON point, passing longitude first as fromLngLat expects.
 */
package unnamed

import com.mapbox.common.location.Location
import com.mapbox.geojson.Point

fun Location.toPoint(): Point {
    return Point.fromLngLat(longitude, latitude)
}
