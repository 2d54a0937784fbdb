// Stand-in for Mapbox Search SDK's ReverseGeoOptions.
package com.mapbox.search

import com.mapbox.geojson.Point

class ReverseGeoOptions(val center: Point, val limit: Int = 5)
