/*
 * Converts Mapbox GeoJSON BoundingBox to LonLatBBox and back, pairing southwest/northeast with
 * min/max.
 */
package unnamed

import com.mapbox.geojson.BoundingBox
import com.mapbox.search.internal.bindgen.LonLatBBox

internal fun BoundingBox.toLonLatBBox(): LonLatBBox {
    return LonLatBBox(
        southwest(),
        northeast(),
    )
}

internal fun LonLatBBox.toBoundingBox(): BoundingBox {
    return BoundingBox.fromPoints(min, max)
}
