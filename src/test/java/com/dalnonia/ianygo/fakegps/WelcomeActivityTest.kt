/*
 * Tests the start path from the manifest's launcher intent: the privacy dialog, the permission
 * request, the choice between guide and main, the paywall, the notice for China and active-user
 * analytics. setUp clears BenefitManager's static expire times and points the app's country lookup
 * at this instance's GeoIpServer, which tearDown stops. returningUser writes the prefs that mark
 * privacy as agreed and the guide as seen. awaitSplash polls in real time while draining the main
 * looper, since the splash waits on the clock before it starts a screen, and returns the started
 * screens oldest first.
 */
package com.dalnonia.ianygo.fakegps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import com.dalnonia.ianygo.fakegps.ui.activity.GuideActivity
import com.dalnonia.ianygo.fakegps.ui.activity.PurchaseActivity
import geoip.GeoIpServer
import java.util.Calendar
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPrefs
import unnamed.BenefitManager
import unnamed.DateUtils
import unnamed.LocationDatabaseHelper
import unnamed.NoticeDialog
import unnamed.PrivacyDialog
import unnamed.RouteItem
import unnamed.ShadowFirebaseAnalytics
import vendorapi.VendorApiServer

/** The start path as a user meets it, from the manifest's launcher intent. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so each test has its own server.
     */
    private val geoIp = GeoIpServer().start()

    @Before
    fun setUp() {
        VendorApiServer.shared
        // Static state survives from other tests in this JVM; a new user has no expire time.
        BenefitManager.androidExpireTime = -1L
        BenefitManager.iosExpireTime = -1L
        System.setProperty("fakegps.geoip.host", geoIp.baseUrl)
    }

    @After
    fun tearDown() = geoIp.stop()

    private fun launchFromLauncher(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun returningUser() {
        // Policy status 1 is what agreeing writes, as the first test asserts.
        prefs("allow_policy_sp_name").edit().putInt("policy", 1).commit()
        // Marks the guide as seen, so the splash goes to main.
        prefs("event_sp_name").edit().putInt("show_guide_page_version", 1).commit()
    }

    /**
     * Runs the main looper until the splash starts a screen or [until] holds (the splash waits 2-3 s),
     * then returns the screens started, oldest first.
     */
    private fun awaitSplash(activity: Activity, until: () -> Boolean = { false }): List<Intent> {
        // Stops at 10 s, when the splash finishes, or as soon as until() holds.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !activity.isFinishing && !until()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // One last drain for work posted by the final step.
        shadowOf(Looper.getMainLooper()).idle()
        // The permission request is recorded as a started activity too; screens have a component.
        return generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed().filter { it.component != null }
    }

    /**
     * The class name of each started screen, for comparing whole sequences.
     */
    private fun List<Intent>.screens() = map { it.component?.className }

    @Test
    fun firstStartAgreesToPrivacyAnswersPermissionsAndOpensTheGuide() {
        val splash = launchFromLauncher()
        assertEquals(WelcomeActivity::class.java, splash.javaClass)
        val privacy = ShadowDialog.getLatestDialog()
        assertTrue(privacy is PrivacyDialog && privacy.isShowing)
        // Nothing is requested before privacy is agreed.
        assertNull(shadowOf(splash).lastRequestedPermission)

        privacy.findViewById<Button>(R.id.dialog_agree_btn).performClick()
        assertEquals(1, AppPrefs.getInstance().getPolicyStatus(app))
        val request = shadowOf(splash).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))

        // Every answer goes on: here all are denied.
        splash.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED },
        )
        assertEquals(listOf(GuideActivity::class.java.name), awaitSplash(splash).screens())
        // The splash closes itself after starting the guide.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun declinedPrivacyClosesTheSplashAndAsksNothing() {
        val splash = launchFromLauncher()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialog_disagree_btn).performClick()

        assertTrue(splash.isFinishing)
        // Declining leaves the policy status at 0.
        assertEquals(0, AppPrefs.getInstance().getPolicyStatus(app))
        assertNull(shadowOf(splash).lastRequestedPermission)
        shadowOf(Looper.getMainLooper()).idle()
        // Even after draining the looper, no screen was started.
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun returningUserGoesToMainWithThePaywallOnItsFirstStartOnly() {
        returningUser()
        // With every permission already granted the splash has nothing to ask.
        shadowOf(app).grantPermissions(*grantable())
        val first = launchFromLauncher()
        assertFalse(ShadowDialog.getLatestDialog() is PrivacyDialog)
        val started = awaitSplash(first)
        assertEquals(listOf(MainActivity::class.java.name, PurchaseActivity::class.java.name), started.screens())
        // The paywall is the second screen on the first launch only.
        assertEquals(64, started[1].getIntExtra("from", 0))

        val second = launchFromLauncher()
        // The same returning user gets no paywall on a second launch.
        assertEquals(listOf(MainActivity::class.java.name), awaitSplash(second).screens())
    }

    @Test
    fun chinaShowsTheNoticeInsteadOfAnyScreen() {
        // The local lookup answers CN for this test.
        geoIp.countryCode = "CN"
        returningUser()
        shadowOf(app).grantPermissions(*grantable())
        val splash = launchFromLauncher()

        // until() ends polling as soon as the notice shows; no screen may have started by then.
        assertEquals(emptyList<Intent>(), awaitSplash(splash) { ShadowDialog.getLatestDialog() is NoticeDialog })
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        notice.findViewById<Button>(R.id.first_btn).performClick()
        // The notice's first button closes the splash without starting anything.
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun activeUserEventsGoOutOnANewDayWeekOrMonthWithTheHistoryCount() {
        // One history row, so the reported history count is 1.
        LocationDatabaseHelper.roomRepo!!.historyDao().insert(RouteItem())
        val events = ShadowFirebaseAnalytics.events
        // Drains first so events from earlier work are not counted, then sets the stored last
        // launch date and reruns Application.onCreate, where the events are sent.
        fun relaunchAfter(lastLaunch: String) {
            shadowOf(Looper.getMainLooper()).idle()
            events.clear()
            AppPrefs.instance.setLastLaunchDate(app, lastLaunch)
            app.onCreate()
            shadowOf(Looper.getMainLooper()).idle()
        }
        relaunchAfter(DateUtils.today)
        // A launch on the same day sends none of the three events.
        assertTrue(listOf("DAU", "WAU", "MAU").none { it in events })

        val weekAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }
        // Same unpadded year-month-day form; Calendar months start at 0, hence the +1.
        relaunchAfter("${weekAgo.get(Calendar.YEAR)}-${weekAgo.get(Calendar.MONTH) + 1}-${weekAgo.get(Calendar.DAY_OF_MONTH)}")
        assertTrue("DAU" in events && "WAU" in events)
        // MAU goes out only if seven days ago falls in a different month.
        assertEquals(weekAgo.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH), "MAU" in events)
        assertEquals("1", events["DataVolume_History"])

        // A week across New Year is one week.
        assertTrue(DateUtils.isSameWeek("2026-12-31", "2027-1-1"))
        assertFalse(DateUtils.isSameWeek("2026-1-1", "2026-12-31"))
    }

    /**
     * Every runtime permission the splash may request, granted for the returning-user tests.
     */
    private fun grantable() = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.BLUETOOTH_ADVERTISE,
        android.Manifest.permission.BLUETOOTH_CONNECT,
        android.Manifest.permission.BLUETOOTH_SCAN,
        android.Manifest.permission.POST_NOTIFICATIONS,
    )
}
