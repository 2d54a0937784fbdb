// Stand-in for Mapbox Search SDK's SearchCallback.
package com.mapbox.search

import com.mapbox.search.result.SearchResult

interface SearchCallback {
    fun onResults(results: List<SearchResult>)
    fun onError(e: Exception)
}
