// Stand-in for Mapbox Search SDK's SearchEngine: Mapbox's search server can't be had, so forward search matches
// the query against the place list in Places.kt and reverse geocoding returns the nearest places; callbacks run
// on the main thread, as the SDK's do.
package com.mapbox.search

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchResult
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class SearchEngine private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    private val places = PLACES.trim().lines().map { line ->
        val (name, country, lat, lng) = line.split('|')
        SearchResult(name, Point.fromLngLat(lng.toDouble(), lat.toDouble()), "$name, $country")
    }

    /** Places whose name or "name, country" contains [query], names starting with it first. */
    fun search(query: String, callback: SearchCallback) {
        val q = query.trim()
        val found = if (q.isEmpty()) emptyList() else places
            .filter { it.fullAddress!!.contains(q, ignoreCase = true) }
            .sortedBy { !it.name.startsWith(q, ignoreCase = true) }
        handler.post { callback.onResults(found) }
    }

    /** Up to [ReverseGeoOptions.limit] places within [RADIUS_KM] of the center, nearest first. */
    fun search(options: ReverseGeoOptions, callback: SearchCallback) {
        // Beyond RADIUS_KM of every listed place this gives an empty list. The SDK resolves any
        // point to an address.
        val found = places.map { it to distanceKm(options.center, it.coordinate) }
            .filter { it.second <= RADIUS_KM }
            .sortedBy { it.second }
            .take(options.limit)
            .map { it.first }
        handler.post { callback.onResults(found) }
    }

    private fun distanceKm(a: Point, b: Point): Double {
        val dLat = Math.toRadians(b.latitude() - a.latitude())
        val dLng = Math.toRadians(b.longitude() - a.longitude())
        val h = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(a.latitude())) * cos(Math.toRadians(b.latitude())) * sin(dLng / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(h))
    }

    companion object {
        private const val RADIUS_KM = 50.0

        @JvmStatic
        fun createSearchEngine(): SearchEngine = SearchEngine()
    }
}
