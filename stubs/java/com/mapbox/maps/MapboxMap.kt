// Stand-in for Mapbox Maps' MapboxMap: keeps the camera and its bounds and projects with Web Mercator.
package com.mapbox.maps

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

data class ScreenCoordinate(val x: Double, val y: Double)

data class CameraState(val center: Point, val zoom: Double, val bearing: Double, val pitch: Double)

class MapboxMap internal constructor(private val view: MapView) {
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 3.0, 0.0, 0.0)
        private set
    private var bounds = CameraBoundsOptions.Builder().build()
    private val cameraListeners = mutableListOf<() -> Unit>()
    private val clickListeners = mutableListOf<OnMapClickListener>()

    fun setCamera(options: CameraOptions) {
        val s = cameraState
        cameraState = CameraState(
            options.center ?: s.center,
            (options.zoom ?: s.zoom).coerceIn(bounds.minZoom ?: 0.0, bounds.maxZoom ?: 22.0),
            options.bearing ?: s.bearing,
            (options.pitch ?: s.pitch).coerceAtMost(bounds.maxPitch ?: 85.0)
        )
        cameraListeners.forEach { it() }
    }

    fun setBounds(options: CameraBoundsOptions) {
        bounds = options
        setCamera(CameraOptions.Builder().build())
    }

    fun addOnCameraChangeListener(listener: () -> Unit) {
        cameraListeners.add(listener)
    }

    /** Listeners run in the order added until one returns true. */
    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
    }

    internal fun click(x: Float, y: Float) {
        val point = coordinateForPixel(ScreenCoordinate(x.toDouble(), y.toDouble()))
        clickListeners.any { it.onMapClick(point) }
    }

    /**
     * Projects a flat north-up map, ignoring bearing, pitch and padding, unlike Mapbox's
     * projection, which accounts for all three; coordinateForPixel below shares this.
     */
    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        val size = worldSize()
        val center = cameraState.center
        return ScreenCoordinate(
            view.width / 2.0 + (mercatorX(point.longitude()) - mercatorX(center.longitude())) * size,
            view.height / 2.0 + (mercatorY(point.latitude()) - mercatorY(center.latitude())) * size
        )
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val size = worldSize()
        val center = cameraState.center
        val x = mercatorX(center.longitude()) + (pixel.x - view.width / 2.0) / size
        val y = mercatorY(center.latitude()) + (pixel.y - view.height / 2.0) / size
        return Point.fromLngLat(x * 360.0 - 180.0, Math.toDegrees(atan(sinh(PI * (1 - 2 * y)))))
    }

    private fun worldSize() = 512.0 * view.resources.displayMetrics.density * 2.0.pow(cameraState.zoom)

    private fun mercatorX(longitude: Double) = (longitude + 180.0) / 360.0

    private fun mercatorY(latitude: Double): Double {
        val rad = Math.toRadians(latitude)
        return (1 - ln(tan(rad) + 1 / cos(rad)) / PI) / 2
    }
}
