/*
 * Drives MainActivity through the moves of normal mode: teleport, a two-point walk, pause, resume
 * and stop, undo of a plan point, a move along a computed route, dialogs across a screen rebuild,
 * and the joystick. setUp signs a new account in with a benefit synced, allows mock locations for
 * this app, builds the activity and turns normal mode on. tearDown turns normal mode off, destroys
 * the activity and signs out. The main looper is paused, so a move only advances while a test
 * calls idle, and each result is read back as the GPS provider's last known location.
 */
package com.dalnonia.ianygo.fakegps.mapbox

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.MainActivity
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.service.ConnectSocketService
import com.dalnonia.ianygo.fakegps.ui.activity.createAccount
import com.dalnonia.ianygo.fakegps.ui.activity.newEmail
import com.dalnonia.ianygo.fakegps.ui.activity.server
import com.dalnonia.ianygo.fakegps.ui.activity.waitUntil
import com.dalnonia.ianygo.fakegps.ui.view.RockerView
import com.mapbox.geojson.Point
import com.mapbox.maps.ScreenCoordinate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import routing.RoutingServer
import unnamed.BenefitManager
import unnamed.GeoDistance
import unnamed.GeoUtils
import unnamed.LocationDatabaseHelper
import unnamed.MoveState
import unnamed.RouteItem
import unnamed.ShadowTestProviders
import java.net.ServerSocket
import java.time.Duration

