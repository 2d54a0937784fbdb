/*
 * Opens BluetoothHelpActivity and checks its three tutorial items. It also checks that tapping a
 * link opens the link's own text as the URL, and that GuidePrefs has the help marked as shown by
 * the end.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.BluetoothHelpItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GuidePrefs

@RunWith(RobolectricTestRunner::class)
class BluetoothHelpActivityTest {
    @Test
    fun listsTheVideoStepsOpensTheirLinksAndIsMarkedSeen() {
        // The help is not yet marked as shown before the activity opens.
        assertFalse(GuidePrefs.getInstance().isBluetoothHelpShown())
        val activity = Robolectric.buildActivity(BluetoothHelpActivity::class.java).setup().get()
        val container = activity.binding.bluetoothHelpContainLl
        // Every child of the container must be a BluetoothHelpItemView, or the cast fails.
        val items = (0 until container.childCount).map { container.getChildAt(it) as BluetoothHelpItemView }
        assertEquals(listOf(1, 2, 3), items.map { it.item!!.index })
        assertEquals(activity.getString(R.string.bluetooth_tutorial2), items[1].item!!.text)

        val link = items[2].findViewById<TextView>(R.id.link_tv)
        link.performClick()
        // The link's text is itself the URL the started intent carries.
        assertEquals(link.text.toString(), shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(GuidePrefs.getInstance().isBluetoothHelpShown())
    }
}
