/*
 * Nullable latitude and longitude; @Keep stops code shrinking from renaming or removing this
 * class.
 */
package com.dalnonia.ianygo.fakegps.bean

import androidx.annotation.Keep

@Keep
class LatLng {
    var latitude: Double? = null

    var longitude: Double? = null

    override fun toString(): String {
        return "LatLng(latitude=$latitude, longitude=$longitude)"
    }
}
