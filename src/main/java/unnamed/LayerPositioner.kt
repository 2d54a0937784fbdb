/*
 * Adds style layers at a configured spot: above aboveLayerId, else below belowLayerId, else at the
 * style's default position.
 */
package unnamed

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager

class LayerPositioner(
  var style: MapboxStyleManager,
  var aboveLayerId: String?,
  var belowLayerId: String?
) {
  fun addLayer(layer: StyleLayer) {
    // When both ids are set, aboveLayerId wins and belowLayerId is ignored.
    when {
      aboveLayerId != null -> {
        layer.add(style, LayerPosition(aboveLayerId, null, null))
      }

      belowLayerId != null -> {
        layer.add(style, LayerPosition(null, belowLayerId, null))
      }

      else -> {
        layer.add(style, null)
      }
    }
  }
}
