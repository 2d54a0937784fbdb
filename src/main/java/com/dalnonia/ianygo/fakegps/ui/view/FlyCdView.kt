/*
 * Shows a flight cooldown control with two looks: a plain icon button, and a block whose width is
 * animated and which holds a countdown text. setFlyCd drives the control: every call refreshes the
 * formatted countdown, but only the start or end of a cooldown runs an animation chain. Each step
 * of the chain starts the next one from an end callback. Starting fades the button out, animates
 * the block from the icon width to the cooldown width over 600 ms, then fades the text in. Ending
 * runs the mirror chain back to the button.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import unnamed.DateUtils
import unnamed.EventTracker

class FlyCdView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Changes only on the two transitions in setFlyCd; a value above 0 means the cooling look is
     * showing or animating in.
     */
    @JvmField
    var cdRemaining: Long = 0

    private val enableRl by lazy {
        // Lazy, so the lookup happens after init has inflated the layout into this view.
        findViewById<RelativeLayout>(R.id.fly_cd_view_enable_rl)
    }

    private val emptyBtn by lazy {
        findViewById<ImageButton>(R.id.fly_cd_view_btn)
    }

    private val flyCdTv by lazy {
        findViewById<TextView>(R.id.fly_cd_tv)
    }

    init {
        inflateView()
    }

    private fun inflateView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true adds the inflated views directly as children of this RelativeLayout.
        inflater.inflate(R.layout.viewgroup_fly_cd, this, true)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Clicks go to the inner block and the button rather than to this layout, so either look
        // reaches the same listener.
        enableRl.setOnClickListener(l)
        emptyBtn.setOnClickListener(l)
    }

    private fun startCooling() {
        EventTracker.sendEvent(context, "FlightCoolingTime", "FlightCoolingTime_Start", "")
        // The block is shown before the button fades so the width animation has a visible view to
        // resize.
        enableRl.visibility = VISIBLE
        val disableAlpha = AlphaAnimation(1.0f, 0.0f)
        disableAlpha.duration = 300
        disableAlpha.repeatCount = 0
        disableAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The fade's effect ends with the animation, so the button is set to GONE here,
                // and only then does the width change start.
                emptyBtn.visibility = GONE
                shrinkEnableRl()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        emptyBtn.startAnimation(disableAlpha)
    }

    private fun hideCdText() {
        fadeOutCdText()
    }

    fun setFlyCd(cd: Long) {
        // The text is refreshed on every call, even when no transition happens.
        flyCdTv.text = DateUtils.formatDurationMs(cd)
        // Only edges trigger animations. For example, calls with 5000, 4000 and 0 start cooling on
        // 5000, leave cdRemaining at 5000 on 4000, and start the ending chain on 0.
        if (cdRemaining <= 0 && cd > 0) {
            cdRemaining = cd
            startCooling()
        } else if (cdRemaining > 0 && cd <= 0) {
            cdRemaining = cd
            hideCdText()
        }
    }

    private fun fadeOutCdText() {
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = 300
        alphaAnimation.repeatCount = 0
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Setting alpha 0 keeps the text hidden once the animation's own effect is gone.
                flyCdTv.alpha = 0.0f
                expandEnableRl()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        flyCdTv.startAnimation(alphaAnimation)
    }

    fun expandEnableRl() {
        val normalWidth =
            context.resources.getDimensionPixelSize(R.dimen.pm_icon_width)
        val stopCdWidth =
            context.resources.getDimensionPixelSize(R.dimen.pm_icon_with_cd_width)
        animateEnableWidth(
            stopCdWidth, normalWidth,
            { onExpandUpdate(it, normalWidth) },
            600
        )
    }

    private fun onExpandUpdate(animator: ValueAnimator, normalWidth: Int) {
        val layoutParams = enableRl.layoutParams
        // ofInt yields Int values, and the last frame delivers the end value exactly, so equality
        // with normalWidth marks completion and starts the next step.
        val value = animator.animatedValue.toString().toInt()
        layoutParams.width = value
        enableRl.layoutParams = layoutParams
        if (value == normalWidth) {
            // value==normalWidth means animation end
            fadeInEmptyBtn()
        }
    }

    private fun fadeInEmptyBtn() {
        val enableAlpha = AlphaAnimation(0.0f, 1.0f)
        enableAlpha.duration = 300
        enableAlpha.repeatCount = 0
        enableAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The button appears as its fade starts, and the block is hidden only when the
                // fade ends, so the two looks swap without a blank gap.
                emptyBtn.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                enableRl.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        emptyBtn.startAnimation(enableAlpha)
    }

    fun shrinkEnableRl() {
        val normalWidth =
            context.resources.getDimensionPixelSize(R.dimen.pm_icon_width)
        val stopCdWidth =
            context.resources.getDimensionPixelSize(R.dimen.pm_icon_with_cd_width)
        animateEnableWidth(
            normalWidth, stopCdWidth,
            { onShrinkUpdate(it, stopCdWidth) },
            600
        )
    }

    private fun onShrinkUpdate(animator: ValueAnimator, stopCdWidth: Int) {
        val layoutParams = enableRl.layoutParams
        val value = animator.animatedValue.toString().toInt()
        layoutParams.width = value
        enableRl.layoutParams = layoutParams
        // The same end check as onExpandUpdate; reaching stopCdWidth starts the text fade-in.
        if (value == stopCdWidth) {
            // value==stopCdWidth means animation end
            fadeInCdText()
        }
    }

    private fun fadeInCdText() {
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 300
        alphaAnimation.repeatCount = 0
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The fade's alpha combines with the view's own alpha, which fadeOutCdText left at
                // 0, so the view must be back at 1 for the text to appear.
                flyCdTv.alpha = 1.0f
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        flyCdTv.startAnimation(alphaAnimation)
    }

    private fun animateEnableWidth(
        start: Int, end: Int,
        updateListener: ValueAnimator.AnimatorUpdateListener,
        duration: Long
    ) {
        // Each call builds a new decelerating animator, and its listener receives every
        // intermediate width.
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener(updateListener)
        animator.start()
    }
}
