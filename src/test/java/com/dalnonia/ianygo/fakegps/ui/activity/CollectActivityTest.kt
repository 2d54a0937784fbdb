/*
 * Exercises CollectActivity's favourites and history lists against the vendor API server and the
 * local Room store. It covers starring map points, renaming, searching and deleting favourites, a
 * failed paged sync, using a saved point as the map's target, clearing history, and an expired
 * session. signIn creates and signs in a new account with a benefit, grants location permission
 * and sets a last known fix. Each screen goes through open, so closeScreens can destroy it and
 * sign out. Server favourites are seeded and read through RouteEndpoints.routesOf, and async
 * results are awaited with waitUntil.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.MainActivity
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.BenefitManager
import unnamed.GeoPointFormatter
import unnamed.LocationDatabaseHelper
import unnamed.RouteRepository
import unnamed.ShadowTestProviders
import vendorapi.RouteEndpoints
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowTestProviders::class])
class CollectActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val tokyo = Point.fromLngLat(139.6503, 35.6762)
    private val osaka = Point.fromLngLat(135.51, 34.7)
    /**
     * A new address for each test instance, and JUnit makes one instance per test, so each test
     * has its own server favourites.
     */
    private val email = newEmail("fav")

    /** Signed in, with a lifetime benefit granted on the account stand-in. */
    @Before
    fun signIn() {
        // The lifecycle library keeps the first test's Application in a static factory for AndroidViewModels.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        createAccount(email, "secret1")
        runBlocking {
            // check fails the setup unless the login returns 200.
            check(AccountClient.passwordLogin(app, email, "secret1") == 200)
            server.grantBenefit(email, 1, 0)
            BenefitManager.startBenefitSync(app)
        }
        // commit writes synchronously, before any activity reads the flag.
        app.getSharedPreferences("sp_show_guide", Context.MODE_PRIVATE).edit().putBoolean("show", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Set as the GPS provider's last known location before any activity opens.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.65; longitude = 139.7 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A favourite as the server holds it. */
    private fun serverRoute(name: String, point: Point, time: Long) = JsonObject().apply {
        // The id follows the timestamp, so routes with different times never share an id.
        addProperty("id", "srv-$time")
        addProperty("type", 1)
        addProperty("name", name)
        addProperty("data", "")
        addProperty("collect_timestamp", time)
        // Start and end are the same point, and the distance is 0.0.
        addProperty("start_coordinate", point.toJson())
        addProperty("end_coordinate", point.toJson())
        addProperty("distance", 0.0)
        addProperty("user_id", "u")
        // The email ties the row to this test's account.
        addProperty("email", email)
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Screens left open would keep re-taking RouteRepository's single callback slots in later tests. */
    @After
    fun closeScreens() {
        // Every controller opened in the test is paused, stopped and destroyed, and then the
        // account data is cleared.
        opened.forEach { it.pause().stop().destroy() }
        AccountClient.clearUserData(app)
        runBlocking { BenefitManager.syncBenefits(app) }
    }

    /**
     * The controller is recorded before setup runs, so closeScreens destroys it even if setup
     * fails.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup()

    /**
     * The page extra picks the tab: the tests use 0 for favourites and 1 for history. The idle
     * runs the work posted while opening.
     */
    private fun openCollect(page: Int): CollectActivity =
        open(CollectActivity::class.java, Intent(app, CollectActivity::class.java).putExtra("page", page)).get().also { idle() }

    /**
     * Returns only the views the RecyclerView has laid out, not every adapter item.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    private fun CollectActivity.list(): RecyclerView = findViewById(R.id.collect_rv)

    /** The favourite names shown, by row. */
    private fun RecyclerView.names() = rows().mapNotNull { it.findViewById<TextView>(R.id.point_name_tv)?.text?.toString() }

    /**
     * single fails unless exactly one laid-out row has that name.
     */
    private fun CollectActivity.row(name: String) = list().rows().single { it.findViewById<TextView>(R.id.point_name_tv)?.text.toString() == name }

    /**
     * The names of this account's favourites as the server holds them.
     */
    private fun serverNames() = RouteEndpoints.routesOf(email).map { it.get("name").asString }.toSet()

    @Test
    fun starredPointsAreListedUnderFavouritesAndOnTheServer() {
        val main = open(MainActivity::class.java).get().also { idle() }
        for (point in listOf(tokyo, osaka)) {
            // Taps at each city's screen pixel so the tap lands on it.
            val p = main.mapView.mapboxMapDeprecated.pixelForCoordinate(point)
            val t = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                main.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.x.toFloat(), p.y.toFloat(), 0))
            }
            // 600 ms lets the popup for the tapped point appear.
            idle(600)
            // The newest view annotation is that popup; its collect button stars the point.
            main.mapView.viewAnnotationManager.annotations.keys.last().findViewById<View>(R.id.pop_collect_btn).performClick()
            // Waits until the point is stored, looked up by its coordinates in GeoPointFormatter's
            // format.
            waitUntil { RouteRepository.findByCoordinate(GeoPointFormatter.format(point.longitude()), GeoPointFormatter.format(point.latitude())) != null }
        }
        // The server ends up with both names, Tokyo and Osaka.
        waitUntil { serverNames() == setOf("Tokyo", "Osaka") }

        val collect = openCollect(0)
        // Compared as sets, so the order of the list is not checked here.
        waitUntil { collect.list().names().toSet() == setOf("Tokyo", "Osaka") }
    }

    @Test
    fun favouritesAreRenamedSearchedAndDeleted() {
        // Osaka has the later collect_timestamp, 2000 against 1000.
        RouteEndpoints.routesOf(email).addAll(listOf(serverRoute("Tokyo", tokyo, 1000), serverRoute("Osaka", osaka, 2000)))
        val collect = openCollect(0)
        // So the list shows Osaka first, since it is newest.
        waitUntil { collect.list().names() == listOf("Osaka", "Tokyo") }

        // Rename: an empty name is ignored, a real one is shown and sent to the server.
        for (name in listOf("", "Home")) {
            // Each pass edits the row still called Tokyo. The second pass can find it only because
            // the empty name was ignored.
            collect.row("Tokyo").findViewById<View>(R.id.point_name_edit_img).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.dialog_route_name_tv).setText(name)
            dialog.findViewById<View>(R.id.dialog_save_btn).performClick()
            idle()
        }
        // Home keeps Tokyo's place after Osaka.
        waitUntil { serverNames() == setOf("Home", "Osaka") && collect.list().names() == listOf("Osaka", "Home") }

        // Search by name, then by the coordinates as the list prints them.
        collect.findViewById<View>(R.id.iv_collect_search).performClick()
        idle()
        val search = collect.findViewById<EditText>(R.id.et_search)
        val results = collect.findViewById<View>(R.id.ll_search_list).findViewById<RecyclerView>(R.id.collect_rv)
        // The lower-case query hom finds Home.
        search.setText("hom")
        waitUntil { results.names() == listOf("Home") }
        // The search text is Osaka's coordinates, formatted as the list prints them.
        search.setText(GeoPointFormatter.format(osaka))
        waitUntil { results.names() == listOf("Osaka") }
        collect.findViewById<View>(R.id.iv_search_back).performClick()
        idle()

        // Delete: select a row in edit mode, confirm, and it is gone here and on the server.
        collect.findViewById<View>(R.id.iv_collect_edit).performClick()
        idle()
        // In edit mode each row has a checkbox; only Osaka is selected.
        collect.row("Osaka").findViewById<View>(R.id.collect_checkbox_iv).performClick()
        collect.findViewById<View>(R.id.ll_collect_delete).performClick()
        // second_btn confirms the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_btn).performClick()
        waitUntil { serverNames() == setOf("Home") && collect.list().names() == listOf("Home") }
    }

    @Test
    fun aSyncWhoseLaterPageFailsKeepsTheStoredFavourites() {
        val routes = RouteEndpoints.routesOf(email)
        (1..21).forEach { routes.add(serverRoute("P$it", tokyo, it * 1000L)) }
        // Waits for RouteRepository's onSyncStart callback to run after syncRoutes.
        fun sync() {
            var done = false
            RouteRepository.onSyncStart = { done = true }
            RouteRepository.syncRoutes(app)
            waitUntil { done }
        }
        // The names of the favourites stored locally.
        fun stored() = LocationDatabaseHelper.roomRepo!!.baseDao().getFavorites().map { it.name }.toSet()
        sync()
        // All 21 server routes are stored after the first sync.
        assertEquals((1..21).map { "P$it" }.toSet(), stored())

        // The second page now starts with a route the app can't read: the sync replaces nothing.
        routes.add(20, serverRoute("P22", osaka, 22000).apply { remove("data") })
        sync()
        // P22 is not added, and none of P1 to P21 is dropped.
        assertEquals((1..21).map { "P$it" }.toSet(), stored())
    }

    @Test
    fun usedSavedPointsBecomeTheTargetThatTeleportGoesTo() {
        RouteEndpoints.routesOf(email).add(serverRoute("Osaka", osaka, 1000))
        // Saving a single point puts Tokyo in the history list.
        FakeGpsApp.getInstance()!!.mapViewModel.saveSinglePoint(tokyo)
        val main = open(MainActivity::class.java).get()
        // Page 0 uses Osaka from favourites, and page 1 uses Tokyo from history.
        for ((page, point) in listOf(0 to osaka, 1 to tokyo)) {
            val collect = openCollect(page)
            val list = collect.findViewById<RecyclerView>(if (page == 0) R.id.collect_rv else R.id.histrory_rv)
            // The first laid-out row that has a use button.
            fun row() = list.rows().firstOrNull { it.findViewById<View>(R.id.point_input_img) != null }
            waitUntil { row() != null }
            row()!!.findViewById<View>(R.id.point_input_img).performClick()
            // Using a point finishes CollectActivity at once.
            assertTrue(collect.isFinishing)
            idle()
            // The point becomes the map's target, with one point annotation on it and a popup
            // showing its coordinates.
            assertEquals(point, main.getMapViewModel().getTargetPoint())
            assertEquals(point, main.mapView.pointAnnotationManager.annotations.single().position)
            // The target's popup, told apart from the current-coordinates popup by its distance
            // text.
            val popup = main.mapView.viewAnnotationManager.annotations.keys
                .single { it.findViewById<TextView>(R.id.pop_distance_tv).text != main.getString(R.string.current_coordinates) }
            assertEquals(GeoPointFormatter.format(point), popup.findViewById<TextView>(R.id.pop_location_tv).text.toString())
        }

        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Mock location is allowed, so that flash can set the GPS provider's location.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        main.binding.mainFloatings.normalModeBtn.performClick()
        // Flash sends the system location to the last target, Tokyo.
        main.binding.bottomDrawer.flashBtn.performClick()
        idle()
        val system = app.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER)!!
        // Normal mode is turned off before the asserts, so it is off even when one of them fails.
        main.disableNormalMode()
        assertEquals(tokyo.latitude(), system.latitude, 1e-7)
        assertEquals(tokyo.longitude(), system.longitude, 1e-7)
    }

    @Test
    fun historyListsAMoveAndIsCleared() {
        FakeGpsApp.getInstance()!!.mapViewModel.saveSinglePoint(tokyo)
        // Page 1 shows the history list.
        val collect = openCollect(1)
        val history = collect.findViewById<RecyclerView>(R.id.histrory_rv)
        waitUntil { history.rows().any { it.findViewById<TextView>(R.id.point_name_tv)?.text == "Tokyo" } }
        // The first row prints Tokyo's coordinates in GeoPointFormatter's format.
        assertEquals(GeoPointFormatter.format(tokyo), history.rows()[0].findViewById<TextView>(R.id.point_tv).text.toString())

        collect.findViewById<View>(R.id.iv_history_clean).performClick()
        // second_btn confirms the clear.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_btn).performClick()
        // No laid-out row with a name is left.
        waitUntil { history.rows().none { it.findViewById<TextView>(R.id.point_name_tv) != null } }
    }

    @Test
    fun anExpiredSessionSendsTheUserToLogin() {
        // Logs out before the screen opens, so its requests have no valid session.
        runBlocking { AccountClient.logout(app) }
        val collect = openCollect(0)
        // The screen finishes itself once it finds the session is gone.
        waitUntil { collect.isFinishing }
        val login = shadowOf(collect).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // LoginActivity is told through the tokenLose extra that the session was lost.
        assertTrue(login.getBooleanExtra("tokenLose", false))
    }
}
