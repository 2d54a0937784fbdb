/*
 * Launches TutorialActivity under Robolectric and checks the steps it lays out and where its
 * settings button leads. Step texts are compared with string resources on a stock build and on an
 * OPPO build under a German locale, reading each item back from the TutorialItemView children. The
 * settings test changes the settings, package manager and app-ops shadows between clicks to walk
 * the developer-options flow through to a finished activity.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import android.provider.Settings
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.TutorialItemView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so this captures the default locale before the
     * test changes it.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * binding and step views exist when a test reads them.
     */
    private fun launch() = Robolectric.buildActivity(TutorialActivity::class.java).setup()

    /**
     * Reads the items in child order; the !! fails the test if a step view was bound without an
     * item.
     */
    private fun TutorialActivity.steps() = (0 until binding.tutorialContainLl.childCount)
        .map { (binding.tutorialContainLl.getChildAt(it) as TutorialItemView).item!! }

    @Test
    fun stockAndroidShowsSevenSteps() {
        val steps = launch().get().steps()
        // Indexes run 1 to 7 with no gap, and the last two steps format their own index into the
        // text.
        assertEquals((1..7).toList(), steps.map { it.index })
        assertEquals(app.getString(R.string.tutorial_android_first), steps[0].tutorialText)
        assertEquals(app.getString(R.string.tutorial_android_5), steps[4].tutorialText)
        assertEquals(app.getString(R.string.tutorial_penultimate, 6), steps[5].tutorialText)
        assertEquals(app.getString(R.string.tutorial_android_last, 7), steps[6].tutorialText)
    }

    @Test
    fun brandStepsFallBackToEnglishImagesAndStockTexts() {
        ShadowBuild.setManufacturer("OPPO")
        Locale.setDefault(Locale.GERMANY)
        // Only English images exist: every oppo_de_0N lookup fails and oppo_en_0N is shown.
        val steps = launch().get().steps()
        assertEquals(8, steps.size)
        // Oppo has no text for step 2: the stock one stands in.
        assertEquals(app.getString(R.string.tutorial_android_2), steps[1].tutorialText)
        assertEquals(app.getString(R.string.tutorial_oppo_6), steps[5].tutorialText)
        assertEquals(app.getString(R.string.tutorial_penultimate, 7), steps[6].tutorialText)
        assertEquals(app.getString(R.string.tutorial_android_last, 8), steps[7].tutorialText)
    }

    @Test
    fun openSettingsGoesToDeveloperOptionsAndReturnsOnceThisAppMocks() {
        val controller = launch()
        val activity = controller.get()
        activity.binding.tutorialOpenSetBtn.performClick()
        // With developer settings not yet enabled, the first click opens the general settings
        // screen.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        Settings.Secure.putInt(app.contentResolver, Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 1)
        val devSettings = ComponentName("com.android.settings", "DevelopmentSettings")
        // Enabling developer options and registering an activity for that action lets the intent
        // resolve, so the next click starts it for a result.
        shadowOf(app.packageManager).addActivityIfNotPresent(devSettings)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            devSettings, IntentFilter(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_ERRORED means this app is not yet allowed to mock locations.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        activity.binding.tutorialOpenSetBtn.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, request.intent.action)

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // A result that comes back while mock location is still denied keeps the tutorial open.
        assertFalse(activity.isFinishing)

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        activity.binding.tutorialOpenSetBtn.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
