// Stand-in for Mapbox Maps' MapView: a plain FrameLayout over MapboxMap; drags pan the camera and a tap goes to the map's click listeners.
package com.mapbox.maps

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class MapInitOptions(val context: Context)

open class MapView(context: Context, options: MapInitOptions) : FrameLayout(context) {
    val mapboxMapDeprecated = MapboxMap(this)
    val viewAnnotationManager = ViewAnnotationManager(this)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Handles only one-finger pan and tap: there is no pinch zoom, rotation, fling or double-tap
     * zoom as there is in Mapbox's map gestures.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y; lastX = downX; lastY = downY }
            MotionEvent.ACTION_MOVE -> {
                val center = ScreenCoordinate(width / 2.0 - (event.x - lastX), height / 2.0 - (event.y - lastY))
                mapboxMapDeprecated.setCamera(CameraOptions.Builder().center(mapboxMapDeprecated.coordinateForPixel(center)).build())
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (abs(event.x - downX) < slop && abs(event.y - downY) < slop) mapboxMapDeprecated.click(event.x, event.y)
            }
        }
        return true
    }
}
