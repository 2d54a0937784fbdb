package unnamed

import android.graphics.Bitmap
import com.mapbox.geojson.Point

/** One point marker on the map: where it stands and its icon. */
class MarkerOptions {
    var position: Point? = null
    var bitmap: Bitmap? = null
    var scale = 1.0

    fun setPoint(point: Point) = apply { position = point }
    fun setIcon(icon: Bitmap) = apply { bitmap = icon }
    fun setIconSize(size: Double) = apply { scale = size }
}
