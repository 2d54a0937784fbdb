// Stand-in for Mapbox Maps' view annotation builder extension.
package com.mapbox.maps.viewannotation

import com.mapbox.geojson.Geometry
import com.mapbox.maps.AnnotatedFeature
import com.mapbox.maps.ViewAnnotationOptions

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry) = annotatedFeature(AnnotatedFeature(geometry))
