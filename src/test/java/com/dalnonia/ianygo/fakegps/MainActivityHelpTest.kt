package com.dalnonia.ianygo.fakegps

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.ui.activity.AboutActivity
import com.dalnonia.ianygo.fakegps.ui.activity.BluetoothHelpActivity
import com.dalnonia.ianygo.fakegps.ui.activity.FeedbackActivity
import com.dalnonia.ianygo.fakegps.ui.activity.FunctionHelpActivity
import com.dalnonia.ianygo.fakegps.ui.activity.latestToast
import com.dalnonia.ianygo.fakegps.ui.activity.server
import com.dalnonia.ianygo.fakegps.ui.activity.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vendorapi.UpdateEndpoints

@RunWith(RobolectricTestRunner::class)
class MainActivityHelpTest {

    @Before
    fun startServer() {
        server
    }

    @After
    fun resetVersions() {
        UpdateEndpoints.latestVersion = "3.1.7"
        UpdateEndpoints.minVersion = "0"
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        idle()
        return shadowOf(this).nextStartedActivity
    }

    /** The update dialog once the stand-in has answered, or null when none shows. */
    private fun MainActivity.updateDialog(): View? {
        waitUntil { getMapViewModel().updateLive.value != null }
        idle()
        return supportFragmentManager.fragments.filterIsInstance<BaseDialog>()
            .mapNotNull { it.view }.lastOrNull { it.findViewById<View>(R.id.exit_btn) != null }
    }

    @Test
    fun helpScreensOpenFromTheirPlaces() {
        val activity = launch()
        assertEquals(FeedbackActivity::class.java.name, activity.click(R.id.feedback_rl)!!.component!!.className)
        assertEquals(AboutActivity::class.java.name, activity.click(R.id.about_rl)!!.component!!.className)
        assertEquals(FunctionHelpActivity::class.java.name, activity.click(R.id.help_rl)!!.component!!.className)
        assertEquals(BluetoothHelpActivity::class.java.name, activity.click(R.id.help_btn)!!.component!!.className)
        val discord = activity.click(R.id.discord_rl)!!
        assertEquals(Intent.ACTION_VIEW, discord.action)
        assertEquals("https://discord.example/invite", discord.dataString)
    }

    @Test
    fun checkForUpdatesSaysLatestWhenTheServerHasNothingNewer() {
        val activity = launch()
        activity.click(R.id.check_update)
        waitUntil { latestToast() == activity.getString(R.string.is_latest_version) }
    }

    @Test
    fun newerVersionOffersTheStoreAndCanBePutOff() {
        UpdateEndpoints.latestVersion = "3.2.0"
        val activity = launch()
        val dialog = activity.updateDialog()!!

        dialog.findViewById<View>(R.id.confirm_btn).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, store.dataString)

        dialog.findViewById<View>(R.id.exit_btn).performClick()
        idle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.none { it is BaseDialog && it.view === dialog })
    }

    @Test
    fun unsupportedVersionMustUpdateOrLeave() {
        UpdateEndpoints.latestVersion = "3.2.0"
        UpdateEndpoints.minVersion = "3.2.0"
        val activity = launch()
        activity.updateDialog()!!.findViewById<View>(R.id.exit_btn).performClick()
        assertTrue(activity.isFinishing)
    }
}
