/*
 * Draws the map's overlays on the canvas of a MapView. Route lines and marker bitmaps are kept in
 * two AnnotationManager lists, and the location puck is drawn by LocationComponent. Every list
 * change, puck setting, provider update and camera change calls invalidate. onDraw then projects
 * each geographic point to screen pixels through pixelForCoordinate. Lines are drawn first, then
 * markers, then the puck, so later layers cover earlier ones.
 */
package com.dalnonia.ianygo.fakegps.mapbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.appcompat.content.res.AppCompatResources
import com.mapbox.geojson.Point
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import unnamed.LineBuilder
import unnamed.LocationTracker
import unnamed.MarkerOptions

/**
 * The map screen's map: draws the route lines, the point markers and the location puck at their
 * places under the current camera.
 */
class MyMapView(context: Context, options: MapInitOptions) : MapView(context, options) {
    val pointAnnotationManager = AnnotationManager<MarkerOptions>()
    val lineAnnotationManager = AnnotationManager<LineBuilder>()
    val locationComponent = LocationComponent()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // ViewGroups skip onDraw by default; clearing that flag is what lets onDraw paint the
        // overlays.
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(0xEE, 0xF0, 0xE8))
        // Pixel positions depend on the camera, so every pan or zoom must redraw all the overlays.
        mapboxMapDeprecated.addOnCameraChangeListener { invalidate() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val density = resources.displayMetrics.density
        for (line in lineAnnotationManager.annotations) {
            // A fresh Path is built for each line; a line with no geometry yields an empty path
            // that draws nothing.
            val path = Path()
            line.line?.coordinates()?.forEachIndexed { i, point ->
                val p = mapboxMapDeprecated.pixelForCoordinate(point)
                // The first coordinate starts the path and each later one adds a segment, so a
                // one-point line shows nothing.
                if (i == 0) path.moveTo(p.x.toFloat(), p.y.toFloat()) else path.lineTo(p.x.toFloat(), p.y.toFloat())
            }
            paint.style = Paint.Style.STROKE
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            paint.color = Color.parseColor(line.lineColor)
            // lineWidth is scaled by screen density. For example, width 4 on a density 2.75 screen
            // gives an 11 px stroke.
            paint.strokeWidth = (line.lineWidth * density).toFloat()
            // Only the exact string "round" gives round joins; anything else, null included, falls
            // back to mitered corners.
            paint.strokeJoin = if (line.join == "round") Paint.Join.ROUND else Paint.Join.MITER
            canvas.drawPath(path, paint)
        }
        for (marker in pointAnnotationManager.annotations) {
            // Markers without a bitmap or a position are skipped, so the rest of the markers still
            // draw.
            val bitmap = marker.bitmap ?: continue
            val point = marker.position ?: continue
            // Offsetting by half the size centres the bitmap on the projected point. For example,
            // a 48x48 bitmap is drawn from -24,-24.
            drawCentered(canvas, point) { canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, null) }
        }
        locationComponent.draw(canvas)
    }

    private fun drawCentered(canvas: Canvas, point: Point, draw: () -> Unit) {
        val p = mapboxMapDeprecated.pixelForCoordinate(point)
        // save and restore keep the translation from carrying over into later draws.
        canvas.save()
        canvas.translate(p.x.toFloat(), p.y.toFloat())
        draw()
        canvas.restore()
    }

    /** Keeps the annotations of one kind; the map redraws when they change. */
    inner class AnnotationManager<T> {
        /**
         * A plain list that onDraw iterates on the UI thread; nothing here guards changes made
         * from other threads.
         */
        val annotations = mutableListOf<T>()

        fun create(options: T): T {
            annotations.add(options)
            // create hands back its argument, so callers can keep the options they passed as a
            // handle.
            invalidate()
            return options
        }

        fun deleteAll() {
            annotations.clear()
            invalidate()
        }
    }

    /** The location puck, drawn at the location its provider pushed last. */
    inner class LocationComponent {
        private var provider: LocationTracker? = null
        private var puck: LocationPuck2D? = null
        private var enabled = false

        fun setLocationProvider(provider: LocationTracker) {
            this.provider = provider
            // This replaces any onUpdate handler the provider already had, so each location push
            // triggers a redraw.
            provider.onUpdate = { invalidate() }
        }

        fun setLocationPuck(puck: LocationPuck2D) {
            this.puck = puck
            invalidate()
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
            invalidate()
        }

        internal fun draw(canvas: Canvas) {
            // Nothing is drawn until a provider has a location, a puck with a bearing image is set
            // and the component is enabled; each missing piece returns silently.
            val location = provider?.location ?: return
            val image = puck?.bearingImage ?: return
            if (!enabled) return
            // The drawable is resolved again on every draw from the puck's drawable id.
            val drawable = AppCompatResources.getDrawable(context, image.drawableId) ?: return
            drawCentered(canvas, Point.fromLngLat(location.longitude, location.latitude)) {
                // Bounds symmetric about zero centre the drawable on the translated location
                // point.
                drawable.setBounds(-drawable.intrinsicWidth / 2, -drawable.intrinsicHeight / 2, drawable.intrinsicWidth / 2, drawable.intrinsicHeight / 2)
                drawable.draw(canvas)
            }
        }
    }
}
