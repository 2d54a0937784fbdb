/*
 * Collects route points in one mutable list. Every returned list is that live list, so later
 * changes show through it.
 */
package unnamed

import com.mapbox.geojson.Point

class RoutePointBuffer {
    private val points = mutableListOf<Point>()

    fun addPoint(point: Point): List<Point> {
        points.add(point)
        return points
    }

    fun addAllPoints(points: List<Point>) {
        this.points.addAll(points)
    }


    fun clearPoints() {
        points.clear()
    }

    fun getPoints(): List<Point> = points

    fun points(): List<Point> = points

    // 至少保留一个点
    fun removeLastPoint(): List<Point> {
        // Does nothing when one or no points remain.
        if (points.size >= 2) {
            points.removeAt(points.size - 1)
        }

        return points
    }
}
