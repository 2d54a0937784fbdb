/*
 * A text view that paints a second TextView, mirrorView, beneath its own text on every draw. It
 * keeps the mirror's text, layout params, measurement and layout in step with its own. mirrorView
 * must be assigned before the view is given layout params, measured, laid out or drawn, because
 * each override dereferences it with !!.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView protected constructor(context: Context) : AppCompatTextView(context) {
  @JvmField
  var mirrorView: TextView? = null

  override fun onDraw(canvas: Canvas) {
    mirrorView!!.draw(canvas)
    super.onDraw(canvas)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    mirrorView!!.layout(left, top, right, bottom)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val mirrorViewText = mirrorView!!.text
    // Text is copied only when it differs, followed by a redraw request so the mirror's new text
    // gets painted. The mirror is then measured with the same specs.
    if (mirrorViewText == null || mirrorViewText != text) {
      mirrorView!!.text = text
      postInvalidate()
    }
    mirrorView!!.measure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
    super.setLayoutParams(params)
    mirrorView!!.layoutParams = params
  }
}
