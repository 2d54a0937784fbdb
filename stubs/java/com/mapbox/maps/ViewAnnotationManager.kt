// Stand-in for Mapbox Maps' view annotations: views inflated into the map view and kept over their geometry as the camera moves.
package com.mapbox.maps

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point

enum class ViewAnnotationAnchor { BOTTOM }

class ViewAnnotationAnchorConfig(val anchor: ViewAnnotationAnchor?, val offsetY: Double) {
    class Builder {
        private var anchor: ViewAnnotationAnchor? = null
        private var offsetY = 0.0
        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun offsetY(offsetY: Double) = apply { this.offsetY = offsetY }
        fun build() = ViewAnnotationAnchorConfig(anchor, offsetY)
    }
}

class AnnotatedFeature(val geometry: Geometry)

class ViewAnnotationOptions(
    val annotatedFeature: AnnotatedFeature?,
    val allowOverlap: Boolean,
    val allowOverlapWithPuck: Boolean,
    val variableAnchors: List<ViewAnnotationAnchorConfig>
) {
    class Builder {
        private var annotatedFeature: AnnotatedFeature? = null
        private var allowOverlap = false
        private var allowOverlapWithPuck = false
        private var variableAnchors = listOf<ViewAnnotationAnchorConfig>()
        fun annotatedFeature(feature: AnnotatedFeature) = apply { annotatedFeature = feature }
        fun allowOverlap(allow: Boolean) = apply { allowOverlap = allow }
        fun allowOverlapWithPuck(allow: Boolean) = apply { allowOverlapWithPuck = allow }
        fun variableAnchors(anchors: List<ViewAnnotationAnchorConfig>) = apply { variableAnchors = anchors }
        fun build() = ViewAnnotationOptions(annotatedFeature, allowOverlap, allowOverlapWithPuck, variableAnchors)
    }
}

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val views = LinkedHashMap<View, ViewAnnotationOptions>()
    val annotations: Map<View, ViewAnnotationOptions> get() = views

    init {
        mapView.mapboxMapDeprecated.addOnCameraChangeListener { views.keys.forEach(::place) }
    }

    fun addViewAnnotation(@LayoutRes layoutId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(layoutId, mapView, false)
        views[view] = options
        mapView.addView(view)
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> place(v) }
        place(view)
        return view
    }

    fun removeViewAnnotation(view: View): Boolean {
        mapView.removeView(view)
        return views.remove(view) != null
    }

    fun removeAllViewAnnotations() {
        views.keys.forEach(mapView::removeView)
        views.clear()
    }

    /** Centres the view on its point, or puts its bottom edge there (raised by offsetY) for a BOTTOM anchor. */
    private fun place(view: View) {
        val options = views[view] ?: return
        val point = options.annotatedFeature?.geometry as? Point ?: return
        val pixel = mapView.mapboxMapDeprecated.pixelForCoordinate(point)
        // In this stub, only the first anchor config is used and allowOverlap is ignored. Mapbox
        // instead picks among all variableAnchors to fit the view, and hides an annotation that
        // would overlap another when allowOverlap is false.
        val anchor = options.variableAnchors.firstOrNull()
        view.x = (pixel.x - view.width / 2.0).toFloat()
        view.y = if (anchor?.anchor == ViewAnnotationAnchor.BOTTOM) {
            (pixel.y - view.height - anchor.offsetY).toFloat()
        } else {
            (pixel.y - view.height / 2.0 - (anchor?.offsetY ?: 0.0)).toFloat()
        }
    }
}
