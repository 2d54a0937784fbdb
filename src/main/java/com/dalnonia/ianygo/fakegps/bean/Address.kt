/*
 * Pairs a map point with a name and a query string.
 */
package com.dalnonia.ianygo.fakegps.bean

import com.mapbox.geojson.Point

data class Address(
    val point: Point,
    val name: String,
    val query: String
)
