/*
 * Runs the app the way a new user starts it and saves a numbered PNG of each screen reached. run()
 * brings up the vendor and routing servers, starts a GeoIpServer and passes its URL through a
 * system property, then starts the manifest's launcher activity. It agrees to privacy, grants
 * whatever permissions the splash asks for, waits for the splash to start the guide, pages through
 * it, and starts each screen the guide launched; on MainActivity it also taps the map and opens
 * the drawer. The splash holds for a while, so waits use real Thread.sleep against wall-clock
 * deadlines while the main looper is drained.
 */
package com.dalnonia.ianygo.fakegps

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.mapbox.maps.MapView
import geoip.GeoIpServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import routing.RoutingServer
import vendorapi.VendorApiServer
import java.io.File

/**
 * Runs the app as a new user starts it: the stand-in servers of the start path on 127.0.0.1, the
 * manifest's launcher intent, then each screen it reaches, with a screenshot of each under
 * target/screens. Not part of the test suite: `mvn -B test -Dtest=RunApp` (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created when the test class is built, so every save can write into it.
     */
    private val out = File("target/screens").apply { mkdirs() }
    /**
     * Shared by every save call; pre-incremented, so the first file gets 01.
     */
    private var shot = 0

    @Test
    fun run() {
        VendorApiServer.shared
        RoutingServer.shared
        // Points the app's IP-based country lookup at the local GeoIpServer.
        System.setProperty("fakegps.geoip.host", GeoIpServer().start().baseUrl)

        // The manifest's launcher intent; !! fails the run if the package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(launch)
        save("welcome", splash)
        val privacy = ShadowDialog.getLatestDialog()
        save("privacy", privacy)
        privacy.findViewById<Button>(R.id.dialog_agree_btn).performClick()
        // lastRequestedPermission is null if the splash asked for nothing; otherwise every
        // permission in the request is answered as granted.
        shadowOf(splash).lastRequestedPermission?.let { request ->
            splash.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED },
            )
        }

        // next() blocks until the splash has started its following screen.
        val guide = start(next(splash))
        save("guide-1", guide)
        val pager = guide.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_guide)
        // Pages are switched directly and drained before each screenshot.
        pager.currentItem = 1
        idle()
        save("guide-2", guide)
        pager.currentItem = 2
        idle()

        // Screens come oldest first, so they are started in the order the guide launched them.
        for (intent in startedBy(guide)) {
            // The paywall's pay button pulses without end: hold the frame clock while it shows.
            ShadowChoreographer.setPaused(intent.component!!.className != MainActivity::class.java.name)
            val screen = start(intent)
            save(screen.javaClass.simpleName, screen)
            if (screen is MainActivity) {
                // The map needs its frames, so the clock runs again before mainScreen.
                ShadowChoreographer.setPaused(false)
                mainScreen(screen)
            }
        }
    }

    private fun mainScreen(main: MainActivity) {
        // The latest dialog may already be dismissed, so only a showing one is saved.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { save("main-dialog", it) }
        // !! fails if the main screen holds no MapView.
        val map = findMap(main.window.decorView)!!
        // A tap a little off the map's centre sets the target there with its popup.
        val x = map.width * 0.6f
        val y = map.height * 0.4f
        // Down at time 0 and up at 50 ms, at the same point.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        // Real time passes so network replies for the tap can arrive and be handled.
        waitFor(2_000)
        save("main-target", main)
        // No animation, so one idle suffices before the shot.
        main.findViewById<DrawerLayout>(R.id.root_drawerLayout).openDrawer(GravityCompat.END, false)
        idle()
        save("main-drawer", main)
    }

    /**
     * Depth-first search in child order; returns the first MapView found, or null.
     */
    private fun findMap(view: View): MapView? = when (view) {
        is MapView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findMap(view.getChildAt(it)) }
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get().also { idle() }

    /** Waits out the splash (it holds 2-3 s) until it starts its next screen. */
    private fun next(activity: Activity): Intent {
        // 15 s of wall-clock time, checked every 100 ms; then the run fails naming the activity.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            startedBy(activity).firstOrNull()?.let { return it }
            waitFor(100)
        }
        error("${activity.javaClass.simpleName} started no screen")
    }

    private fun startedBy(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed().filter { it.component != null }

    private fun waitFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // do-while so the looper is drained at least once even when ms is 0.
        do {
            idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Runs only the tasks already due; the looper clock is not advanced.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun save(name: String, activity: Activity) = save(name, activity.window.decorView)

    private fun save(name: String, dialog: Dialog) = save(name, dialog.window!!.decorView)

    private fun save(name: String, view: View) {
        // Bitmap.createBitmap rejects a zero size, so a view not yet laid out still gets a 1×1
        // image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Name from the counter, e.g. the second shot, "privacy", becomes 02-privacy.png. PNG is
        // lossless, so the quality value has no effect.
        File(out, "%02d-%s.png".format(++shot, name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
