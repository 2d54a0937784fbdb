/*
 * Relays each point reported by LocationSimulator to the map activity's view model as a Location
 * whose speed is always set to 1.
 */
package com.dalnonia.ianygo.fakegps

import com.mapbox.geojson.Point
import com.dalnonia.ianygo.fakegps.mapbox.MapActivity
import unnamed.GeoUtils
import unnamed.LocationSimulator

internal class MapLocationListener(private val mActivity: MapActivity<*>) : LocationSimulator.Listener {

    override fun onLocationChanged(nowLocation: Point) {
        val location = GeoUtils.toLocation(nowLocation).apply {
            speed = 1f
        }
        mActivity.viewModel.onLocationUpdate(location)
    }
}
