package com.dalnonia.ianygo.fakegps

import com.mapbox.geojson.Point
import unnamed.LocationSimulator
import unnamed.LocationUtils

internal class MapLocationListener(private val mActivity: MainActivity) : LocationSimulator.Listener {

    /**
     * Each converted point gets a fixed speed of 1 before it reaches the handler.
     */
    override fun onLocationChanged(nowLocation: Point) {
        val element = LocationUtils.pointToLocation(nowLocation).apply {
            speed = 1f
        }
        mActivity.getLocationHandler().onLocationUpdate(element)
    }
}
