/*
 * Runs a paged intro whose pages come from GuidePageAdapter, with one dot view per page that
 * follows the current page. Two paths lead out of the last page into openMainAndFinish: a scroll
 * offset seen by the page callback, and a leftward drag of more than 60 pixels seen by a touch
 * listener. The callback is registered in onStart and removed in onStop, so page events stop while
 * the screen is hidden.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.dalnonia.ianygo.fakegps.MainActivity
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityGuideBinding
import com.dalnonia.ianygo.fakegps.ui.adapter.GuidePageAdapter

import kotlin.math.abs

import unnamed.AppPrefs
import unnamed.BenefitManager
import unnamed.ScreenUtils
import unnamed.TouchState

/**
 * 引导页Activity
 * 显示应用引导页面
 */
class GuideActivity : DialogActivity<ActivityGuideBinding>() {
    /**
     * Lazy, so the pager and the dot loop share one adapter, and its itemCount sets both the page
     * count and the dot count.
     */
    private val pageAdapter by lazy {
        GuidePageAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewPager()
        initIndicators()
    }

    private fun initViewPager() {
        binding.vpGuide.adapter = pageAdapter
    }

    private fun initIndicators() {
        // onPageSelected finds dots by the same index, so this relies on the dots being the
        // indicator layout's first children.
        for (i in 0 until pageAdapter.itemCount) {
            val indicator = View(this)
            val indicatorSize: Int = resources.getDimensionPixelSize(R.dimen.indicator_dot_size)
            val margin: Int = resources.getDimensionPixelSize(R.dimen.indicator_dot_margin)
            val params = LinearLayout.LayoutParams(indicatorSize, indicatorSize)
            params.marginStart = margin
            params.marginEnd = margin
            indicator.layoutParams = params
            indicator.setBackgroundResource(R.drawable.indicator_dot_selector)
            binding.indicatorLayout.addView(indicator)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Acts only while the last page is the left-hand page of the scroll. With the
            // navigation bar hidden, any offset below 1, including 0 at rest, opens the main
            // screen; with it shown, the offset must exceed 0.
            if (position == pageAdapter.itemCount - 1) {
                val isNavBarHidden = ScreenUtils.isNavigationBarHidden(this@GuideActivity)
                if (isNavBarHidden) {
                    if (positionOffset < 1f) {
                        openMainAndFinish()
                    }
                } else {
                    if (positionOffset > 0f) {
                        openMainAndFinish()
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            for (i in 0 until pageAdapter.itemCount) {
                // Sets isSelected on the dot at the chosen index and clears it on all others.
                binding.indicatorLayout.getChildAt(i).isSelected = (i == position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun onStart() {
        super.onStart()
        binding.vpGuide.registerOnPageChangeCallback(pageChangeCallback)
        // A fresh TouchState on each onStart, so a drag's start x never carries over from before a
        // stop.
        val onTouchState = TouchState()
        // Listens on the pager's first child, not the pager itself; every branch returns false, so
        // the pager still gets the whole gesture.
        binding.vpGuide.getChildAt(0).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onTouchState.startX = event.x
                    return@setOnTouchListener false
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - onTouchState.startX
                    // Example: finger down at x=300 and moved to x=230 gives deltaX -70, which
                    // opens the main screen on the last page; a move to x=250 gives -50, which
                    // does not.
                    if (deltaX < 0 && abs(deltaX) > 60) {
                        if (binding.vpGuide.currentItem == pageAdapter.itemCount - 1) {
                            openMainAndFinish()
                        }
                    }
                    return@setOnTouchListener false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Clears the start point so the next gesture measures from its own
                    // ACTION_DOWN.
                    onTouchState.startX = 0f
                    return@setOnTouchListener false
                }

                else -> {
                    return@setOnTouchListener false
                }
            }
        }
    }

    override fun onStop() {
        binding.vpGuide.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onStop()
    }

    /**
     * 从引导页跳转到主页面，同时检查是否需要展示订阅页，并关闭当前引导页。
     */
    private fun openMainAndFinish() {
        // Both the scroll callback and the touch listener can fire many times in one swipe; after
        // the first finish(), isFinishing makes later calls return here.
        if (isActivityDestroyed() || isFinishing) {
            return
        }
        navigateTo(MainActivity::class.java)
        if (AppPrefs.instance.shouldShowSubPage(this@GuideActivity)) {
            val benefitManager = BenefitManager.instance
            // The purchase page opens only when neither an Android nor an iOS expiry time is
            // recorded.
            if (!benefitManager.hasAndroidExpireTime() && !benefitManager.hasIosExpireTime()) {
                benefitManager.openPurchasePage(this@GuideActivity, PurchaseActivity.TRACK_ENTRY_AUTO_START)
            }
        }
        // Runs whether or not the purchase page was opened.
        finish()
    }
}
