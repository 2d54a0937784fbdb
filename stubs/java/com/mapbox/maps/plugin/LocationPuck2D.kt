// Stand-in for Mapbox Maps' 2D location puck options.
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

/**
 * Only a bearing image and scale are kept. The Mapbox puck also takes top and shadow images and
 * opacity.
 */
data class LocationPuck2D(val bearingImage: ImageHolder? = null, val scaleExpression: String? = null)
