// Stand-in for pager2banner's IndicatorView (library not served): one dot per page, the current one highlighted.
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * In this stub the dot radius is fixed at 3 dp and the gap between dots at 6 dp, and the
     * highlight jumps only when a page is selected. pager2banner's IndicatorView lets radius and
     * spacing be set, and moves the highlight as the page scrolls.
     */
    private val radius = 3 * resources.displayMetrics.density
    private var normalColor = Color.LTGRAY
    private var selectedColor = Color.WHITE
    private var style = 0

    var count = 0
        set(value) {
            field = value
            requestLayout()
        }

    var position = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setIndicatorColor(color: Int): IndicatorView = apply { normalColor = color; invalidate() }

    fun setIndicatorSelectorColor(color: Int): IndicatorView = apply { selectedColor = color; invalidate() }

    /** Style 1 draws the current page as a bar twice a dot's width; any other style as a dot. */
    fun setIndicatorStyle(style: Int): IndicatorView = apply { this.style = style; requestLayout() }

    private fun selectedWidth() = if (style == 1) 4 * radius else 2 * radius

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0f else (count - 1) * 4 * radius + selectedWidth()
        setMeasuredDimension(width.toInt() + 1, (2 * radius).toInt() + 1)
    }

    override fun onDraw(canvas: Canvas) {
        var x = 0f
        for (i in 0 until count) {
            paint.color = if (i == position) selectedColor else normalColor
            val w = if (i == position) selectedWidth() else 2 * radius
            canvas.drawRoundRect(x, 0f, x + w, 2 * radius, radius, radius, paint)
            x += w + 2 * radius
        }
    }
}
