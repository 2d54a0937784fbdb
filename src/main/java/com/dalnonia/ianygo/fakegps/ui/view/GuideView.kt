/*
 * Builds a coach-mark overlay through chained setters, then attaches itself in a posted call, so
 * those setters take effect first. show inflates each step's layout hidden and lets its callback
 * place it. dispatchDraw dims the whole overlay with an even-odd path, leaving rounded holes
 * around the highlighted views, then draws the steps on top. finish detaches the overlay and runs
 * the finish action.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * Coach-mark overlay: dims the window except around the highlighted views and shows its steps (lines, texts,
 * counter button) together, each placed by its [GuideStepCallback] in screen coordinates (translation from the
 * position its layout's root gives it). It shows itself once the builder calls are done, only once; a tap on a
 * step, or anywhere when dismissible, removes it and runs the finish action.
 */
class GuideView(private val activity: Activity) : FrameLayout(activity) {

    /**
     * addHighlight stores only the id, so every highlight draws as the same rounded rectangle
     * whatever shape is passed.
     */
    enum class Shape { Rect }

    interface GuideStepCallback {
        /**
         * setPos may be called at any later time; the step view stays invisible until it is.
         */
        fun positionStep(view: View, setPos: (x: Float, y: Float) -> Unit)
    }

    private class Step(@LayoutRes val layout: Int, val onClick: (() -> Unit)?, val callback: GuideStepCallback)

    @IdRes
    private var rootViewId = android.R.id.content
    private var smallMargin = 0
    private var largeMargin = 0
    private var dismissible = false
    /**
     * show sets this before attaching, so the overlay is never added to a window twice.
     */
    private var shown = false
    private val highlights = arrayListOf<Int>()
    private val steps = arrayListOf<Step>()
    private var onFinish: (() -> Unit)? = null
    /**
     * 0xB3 alpha gives black at about 70% opacity over the screen.
     */
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xB3000000.toInt() }

    init {
        // Being clickable, the overlay consumes touches, so the screen beneath cannot be tapped
        // while it shows.
        isClickable = true
        setOnClickListener { if (dismissible) finish() }
        // Posting defers show until the builder calls chained right after construction have run.
        activity.window.decorView.post { show() }
    }

    fun setRootView(@IdRes id: Int) = apply { rootViewId = id }
    fun setSmallMargin(margin: Int) = apply { smallMargin = margin }
    fun setLargeMargin(margin: Int) = apply { largeMargin = margin }
    fun setDismissible(dismissible: Boolean) = apply { this.dismissible = dismissible }
    fun addHighlight(@IdRes id: Int, shape: Shape) = apply { highlights.add(id) }
    fun addStep(@LayoutRes layout: Int, onClick: (() -> Unit)?, callback: GuideStepCallback) =
        apply { steps.add(Step(layout, onClick, callback)) }
    fun setOnFinish(onFinish: () -> Unit) = apply { this.onFinish = onFinish }

    private fun show() {
        // A finishing activity gets no overlay; shown is set before the window lookup, so a failed
        // lookup is not retried.
        if (shown || activity.isFinishing) return
        shown = true
        // rootView of the found view is the top of its hierarchy; when the id matches nothing, the
        // overlay is never added.
        val window = activity.findViewById<View>(rootViewId)?.rootView as? ViewGroup ?: return
        window.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        for (step in steps) {
            // Inflating against this frame without attaching gives the step FrameLayout layout
            // params from its XML.
            val view = LayoutInflater.from(activity).inflate(step.layout, this, false)
            // Hidden until placed, so a step never flashes at its unpositioned spot.
            view.visibility = View.INVISIBLE
            view.setOnClickListener {
                step.onClick?.invoke()
                finish()
            }
            addView(view)
            // x and y become translations from where the step's layout params put it inside the
            // overlay.
            step.callback.positionStep(view) { x, y ->
                view.translationX = x
                view.translationY = y
                view.visibility = View.VISIBLE
                invalidate()
            }
        }
    }

    private fun finish() {
        (parent as? ViewGroup)?.removeView(this)
        onFinish?.invoke()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
        // The full-size rectangle plus each highlight with EVEN_ODD fill leaves each highlight as
        // a hole; where two highlights overlap, the shared part is dimmed again.
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // Subtracting the overlay's own screen position turns each target's screen position into
        // overlay coordinates.
        val own = IntArray(2).also { getLocationOnScreen(it) }
        val loc = IntArray(2)
        for (id in highlights) {
            val target = activity.findViewById<View>(id) ?: continue
            target.getLocationOnScreen(loc)
            // For example, a target at screen x 100 in an overlay at 0 with smallMargin 8 starts
            // its hole at 92, and the hole is 16 wider than the target.
            val left = (loc[0] - own[0] - smallMargin).toFloat()
            val top = (loc[1] - own[1] - smallMargin).toFloat()
            val rect = RectF(left, top, left + target.width + 2 * smallMargin, top + target.height + 2 * smallMargin)
            // largeMargin serves as the corner radius of each hole.
            path.addRoundRect(rect, largeMargin.toFloat(), largeMargin.toFloat(), Path.Direction.CW)
        }
        canvas.drawPath(path, dimPaint)
        // Children draw after the dim layer, so the steps stay undimmed.
        super.dispatchDraw(canvas)
    }
}
