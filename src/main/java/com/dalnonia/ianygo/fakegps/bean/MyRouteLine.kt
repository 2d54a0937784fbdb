/*
 * Wraps a mutable list of points forming one route line.
 */
package com.dalnonia.ianygo.fakegps.bean

import com.mapbox.geojson.Point

data class MyRouteLine(
    val multiPoints: MutableList<Point>,
)
