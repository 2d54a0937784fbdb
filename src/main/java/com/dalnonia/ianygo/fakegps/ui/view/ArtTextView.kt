/*
 * Paints stacked copies of its text at small vertical offsets behind its own text, using four
 * private TextViews that follow this view's measure and layout passes. Only middleView gets this
 * view's text, and it is copied during onMeasure.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView


class ArtTextView : AppCompatTextView {
    private var frontView: TextView
    private var middleView: TextView
    private var backView: TextView
    private var backmostView: TextView


    constructor(context: Context) : super(context) {
        middleView = TextView(context)
        backView = TextView(context)
        frontView = TextView(context)
        backmostView = TextView(context)
    }

    override fun onDraw(canvas: Canvas) {
        // Layers are drawn from the back, each shifted one pixel further down
        canvas.translate(0F, 2F)
        backmostView.draw(canvas)

        canvas.translate(0F, -1F)
        backView.draw(canvas)

        canvas.translate(0F, -1F)
        middleView.draw(canvas)

        frontView.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        middleView.layout(left, top, right, bottom)
        backView.layout(left, top, right, bottom)
        backmostView.layout(left, top, right, bottom)
        frontView.layout(left, top, right, bottom)
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val text = middleView.text
        // The text is synced on every measure pass, and postInvalidate asks for a redraw so the
        // changed middle layer is shown.
        if (text == null || text != this.text) {
            middleView.text = this.text
            postInvalidate()
        }
        // Each layer gets the same specs as this view, so all of them measure to matching sizes.
        middleView.measure(widthMeasureSpec, heightMeasureSpec)
        backView.measure(widthMeasureSpec, heightMeasureSpec)
        backmostView.measure(widthMeasureSpec, heightMeasureSpec)
        frontView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        middleView.layoutParams = params
    }
}
