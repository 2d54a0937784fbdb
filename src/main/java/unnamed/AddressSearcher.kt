package unnamed

import com.mapbox.geojson.Point
import com.mapbox.search.ReverseGeoOptions
import com.mapbox.search.SearchCallback
import com.mapbox.search.SearchEngine
import com.mapbox.search.result.SearchResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's geocoder on the Mapbox search engine: address search, reverse geocoding and place names.
 * Callbacks arrive on the main thread.
 */
class AddressSearcher {
    private val engine = SearchEngine.createSearchEngine()

    interface Callback {
        fun onReverseResults(results: List<SearchResult>, point: Point) {}
        fun onResults(results: List<SearchResult>) {}
        fun onEmpty() {}
        fun onError(e: Exception) {}
    }

    fun search(query: String, callback: Callback) {
        engine.search(query, object : SearchCallback {
            override fun onResults(results: List<SearchResult>) {
                if (results.isEmpty()) callback.onEmpty() else callback.onResults(results)
            }

            override fun onError(e: Exception) = callback.onError(e)
        })
    }

    fun reverseGeocode(point: Point, callback: Callback) {
        engine.search(ReverseGeoOptions(point), object : SearchCallback {
            override fun onResults(results: List<SearchResult>) = callback.onReverseResults(results, point)

            override fun onError(e: Exception) = callback.onError(e)
        })
    }

    /** Name of the place at [point] ("name, country" when [detailed]), null when none is known. */
    suspend fun resolveAddress(point: Point, detailed: Boolean = false): String? =
        suspendCancellableCoroutine { cont ->
            reverseGeocode(point, object : Callback {
                override fun onReverseResults(results: List<SearchResult>, point: Point) {
                    cont.resume(results.firstOrNull()?.let { if (detailed) it.fullAddress else it.name })
                }

                override fun onError(e: Exception) = cont.resume(null)
            })
        }

    suspend fun getAddress(point: Point): String? = resolveAddress(point)
}
