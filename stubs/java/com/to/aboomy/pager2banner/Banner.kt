// Stand-in for pager2banner's Banner (library not served): a ViewPager2 that turns its pages on a timer.
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private var indicator: IndicatorView? = null
    private var turningTime = 3000L

    private val turner = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            // After the last page, this stub sets page 0 through ViewPager2's default smooth
            // scroll, so it runs back across every page. pager2banner instead loops on endlessly
            // in the same direction.
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, turningTime)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.position = position
            }
        })
    }

    /** [indicator] shows the page dots; with [attachToBanner] it is added over the pages. */
    fun setIndicator(indicator: IndicatorView, attachToBanner: Boolean): Banner {
        this.indicator = indicator
        if (attachToBanner) addView(indicator)
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner {
        pager.adapter = adapter
        indicator?.count = adapter.itemCount
        restartTurning()
        return this
    }

    fun setAutoTurningTime(time: Long): Banner {
        turningTime = time
        restartTurning()
        return this
    }

    private fun restartTurning() {
        removeCallbacks(turner)
        if (isAttachedToWindow) postDelayed(turner, turningTime)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartTurning()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turner)
        super.onDetachedFromWindow()
    }
}
