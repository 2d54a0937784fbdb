package unnamed

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

object MapUtils {
    fun cameraPlugin(mapView: MapView) = CameraPlugin(mapView.mapboxMapDeprecated)

    class CameraPlugin(private val map: MapboxMap) {
        fun setZoomListener(listener: (Double) -> Unit) = map.addOnCameraChangeListener { listener(map.cameraState.zoom) }

        fun moveCamera(options: CameraOptions) = map.setCamera(options)

        /** The map has no animator: the camera takes its end state at once, bearing through the options' listener. */
        fun animateCamera(options: CameraOptions, animation: AnimationOptions) =
            map.setCamera(options.copy(bearing = options.bearing?.let { animation.bearingListener?.invoke(it) ?: it }))
    }
}
