/*
 * An image view that claims every touch stream and turns it into begin, move and end callbacks.
 * Each move is reported as an offset from the point where the finger went down. The listener
 * decides what those offsets mean.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class ScaleImage : AppCompatImageView {
    var onScaledListener: OnScaledListener? = null
    var touchDownX = 0f
    var touchDownY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        // Stops parent containers from intercepting, so a scrolling parent cannot take over the
        // drag.
        this.parent?.requestDisallowInterceptTouchEvent(true)
        // The raw action is compared, so second-finger pointer actions and ACTION_CANCEL reach no
        // callback.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.touchDownX = event.x
                this.touchDownY = event.y
                onScaledListener?.onScaleBegin()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - touchDownX
                val dy = event.y - touchDownY
                onScaledListener?.onScale(dx, dy, event)
            }
            MotionEvent.ACTION_UP -> {
                onScaledListener?.onScaleEnd()
            }
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true
    }

    interface OnScaledListener {
        fun onScaleBegin()
        fun onScale(dx: Float, dy: Float, event: MotionEvent)
        fun onScaleEnd()
    }
}
