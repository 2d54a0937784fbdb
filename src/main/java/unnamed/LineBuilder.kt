package unnamed

import com.mapbox.geojson.LineString

/** One line on the map: its geometry, colour (#RRGGBB), width in dp and join. */
class LineBuilder {
    var line: LineString? = null
    var lineColor = "#000000"
    var lineWidth = 1.0
    var join = LineStyles.ROUTE_JOIN

    fun setGeometry(geometry: LineString) = apply { line = geometry }
    fun setColor(color: String) = apply { lineColor = color }
    fun setWidth(width: Double) = apply { lineWidth = width }
    fun setJoinType(joinType: String) = apply { join = joinType }
}
