package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton

class FadeClickButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    /**
     * Only while enabled: alpha drops to 0.85 on press and returns to 1.0 on release or cancel.
     * The event still goes to super, so clicks fire.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) return super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> alpha = 0.85f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> alpha = 1.0f
        }
        return super.onTouchEvent(event)
    }
}
