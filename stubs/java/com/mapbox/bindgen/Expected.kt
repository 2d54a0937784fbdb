// Stand-in for Mapbox bindgen's Expected: either a value or an error.
package com.mapbox.bindgen

class Expected<E, V>(val error: E?, val value: V?)
