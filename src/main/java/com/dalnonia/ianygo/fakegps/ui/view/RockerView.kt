package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.dalnonia.ianygo.fakegps.R
import kotlin.math.atan2
import kotlin.math.hypot
import unnamed.AppPrefs

/**
 * The joystick pad, sized by the rocker size setting. Dragging the knob reports its angle in
 * degrees clockwise from up (north).
 */
class RockerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    interface OnAngleChangeListener {
        fun onStart()
        fun onAngleChanged(angle: Double)
        fun onFinish()
    }

    private var listener: OnAngleChangeListener? = null
    private val pad = AppCompatResources.getDrawable(context, R.mipmap.rocker)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xCC4C69FF.toInt() }
    private var knobX = 0f
    private var knobY = 0f

    fun setOnAngleChangeListener(listener: OnAngleChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = AppPrefs.getInstance().getRockerSize()
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        pad?.setBounds(0, 0, width, height)
        pad?.draw(canvas)
        canvas.drawCircle(width / 2f + knobX, height / 2f + knobY, width / 6f, knobPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                listener?.onStart()
                moveKnob(dx, dy)
            }
            MotionEvent.ACTION_MOVE -> moveKnob(dx, dy)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                knobX = 0f
                knobY = 0f
                invalidate()
                listener?.onFinish()
            }
        }
        return true
    }

    /** The knob follows the finger but stays on the pad. */
    private fun moveKnob(dx: Float, dy: Float) {
        val distance = hypot(dx, dy)
        val k = if (distance > width / 3f) width / 3f / distance else 1f
        knobX = dx * k
        knobY = dy * k
        invalidate()
        if (distance > 0f) listener?.onAngleChanged((Math.toDegrees(atan2(dx.toDouble(), -dy.toDouble())) + 360.0) % 360.0)
    }
}
