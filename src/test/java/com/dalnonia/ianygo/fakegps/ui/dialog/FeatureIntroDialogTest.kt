/*
 * Opens the mode picker from MainActivity's bottom drawer and checks what its confirm button does.
 * openPicker taps the teleport button, drains the main looper so the dialog fragment is added, and
 * returns its view. Each test then clicks rows and confirm and drains the looper again before
 * asserting. The picker must stay open with no mode stored until a row is selected, and a mode
 * without a benefit leads to the purchase page instead of setting the mode.
 */
package com.dalnonia.ianygo.fakegps.ui.dialog

import android.os.Looper
import android.view.View
import com.dalnonia.ianygo.fakegps.MainActivity
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.activity.PurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ModeManager
import vendorapi.VendorApiServer

@RunWith(RobolectricTestRunner::class)
class FeatureIntroDialogTest {

    // The main screen's update check goes to the vendor API stand-in.
    private val server = VendorApiServer.shared
    /**
     * Built for each test instance, so each test starts with a fresh, set-up MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** A teleport with no mode opens the picker. */
    private fun openPicker(): View {
        activity.binding.bottomDrawer.flashBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentByTag("FeatureIntroDialog") as FeatureIntroDialog).requireView()
    }

    @Test
    fun confirmNeedsASelection() {
        val picker = openPicker()
        picker.findViewById<View>(R.id.confirm_btn).performClick()
        // Tapping the selected row again clears it.
        picker.findViewById<View>(R.id.normal_mode_item).performClick()
        picker.findViewById<View>(R.id.normal_mode_item).performClick()
        picker.findViewById<View>(R.id.confirm_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is still added and nothing was started, because confirm was pressed with no
        // row selected.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("FeatureIntroDialog")!!.isAdded)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(ModeManager.isModeUnset())
    }

    @Test
    fun gameModeWithoutBenefitOpensThePurchasePageWithItsFlag() {
        val picker = openPicker()
        picker.findViewById<View>(R.id.game_mode_item).performClick()
        picker.findViewById<View>(R.id.confirm_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PurchaseActivity::class.java.name, started.component!!.className)
        // Teleport (2) asked for from the game mode (0x100).
        assertEquals(0x102, started.getIntExtra("from", 0))
        assertTrue(ModeManager.isModeUnset())
    }
}
