/*
 * A mutable map point with a name and a time value.
 */
package com.dalnonia.ianygo.fakegps.bean

import com.mapbox.geojson.Point

data class MyPoint(
    var point: Point,
    var name: String,
    var time: Long
)
