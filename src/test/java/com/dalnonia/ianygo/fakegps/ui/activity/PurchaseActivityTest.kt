package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.os.Looper
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.fragment.IosBenefitsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import unnamed.AppInfoProvider
import unnamed.BenefitManager

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Nobody is signed in and Play has no orders: the benefits start empty whatever ran before. */
    @Before
    fun noBenefits() = runBlocking { BenefitManager.syncBenefits(app) }

    @Test
    fun bluetoothGateOpensTheIosTabAndPayingWithoutPlayGrantsNothing() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(BenefitManager.hasBluetoothBenefit())
        // The Bluetooth gate asks for the page with its flag (512).
        BenefitManager.showPurchase(host, PurchaseActivity.TRACK_ENTRY_BT)
        // The gate opens the page by starting an activity from the host, so the intent can be read
        // back here.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, intent.component!!.className)
        assertEquals(512, intent.getIntExtra(PurchaseActivity.FROM_FLAG, 0))

        // The pay button shakes for as long as the page lives: frames run only when the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // Built from the gate's intent, so the page reads the 512 flag.
        val controller = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup()
        val page = controller.get()
        // Move the clock 100 ms so that posted work, including the tab switch, runs while frames
        // stay paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The 512 flag opens index 1, the iOS tab.
        assertEquals(1, page.binding.viewpager.currentItem)
        // The plan bought is the one picked on the shown tab.
        val ios = IosBenefitsFragment.getInstance()
        ios.binding.quarterGoodsRl.performClick()
        assertEquals(AppInfoProvider.iosQuarterlyGoods(), ios.selectedPlan)
        // Play gave no price, so no price is shown.
        assertEquals("", ios.binding.quarterPrice.text.toString())

        page.binding.payNowBtn.performClick()
        waitUntil { latestToast() != null }

        // Play Billing is unavailable here: the page says so, shows no purchase-complete dialog and stays.
        assertEquals(app.getString(R.string.network_error), latestToast())
        assertTrue(page.supportFragmentManager.fragments.none { it is BaseDialog })
        assertFalse(page.isFinishing)
        assertFalse(BenefitManager.hasBluetoothBenefit())
        // Destroy the page so its endless shake stops before the next test.
        controller.destroy()
    }
}
