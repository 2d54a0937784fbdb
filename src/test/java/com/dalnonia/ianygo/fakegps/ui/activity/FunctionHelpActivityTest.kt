/*
 * Exercises the function help screen, a tab layout over a view pager whose pages include a
 * Bluetooth tutorial and a game tutorial with link texts that open videos. The first test checks
 * the tab title and colours, switches tabs by clicking, and follows a game link to a plain VIEW
 * intent. The second turns on Robolectric's activity check so a link with no handler brings up a
 * dialog. It dismisses that dialog, then registers a YouTube player and expects the next link to
 * be aimed at that package.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.fragment.BluetoothTutorialFragment
import com.dalnonia.ianygo.fakegps.ui.fragment.GameTutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FunctionHelpActivityTest {
    private val activity = Robolectric.buildActivity(FunctionHelpActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each tab carries a custom TextView whose colour marks the selection: white for the current
     * tab, text_black for the others.
     */
    private fun tab(i: Int) = activity.binding.tabLayout.getTabAt(i)!!.customView as TextView

    /**
     * Finds the attached fragment of type F; `single()` throws if there is none or more than one.
     */
    private inline fun <reified F> page() = activity.supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun tabsSwitchPagesAndHighlightTheCurrentOne() {
        assertEquals(activity.getString(R.string.bluetooth_function_title), tab(0).text.toString())
        assertEquals(activity.getColor(R.color.white), tab(0).currentTextColor)
        assertEquals(activity.getColor(R.color.text_black), tab(1).currentTextColor)

        (tab(1).parent as View).performClick()
        idle()
        assertEquals(1, activity.binding.viewpager.currentItem)
        assertEquals(activity.getColor(R.color.text_black), tab(0).currentTextColor)
        assertEquals(activity.getColor(R.color.white), tab(1).currentTextColor)

        page<GameTutorialFragment>().binding.linkTv1.performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals("https://youtube.com/shorts/bK4GWf3OH3o", video.dataString)
        // With no package set, the intent is left for the system to resolve, since no YouTube
        // activity is registered in this test.
        assertNull(video.`package`)
    }

    @Test
    fun videosOpenInYouTubeWhenInstalledAndNoHandlerIsReported() {
        // With this on, starting an activity that nothing resolves throws
        // ActivityNotFoundException instead of being recorded, so the link takes the path that
        // shows the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        page<BluetoothTutorialFragment>().binding.linkTv1.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<BaseDialog>().single().requireView()
        dialog.findViewById<View>(R.id.confirm_btn).performClick()
        idle()
        // Tapping confirm removes the dialog fragment.
        assertEquals(0, activity.supportFragmentManager.fragments.filterIsInstance<BaseDialog>().size)

        val youtube = ComponentName("com.google.android.youtube", "Player")
        shadowOf(activity.packageManager).addActivityIfNotPresent(youtube)
        shadowOf(activity.packageManager).addIntentFilterForActivity(youtube, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        page<BluetoothTutorialFragment>().binding.linkTv2.performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals("com.google.android.youtube", video.`package`)
        assertEquals("https://youtube.com/shorts/PqwqG9UdZDY", video.dataString)
    }
}
