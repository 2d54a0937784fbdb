/*
 * A seek bar that draws a background bitmap above the thumb, with a centred caption on it, both
 * following the thumb as it moves. Assigning text invalidates the view so the caption repaints.
 * The bitmap is decoded once per instance at construction.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import com.dalnonia.ianygo.fakegps.R

import unnamed.ScaledSizeUtils

class TextSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = ScaledSizeUtils.spToPx(context, 10f)
        textAlign = Paint.Align.CENTER
    }

    private val textBounds = Rect()
    private val backgroundBitmap = BitmapFactory.decodeResource(resources, R.mipmap.speed_bg)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // The thumb's left edge shifted by the left padding; both the bitmap and the centred text
        // are placed around this x.
        val x = thumb.bounds.left.toFloat() + paddingLeft
        // Baseline of the caption. With a 60px bitmap, 10px-high text and paddingTop 70 it is 5 +
        // 70 - 30 - 6 = 39, near the middle of the bitmap, which spans 10 to 70.
        val y = (textBounds.height() / 2).toFloat() + paddingTop - backgroundBitmap.height / 2 - 6

        val left = x - backgroundBitmap.width / 2
        // The bitmap's bottom edge sits at paddingTop, so it occupies the top padding; a padding
        // smaller than the bitmap height puts part of it above the view.
        val top = paddingTop.toFloat() - backgroundBitmap.height
        canvas.drawBitmap(backgroundBitmap, left, top, null)
        canvas.drawText(text, x, y, textPaint)
    }
}
