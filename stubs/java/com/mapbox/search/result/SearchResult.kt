// Stand-in for Mapbox Search SDK's SearchResult: one place the stand-in engine found.
package com.mapbox.search.result

import com.mapbox.geojson.Point

class SearchResult(val name: String, val coordinate: Point, val fullAddress: String?)
