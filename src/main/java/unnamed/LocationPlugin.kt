/*
 * Hands out a MyMapView's location component through one shared accessor.
 */
package unnamed

import com.dalnonia.ianygo.fakegps.mapbox.MyMapView

object LocationPlugin {
    fun getLocationComponent(mapView: MyMapView) = mapView.locationComponent
}
