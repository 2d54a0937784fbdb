/*
 * An edit text that scrolls its own content and, when it holds more than maxLines lines, raises
 * its measured height to fit maxLines lines plus padding if that is taller than what the
 * superclass measured.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class ResizableEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    init {
        movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (lineCount > maxLines) {
            val visibleLines = maxLines.coerceAtMost(lineCount)
            // The first line's height stands in for every line: 3 visible lines of 40px with 8px
            // padding on each side give 136px.
            val lineHeight = layout.getLineBottom(0) - layout.getLineTop(0)
            val totalHeight = visibleLines * lineHeight + paddingTop + paddingBottom

            if (totalHeight > measuredHeight) {
                setMeasuredDimension(measuredWidth, totalHeight)
            }
        }
    }
}
