package unnamed

import android.content.Context
import com.mapbox.geojson.Point

/** A point may be chosen unless it lies inside a limited region and the limit is still locked. */
object LocationLimitChecker {

    fun isAllowed(context: Context, point: Point): Boolean =
        LimitManager.isLimitUnlocked(context) || RegionBoundaries.all().none { region ->
            // A polygon's first ring is its outline, the others are holes.
            region.coordinates().any { rings -> inRing(point, rings[0]) && rings.drop(1).none { inRing(point, it) } }
        }

    /** Ray casting: an odd number of edge crossings to the east means inside. */
    private fun inRing(p: Point, ring: List<Point>): Boolean {
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[j]
            if ((a.latitude() > p.latitude()) != (b.latitude() > p.latitude()) &&
                p.longitude() < (b.longitude() - a.longitude()) * (p.latitude() - a.latitude()) /
                (b.latitude() - a.latitude()) + a.longitude()
            ) inside = !inside
            j = i
        }
        return inside
    }
}