/** The moves as a user runs them in normal mode, with an Android benefit granted on the account stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowTestProviders::class])
class MapActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    /** No fix yet: the map starts at the default location. */
    private val here = GeoUtils.defaultLocation().let { Point.fromLngLat(it.longitude, it.latitude) }
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Getters rather than stored values, so after controller.recreate() they follow the rebuilt
     * activity and its view model.
     */
    private val activity get() = controller.get()
    private val vm get() = activity.viewModel

    @Before
    fun setUp() {
        // commit writes synchronously, so the flag is stored before the activity is built below.
        app.getSharedPreferences("sp_show_guide", Context.MODE_PRIVATE).edit().putBoolean("show", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // newEmail appends System.nanoTime(), so each test gets its own address and never collides
        // with an account from an earlier test.
        val email = newEmail("moves")
        createAccount(email, "secret1")
        server.grantBenefit(email, 1, 0)
        // Blocking, so the login and the benefit sync have both finished before the activity is
        // created.
        runBlocking {
            AccountClient.passwordLogin(app, email, "secret1")
            BenefitManager.syncBenefits(app)
        }
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Sets the mock location app op to allowed for this uid and package; Android checks it
        // before an app may set test provider locations.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.binding.mainFloatings.normalModeBtn.performClick()
        // Runs the work the click posted to the main looper.
        idle()
    }

    @After
    fun tearDown() {
        // Normal mode is turned off while the activity still exists, before the controller
        // destroys it.
        activity.disableNormalMode()
        controller.pause().stop().destroy()
        AccountClient.clearUserData(app)
        // Syncs benefits again after the user data is cleared, before the next test signs in.
        runBlocking { BenefitManager.syncBenefits(app) }
    }

    /**
     * idleFor advances the looper clock by ms and runs every task due in that time; with the
     * default 0 it runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the map [dx], [dy] pixels from its centre; returns the tapped coordinate. */
    private fun tapMap(dx: Float, dy: Float): Point {
        val map = activity.mapView
        // x grows to the right and y downwards, so a negative dy taps above the centre.
        val x = map.width / 2f + dx
        val y = map.height / 2f + dy
        // Both events share one time, so DOWN and UP form a tap with no duration.
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        idle()
        // The coordinate is read back from the map for the tapped pixel, so tests compare against
        // what the map itself resolved.
        return map.mapboxMapDeprecated.coordinateForPixel(ScreenCoordinate(x.toDouble(), y.toDouble()))
    }

    /**
     * The !! fails the test at once if no location has been set on the GPS provider.
     */
    private fun systemLocation() = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!

    private fun assertSystemLocation(expected: Point) {
        // A tolerance of 1e-7 degrees of latitude is about 1.1 cm.
        assertEquals(expected.latitude(), systemLocation().latitude, 1e-7)
        assertEquals(expected.longitude(), systemLocation().longitude, 1e-7)
    }

    private fun metresFromSystemLocation(point: Point) =
        GeoDistance.distance(Point.fromLngLat(systemLocation().longitude, systemLocation().latitude), point)

    /** Walk time in ms at [speed] m/s for [metres], plus two ticks. */
    private fun walk(metres: Double, speed: Double) = (metres / speed * 1000).toLong() + 500

    /** The history row of [type] the move wrote (the insert runs off the main thread). */
    private fun historyRow(type: Int): RouteItem {
        // Room returns LiveData here, and it only runs its query while observed.
        val live = LocationDatabaseHelper.roomRepo!!.historyDao().getAllEntries()
        // The empty observer keeps it active; without it the value stays null and the wait below
        // never ends.
        live.observeForever { }
        // waitUntil idles the main looper between checks, for up to 10 seconds.
        waitUntil { live.value?.any { it.type == type } == true }
        return live.value!!.first { it.type == type }
    }

    /**
     * Each view annotation's label is its node_tv text; a view without node_tv is reported as
     * "end".
     */
    private fun nodeLabels() = activity.mapView.viewAnnotationManager.annotations.keys
        .map { it.findViewById<TextView>(R.id.node_tv)?.text?.toString() ?: "end" }

    /**
     * True when any BaseDialog fragment's view holds a TextView whose text equals the move_finish
     * string.
     */
    private fun finishDialogShown() = activity.supportFragmentManager.fragments.filterIsInstance<BaseDialog>()
        .any { dialog -> dialog.view?.let { findText(it, activity.getString(R.string.move_finish)) } == true }

    /**
     * Searches depth-first; TextView also covers Button, and a match needs the whole text to be
     * equal.
     */
    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun teleportSetsTheSystemLocationAndWritesAPointHistoryRow() {
        // The target is 60 px right of and 90 px above the map's centre.
        val target = tapMap(60f, -90f)
        // The flash button sends the system location straight to the tapped point.
        activity.binding.bottomDrawer.flashBtn.performClick()
        idle()

        assertSystemLocation(target)
        // Type 1 is the row a teleport writes; the tighter 1e-9 tolerance expects the tapped
        // coordinate to be stored unchanged.
        val row = historyRow(1)
        assertEquals(target.latitude(), row.latitude, 1e-9)
        assertEquals(target.longitude(), row.longitude, 1e-9)
    }

    @Test
    fun twoPointPlanWalksFromTheFirstPointToTheSecondAndEndsWithTheFinishDialog() {
        activity.binding.bottomDrawer.multipointBtn.performClick()
        val first = tapMap(0f, 0f)
        // The second point is 120 px straight above the first.
        val second = tapMap(0f, -120f)
        vm.setSpeed(2.0)
        activity.binding.bottomDrawer.startMoveBtn.performClick()
        // Checked before any idle: the state changes within the click itself.
        assertEquals(MoveState.RUNNING, vm.getRouteState())
        // The move starts ConnectSocketService; nextStartedService takes the first start intent
        // from Robolectric's queue.
        assertEquals(ConnectSocketService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val length = GeoDistance.distance(first, second)

        // Half the walk time plus 500 ms. For a 100 m plan at 2 m/s that is 25,500 ms, leaving
        // about 49 m to go, within 1.5 m of half.
        idle(walk(length / 2, 2.0))
        assertEquals(length / 2, metresFromSystemLocation(second), 1.5)
        // The second half brings the total past the full walk time, so the move has ended.
        idle(walk(length / 2, 2.0))

        assertSystemLocation(second)
        assertEquals(MoveState.NORMAL, vm.getRouteState())
        assertTrue(finishDialogShown())
        // Type 3 is the plan's history row, and it records the first point's latitude.
        assertEquals(first.latitude(), historyRow(3).latitude, 1e-9)
    }

    @Test
    fun pauseHoldsTheLocationResumeGoesOnAndStopEndsTheMove() {
        activity.binding.bottomDrawer.multipointBtn.performClick()
        tapMap(0f, 0f)
        // This is the end point; the checks below measure the distance left to it.
        val end = tapMap(0f, -250f)
        vm.setSpeed(2.0)
        activity.binding.bottomDrawer.startMoveBtn.performClick()
        // 2 s at 2 m/s is about 4 m walked before the pause.
        idle(2000)

        activity.binding.bottomDrawer.pauseMoveBtn.performClick()
        assertEquals(MoveState.PAUSED, vm.getRouteState())
        // The distance left to the end at the moment of pausing.
        val held = metresFromSystemLocation(end)
        idle(3000)
        // After 3 s paused, the location has moved less than 1 cm.
        assertEquals(held, metresFromSystemLocation(end), 0.01)

        // The same button resumes the move.
        activity.binding.bottomDrawer.pauseMoveBtn.performClick()
        idle(2000)
        // 2 s more at 2 m/s brings the location 4 m closer, within 0.6 m.
        assertEquals(held - 4.0, metresFromSystemLocation(end), 0.6)

        activity.binding.bottomDrawer.stopMoveBtn.performClick()
        idle()
        // The warning spans the screen, so its buttons get the room for their labels.
        val warning = ShadowDialog.getLatestDialog()
        assertEquals(activity.window.decorView.width, warning.window!!.decorView.width)
        // Both buttons must be laid out with a width and must carry a label.
        val buttons = listOf(R.id.first_btn, R.id.second_btn).map { warning.findViewById<Button>(it) }
        assertTrue(buttons.all { it.width > 0 && it.text.isNotEmpty() })
        // The first button confirms the stop.
        buttons[0].performClick()
        // Captured right after the stop; 2 s later the location must not have moved.
        val stopped = metresFromSystemLocation(end)
        idle(2000)
        assertEquals(MoveState.NORMAL, vm.getRouteState())
        assertEquals(stopped, metresFromSystemLocation(end), 0.01)
    }

    @Test
    fun planUndoDropsTheLastPointsMarkerAndStartMarksTheEnd() {
        activity.binding.bottomDrawer.multipointBtn.performClick()
        tapMap(0f, 0f)
        tapMap(0f, -60f)
        val third = tapMap(60f, -60f)
        // After three taps, the view annotations carry the labels 1 and 2.
        assertEquals(listOf("1", "2"), nodeLabels())

        activity.binding.bottomDrawer.rollBackBtn.performClick()
        // Undo removes the last point: its label and its entry in routeList both go.
        assertEquals(listOf("1"), nodeLabels())
        assertTrue(third !in vm.routeList)

        activity.binding.bottomDrawer.startMoveBtn.performClick()
        // Once the move starts, a single annotation without node_tv is left, and it is counted as
        // end.
        assertEquals(listOf("end"), nodeLabels())
    }

    @Test
    fun routeMoveWalksTheRouteTheRoutingServerComputed() {
        val router = RoutingServer.shared
        val target = tapMap(80f, -80f)
        // The route arrives off the main thread, so the test waits for routeLive to be set.
        activity.binding.bottomDrawer.navigationBtn.performClick()
        waitUntil { vm.routeLive.value != null }

        val start = Point.fromLngLat(vm.lastLocation!!.longitude, vm.lastLocation!!.latitude)
        // The last request to the routing server ends with start and target as lon,lat pairs
        // joined by a semicolon.
        assertTrue(router.requests.last().endsWith("${start.longitude()},${start.latitude()};${target.longitude()},${target.latitude()}"))
        val route = vm.routeLive.value!!
        // The corner sits at the start's latitude and the target's longitude; the computed route
        // must pass within 1 m of it.
        val corner = Point.fromLngLat(target.longitude(), start.latitude())
        assertTrue(route.points.any { GeoDistance.distance(it, corner) < 1.0 })
        // The map draws exactly one line, and it has the route's points in order.
        assertEquals(route.points, activity.mapView.lineAnnotationManager.annotations.single().line!!.coordinates())
        assertEquals(MoveState.NAVIGATION, vm.getRouteState())

        vm.setSpeed(8.0)
        activity.binding.bottomDrawer.startMoveBtn.performClick()
        // This walks half of the first leg at 8 m/s. That leg keeps the start's latitude, so
        // latitude is unchanged within 1e-5 degrees, about 1.1 m.
        idle(walk(GeoDistance.distance(start, corner) / 2, 8.0))
        assertEquals(start.latitude(), systemLocation().latitude, 1e-5)
        // A further full route's walk time puts the total past the end of the route.
        idle(walk(route.distance, 8.0))
        assertSystemLocation(target)
        assertTrue(finishDialogShown())
    }

    @Test
    fun aRotatedScreenClosesItsOpenDialogAndAloneReportsARouteFailure() {
        // The joystick's place dialog is open when the screen is rebuilt: it can't be rebuilt with it, so it closes.
        activity.findViewById<View>(R.id.rocker_retract).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is BaseDialog })
        // recreate() destroys and rebuilds the activity; the activity getter then returns the new
        // one.
        controller.recreate()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is BaseDialog })

        // With the routing server unreachable, one error dialog shows, and the loading dialog is gone.
        val routingHost = System.getProperty("fakegps.routing.host")
        // Binds port 0 to get a free port and closes it at once, so nothing listens there and each
        // routing request fails to connect.
        System.setProperty("fakegps.routing.host", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        try {
            tapMap(80f, -80f)
            activity.binding.bottomDrawer.navigationBtn.performClick()
            // Counts the showing dialogs whose content text is the navigation network error.
            fun errors() = ShadowDialog.getShownDialogs().count { it.isShowing &&
                it.findViewById<TextView>(R.id.dialog_content_tv)?.text == app.getString(R.string.navigation_network_error_) }
            // The failure arrives off the main thread. The idle afterwards lets any second error
            // show before the count is checked.
            waitUntil { errors() > 0 }
            idle()
            assertEquals(1, errors())
            assertTrue(activity.supportFragmentManager.fragments.none { it is BaseDialog })
        } finally {
            // Restores the property, clearing it when it was unset, so later tests reach the
            // routing server again.
            if (routingHost == null) System.clearProperty("fakegps.routing.host") else System.setProperty("fakegps.routing.host", routingHost)
        }

        // A second loading dialog replaces the first, so one dismiss leaves none.
        repeat(2) { activity.showLoadingDialog() }
        activity.dismissDialog()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is BaseDialog })
    }

    @Test
    fun joystickMovesTheLocationTowardsItsAngleWhileHeld() {
        vm.setSpeed(2.0)
        activity.findViewById<View>(R.id.rocker_retract).performClick()
        idle()
        // The place dialog is the last BaseDialog; its confirm button is clicked before the
        // joystick is used.
        activity.supportFragmentManager.fragments.filterIsInstance<BaseDialog>().last()
            .requireView().findViewById<View>(R.id.dialog_confirm_btn).performClick()
        idle()
        val rocker = activity.findViewById<RockerView>(R.id.rockerXY_View)
        val t = SystemClock.uptimeMillis()
        // Pressed at the horizontal centre on the top edge, which points straight up, at angle 0.
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rocker.width / 2f, 0f, 0))
        assertEquals(MoveState.ROCKER_MOVING, vm.getRouteState())
        // 1000 ms at 2 m/s gives 2 m at angle 0 from here, the default start, since there is no
        // fix.
        idle(1000)
        val north = GeoDistance.destination(here, 0.0, 2.0)
        assertSystemLocation(north)
        assertEquals(north.latitude(), vm.lastLocation!!.latitude, 1e-7)

        // Released at the same spot it was pressed.
        rocker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, rocker.width / 2f, 0f, 0))
        idle(1000)
        assertEquals(MoveState.NORMAL, vm.getRouteState())
        // A second after release, the location is still where it was.
        assertSystemLocation(north)
    }
}
