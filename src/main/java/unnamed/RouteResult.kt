package unnamed

import com.mapbox.geojson.Point

/** A route from the routing server: its length in metres and its points. */
data class RouteResult(val distance: Double, val points: List<Point>)
