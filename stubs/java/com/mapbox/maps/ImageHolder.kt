// Stand-in for Mapbox Maps' ImageHolder: an image given by drawable resource.
package com.mapbox.maps

import androidx.annotation.DrawableRes

class ImageHolder private constructor(@DrawableRes val drawableId: Int) {
    companion object {
        @JvmStatic
        fun from(@DrawableRes drawableId: Int) = ImageHolder(drawableId)
    }
}
