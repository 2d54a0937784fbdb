/*
 * Checks that confirming a choice on the fly cooldown page updates both the app's map view model
 * and the stored `AppPrefs` value. `choose` builds a fresh page on each call, taps the disable row
 * only when asked and then taps confirm, so the second call confirms whatever the page starts
 * with.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import com.dalnonia.ianygo.fakegps.FakeGpsApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppPrefs

@RunWith(RobolectricTestRunner::class)
class FlyCdSettingActivityTest {
    private val app = FakeGpsApp.getInstance()!!

    /**
     * Each call builds a new activity, so the only state carried between calls is what the view
     * model and `AppPrefs` keep.
     */
    private fun choose(disable: Boolean) {
        val b = Robolectric.buildActivity(FlyCdSettingActivity::class.java).setup().get().binding
        if (disable) b.flyCdSetDisableItemRl.performClick()
        b.flyCdSetDisableItemDetermineBtn.performClick()
    }

    @Test
    fun confirmedChoiceSwitchesTheCooldownAndIsKept() {
        assertTrue(app.mapViewModel.isCoolDownEnabled(app))
        choose(disable = true)
        assertFalse(app.mapViewModel.isCoolDownEnabled(app))
        assertFalse(AppPrefs.getInstance().isCoolDownEnabled(app))

        // The page opens with "enable" chosen.
        choose(disable = false)
        assertTrue(AppPrefs.getInstance().isCoolDownEnabled(app))
    }
}
