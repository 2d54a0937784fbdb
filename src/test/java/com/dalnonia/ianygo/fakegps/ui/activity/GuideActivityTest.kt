package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dalnonia.ianygo.fakegps.MainActivity
import com.dalnonia.ianygo.fakegps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BenefitManager

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    /**
     * Sends a down at from and a move to to, both at y 100, with no up. This is a drag still in
     * progress.
     */
    private fun View.dragLeft(from: Float, to: Float) {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 100f, 0))
    }

    @Before
    fun noBenefits() {
        // Static state survives from other tests in this JVM; a new user has no expire time.
        BenefitManager.androidExpireTime = -1L
        BenefitManager.iosExpireTime = -1L
    }

    @Test
    fun twoPagesWithIndicatorAndTheLastPageLeadsToMainAndThePaywall() {
        // Built after noBenefits, so the guide sees a user with no expire time.
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.binding.vpGuide
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(2, guide.binding.indicatorLayout.childCount)
        assertTrue(guide.binding.indicatorLayout.getChildAt(0).isSelected)

        // A drag on the first page does not leave the guide.
        pager.getChildAt(0).dragLeft(300f, 200f)
        // Let the pager react to the drag before checking that nothing was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(guide).peekNextStartedActivity())
        assertFalse(guide.isFinishing)

        // No navigation bar here, so settling on the last page leaves the guide.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guide.binding.indicatorLayout.getChildAt(1).isSelected)

        // Started screens, oldest first: main, then the start-up paywall above it.
        val started = generateSequence { shadowOf(guide).nextStartedActivity }.toList().asReversed()
        // started was read newest first, until null ended the sequence, then reversed into start
        // order.
        assertEquals(listOf(MainActivity::class.java.name, PurchaseActivity::class.java.name), started.map { it.component?.className })
        assertEquals(64, started[1].getIntExtra("from", 0))
        assertTrue(guide.isFinishing)
    }
}
