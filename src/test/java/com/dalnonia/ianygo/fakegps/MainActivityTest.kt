/*
 * Drives MainActivity under Robolectric on a fixed 360x640dp screen and checks map taps, both
 * drawers, the speed dial, search, the region limit, the coach-mark tour and back-to-exit. setUp
 * runs before each test and prepares the activity's world: the shared vendor server, the tour
 * turned off, fine location granted and a last known GPS fix at `here`. Helpers turn user actions
 * into touch events or text, then run the main looper so queued work finishes before the
 * assertions read the screen. markers() and popups() read the map's point and view annotations,
 * and popups() leaves out the popup for the current position.
 */
package com.dalnonia.ianygo.fakegps

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.ui.activity.PurchaseActivity
import com.dalnonia.ianygo.fakegps.ui.view.GuideView
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.GeoPointFormatter
import unnamed.RegionBoundaries
import vendorapi.UpdateEndpoints
import vendorapi.VendorApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    /**
     * Application context shared by the prefs helper, the permission grant and the location
     * service.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A marker chosen from the "Tokyo" search result must equal this point exactly.
     */
    private val tokyo = Point.fromLngLat(139.6503, 35.6762)
    /**
     * Planted as the device's last known GPS position in setUp.
     */
    private val here = Point.fromLngLat(139.7000, 35.6500)

    @Before
    fun setUp() {
        // Read only for the side effect of initialising the shared server before any activity
        // starts.
        VendorApiServer.shared
        // With "show" false the coach-mark tour stays off and cannot cover the views under test;
        // coachMarkTourShowsOnce clears this file to see the tour.
        guidePrefs().edit().putBoolean("show", false).commit()
        // Granted up front so the activity can read location without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = here.latitude(); longitude = here.longitude() }
        // Robolectric's location shadow returns this fix from getLastKnownLocation for the GPS
        // provider.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    private fun guidePrefs() = app.getSharedPreferences("sp_show_guide", Context.MODE_PRIVATE)

    /**
     * setup() takes the activity through create, start, resume and visible; idle() then runs the
     * work those steps posted.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due; with 0
     * only the tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The map's own projection turns the coordinate into a screen pixel. A down and an up at the
     * same time and place read as a tap, not a drag.
     */
    private fun MainActivity.tapMap(point: Point) {
        val p = mapView.mapboxMapDeprecated.pixelForCoordinate(point)
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.x.toFloat(), p.y.toFloat(), 0))
        }
        idle()
    }

    /**
     * The field takes focus before the text is set, as it would be while a user types.
     */
    private fun MainActivity.search(text: String) {
        binding.mainFloatings.searchEt.requestFocus()
        binding.mainFloatings.searchEt.setText(text)
        // Moves the clock 600 ms so work delayed after the text change also runs.
        idle(600)
    }

    /** The result rows shown, by name. */
    private fun MainActivity.results(): Map<String, View> {
        // Only rows currently attached to the RecyclerView are counted. If two rows share a name,
        // associateBy keeps the last one.
        val rv = binding.mainFloatings.addressSearchResultRv
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.name_tv).text.toString() }
    }

    /**
     * The current-position popup is told apart by its distance text, which reads
     * current_coordinates instead of a distance.
     */
    private fun MainActivity.popups(): List<View> = mapView.viewAnnotationManager.annotations.keys
        .filter { it.findViewById<TextView>(R.id.pop_distance_tv).text != getString(R.string.current_coordinates) }

    /**
     * Positions of all point annotations, that is, the markers on the map.
     */
    private fun MainActivity.markers() = mapView.pointAnnotationManager.annotations.map { it.position }

    @Test
    fun mapTapSetsTargetWithPopup() {
        val activity = launch()
        val target = Point.fromLngLat(139.66, 35.68)
        activity.tapMap(target)

        // single() fails if the tap placed no marker or more than one; position is nullable, hence
        // the !!.
        val marker = activity.markers().single()!!
        // A tolerance of 1e-3 degrees allows for the pixel round trip moving the point slightly.
        assertEquals(target.latitude(), marker.latitude(), 1e-3)
        assertEquals(marker, activity.getMapViewModel().getTargetPoint())
        val popup = activity.popups().single()
        // The popup prints the coordinates exactly as GeoPointFormatter formats the marker.
        assertEquals(GeoPointFormatter.format(marker), popup.findViewById<TextView>(R.id.pop_location_tv).text.toString())
        assertTrue(popup.findViewById<TextView>(R.id.pop_distance_tv).text.contains("km"))
        assertEquals("Tokyo", popup.findViewById<TextView>(R.id.pop_location_name_tv).text.toString())
    }

    @Test
    fun menuOpensRightDrawer() {
        val activity = launch()
        val drawer = activity.binding.rootDrawerLayout
        activity.binding.mainFloatings.ivMenu.performClick()
        // The slide advances on each drawn frame; nothing draws here, so run the frames by hand.
        repeat(50) {
            idle(20)
            // computeScroll is where the drawer's drag helper moves the panel one step.
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        // With no account signed in, the drawer shows its not-logged-in block.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.unlogin_ll).visibility)
    }

    @Test
    fun bottomDrawerDragsByItsHandleAndLowersForTheJoystick() {
        val activity = launch()
        val drawer = activity.binding.bottomDrawer
        // Top of the contents in the initial open position, the reference for every later check.
        val open = drawer.drawerContents.top
        fun settle() = repeat(50) {
            idle(20)
            drawer.root.computeScroll()
        }
        fun dragHandle(dy: Float) {
            // Events go to the decor view, which uses window coordinates, so the handle's centre
            // is taken in the window.
            val at = IntArray(2).also { drawer.drawerHandles.getLocationInWindow(it) }
            val x = at[0] + drawer.drawerHandles.width / 2f
            val y = at[1] + drawer.drawerHandles.height / 2f
            val t = SystemClock.uptimeMillis()
            val decor = activity.window.decorView
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            // Ten moves of dy/10, 16 ms apart. For dy = 300 the finger passes y+30, y+60 … y+300,
            // and the up comes at t+176 ms.
            for (step in 1..10) {
                decor.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16L, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0))
            }
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 176L, MotionEvent.ACTION_UP, x, y + dy, 0))
            settle()
        }
        dragHandle(300f)
        val lowered = drawer.drawerContents.top
        // Dragging the handle down 300 px lowers the panel.
        assertTrue(lowered > open)
        dragHandle(-300f)
        // Dragging back up returns the panel exactly to its open top.
        assertEquals(open, drawer.drawerContents.top)

        // Retracting the joystick asks for confirmation in a BaseDialog; the newest dialog
        // fragment is the one shown.
        activity.findViewById<View>(R.id.rocker_retract).performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<BaseDialog>().last()
            .requireView().findViewById<View>(R.id.dialog_confirm_btn).performClick()
        settle()
        // Confirming lowers the panel to the same top the drag reached.
        assertEquals(lowered, drawer.drawerContents.top)
        activity.findViewById<View>(R.id.close_iv).performClick()
        settle()
        assertEquals(open, drawer.drawerContents.top)

        // Placed lower in its parent, the drawer keeps its children within its own bounds.
        val root = drawer.root
        // Moves the drawer 20 px right and 100 px down at its current size. Child bounds are
        // relative to the drawer, so they must not move with it.
        root.layout(20, 100, root.width + 20, root.height + 100)
        assertEquals(0, drawer.drawerContents.left)
        assertEquals(root.height, drawer.drawerContents.bottom)
    }

    @Test
    fun speedDialShowsTheSnappedSpeedInEachUnit() {
        val activity = launch()
        val speedView = activity.binding.bottomDrawer.speedView
        fun assertShows(speed: String, unit: String) {
            assertEquals(speed + unit, speedView.seekBar.text)
            assertEquals(speed, speedView.progressView.value)
        }
        // Selects the car mode, whose speed the dial then shows.
        activity.findViewById<View>(R.id.car_fl).performClick()
        idle()
        val bar = speedView.seekBar
        // x lies at 75% of the track between the paddings; for example, with 20 px padding on each
        // side of a 400 px bar, x = 20 + 360 × 0.75 = 290.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.75f
        val t = SystemClock.uptimeMillis()
        // Down, move and up at one point act as a single tap on the track.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0))
        }
        idle()
        assertShows("26.3", "m/s")
        // The view model stores the snapped value, not the raw touch position.
        assertEquals(26.3, activity.getMapViewModel().speed, 1e-9)
        speedView.progressView.performClick()
        idle()
        // Clicking the dial switches to km/h: 26.3 m/s × 3.6 = 94.68, shown as 94.7.
        assertShows("94.7", "km/h")
        activity.findViewById<View>(R.id.rb_mph).performClick()
        idle()
        // 26.3 m/s ÷ 0.44704 ≈ 58.83, shown as 58.8 mph.
        assertShows("58.8", "mph")
        activity.findViewById<View>(R.id.rb_ms).performClick()
        idle()
        // Returning to m/s shows 26.3 again, so the unit switches add no rounding drift.
        assertShows("26.3", "m/s")
    }

    @Test
    fun teleportWithoutBenefitOpensPurchasePage() {
        val activity = launch()
        activity.tapMap(Point.fromLngLat(139.66, 35.68))
        // Teleport needs a target, so the tap above sets one first.
        activity.binding.bottomDrawer.flashBtn.performClick()
        idle()
        // The mode picker is a fragment found by its tag; !! fails the test if it was not shown.
        val picker = activity.supportFragmentManager.findFragmentByTag("FeatureIntroDialog")!!.requireView()
        picker.findViewById<View>(R.id.normal_mode_item).performClick()
        picker.findViewById<View>(R.id.confirm_btn).performClick()
        idle()

        val started = shadowOf(activity).nextStartedActivity
        // With no benefit, confirming teleport starts the purchase page instead of moving.
        assertEquals(PurchaseActivity::class.java.name, started.component!!.className)
        // Teleport (2) asked for from the normal mode (128).
        assertEquals(2 or 128, started.getIntExtra("from", 0))
    }

    @Test
    fun searchedCityIsListedAndBecomesTheTarget() {
        val activity = launch()
        activity.search("tok")
        // "tok" matches one city only.
        assertEquals(setOf("Tokyo"), activity.results().keys)
        activity.results().getValue("Tokyo").performClick()
        idle()
        assertEquals(tokyo, activity.markers().single())
        // Picking a result clears the search field.
        assertEquals("", activity.binding.mainFloatings.searchEt.text.toString())
    }

    @Test
    fun coordinatesAsThePopupPrintsThemAreListedAndSelectable() {
        val activity = launch()
        val point = Point.fromLngLat(135.51, 34.70)
        activity.search(GeoPointFormatter.format(point))
        // Typed coordinates resolve to one row named after the city at that point.
        assertEquals(setOf("Osaka"), activity.results().keys)
        activity.results().getValue("Osaka").performClick()
        idle()
        // Compared in formatted form, so digits finer than the formatter prints may differ.
        assertEquals(GeoPointFormatter.format(point), GeoPointFormatter.format(activity.markers().single()!!))
    }

    @Test
    fun nonsenseShowsTheEmptyView() {
        val activity = launch()
        activity.search("qxzvw")
        // A query with no match shows the empty view and hides the list.
        assertEquals(View.VISIBLE, activity.binding.mainFloatings.addressSearchEmptyLl.visibility)
        assertEquals(View.GONE, activity.binding.mainFloatings.addressSearchResultRv.visibility)
    }

    @Test
    fun limitedRegionIsRefusedUntilTheUnlockKey() {
        // As the splash loads it at start.
        RegionBoundaries.setHongKong(MultiPolygon.fromJson(app.assets.open("hk.json").reader().readText()))
        val activity = launch()
        val hongKong = Point.fromLngLat(114.17, 22.32)
        // The camera moves first so the point is on screen when tapMap converts it to a pixel.
        activity.moveCameraTo(hongKong)
        activity.tapMap(hongKong)
        assertEquals(app.getString(R.string.location_limit_tips), ShadowToast.getTextOfLatestToast())
        // A tap inside the limited region only shows a toast and adds no marker.
        assertTrue(activity.markers().isEmpty())

        // Typing the unlock key into search lifts the limit and shows its own toast.
        activity.search(app.getString(R.string.unlock_limit_key))
        assertEquals(app.getString(R.string.unlock_limit_tips), ShadowToast.getTextOfLatestToast())
        activity.search("Hong Kong")
        activity.results().getValue("Hong Kong").performClick()
        idle()
        // After unlocking, the same region takes a marker.
        assertEquals(1, activity.markers().size)
    }

    @Test
    fun coachMarkTourShowsOnce() {
        // Clearing the file removes the "show" flag setUp wrote, so the tour appears on this
        // launch.
        guidePrefs().edit().clear().commit()
        val activity = launch()
        val decor = activity.window.decorView as ViewGroup
        // The tour is a GuideView added straight to the decor view; singleOrNull gives null when
        // none is present and fails if there are two.
        fun guide() = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<GuideView>().singleOrNull()
        repeat(4) { step ->
            val shown = guide()!!
            val counter = shown.findViewById<TextView>(R.id.tv_guide_step)
            // Each step shows "n/4" for steps 1 to 4.
            assertTrue(counter.text.contains("${step + 1}/4"))
            (counter.parent as View).performClick()
            idle()
        }
        // The fourth click ends the tour and removes the view.
        assertNull(guide())

        val again = launch()
        val decor2 = again.window.decorView as ViewGroup
        // The second launch shows no tour, so finishing the tour must be saved.
        assertTrue((0 until decor2.childCount).none { decor2.getChildAt(it) is GuideView })
    }

    @Test
    fun backTwiceExits() {
        val activity = launch()
        // Moves the clock 3 s past launch before the first press.
        idle(3000)
        activity.onBackPressed()
        // The first press only warns with a toast and leaves the activity running.
        assertEquals(app.getString(R.string.click_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
