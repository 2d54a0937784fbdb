package com.dalnonia.ianygo.fakegps

import android.Manifest
import android.app.AppOpsManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.activity.PurchaseActivity
import com.dalnonia.ianygo.fakegps.ui.activity.TutorialActivity
import com.dalnonia.ianygo.fakegps.ui.activity.createAccount
import com.dalnonia.ianygo.fakegps.ui.activity.latestToast
import com.dalnonia.ianygo.fakegps.ui.activity.newEmail
import com.dalnonia.ianygo.fakegps.ui.activity.server
import com.dalnonia.ianygo.fakegps.ui.activity.waitUntil
import com.mapbox.geojson.Point
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import unnamed.BenefitManager
import unnamed.GameModeManager
import unnamed.ModeManager
import unnamed.MoveState
import unnamed.ShadowTestProviders
import vendorapi.GameEndpoints
import java.time.Duration

/** The modes as a user with the Android benefit (normal and game mode) turns them on from the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviders::class])
class MainActivityModesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val email = newEmail("modes")
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        app.getSharedPreferences("sp_show_guide", Context.MODE_PRIVATE).edit().putBoolean("show", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        createAccount(email, "secret1")
        server.grantBenefit(email, 1, 0)
        syncBenefits()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        activity.disableNormalMode()
        activity.disableGameMode()
        activity.disableBluetoothMode()
        AccountClient.clearUserData(app)
        runBlocking { BenefitManager.syncBenefits(app) }
    }

    private fun syncBenefits() = runBlocking {
        AccountClient.passwordLogin(app, email, "secret1")
        BenefitManager.syncBenefits(app)
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun setMockLocationOp(mode: Int) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, mode)
    }

    /** The view of the latest dialog holding [id], once one shows. */
    private fun dialogWith(id: Int): View {
        waitUntil { activity.supportFragmentManager.fragments.any { it is BaseDialog && it.view?.findViewById<View>(id) != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<BaseDialog>().last { it.view?.findViewById<View>(id) != null }.requireView()
    }

    /** The game is an outside program: a plain package of its name at the offered version. */
    private fun installGame() = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = GameModeManager.GAME_PACKAGE
        versionName = GameEndpoints.latestVersion
    })

    private fun systemLocation() =
        app.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER)!!

    @Test
    fun normalModeAsksForTheMockLocationSettingFirst() {
        setMockLocationOp(AppOpsManager.MODE_ERRORED)
        activity.binding.mainFloatings.normalModeBtn.performClick()

        dialogWith(R.id.detailed_tutorial_btn).findViewById<View>(R.id.detailed_tutorial_btn).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(TutorialActivity::class.java.name, started.component!!.className)
        assertFalse(ModeManager.isNormalMode())
    }

    @Test
    fun modePickedForATeleportTurnsOnAndTheTeleportMovesTheSystemLocation() {
        setMockLocationOp(AppOpsManager.MODE_ALLOWED)
        val target = Point.fromLngLat(2.2945, 48.8584)
        activity.resetAndAddMarkPoint(target)
        activity.binding.bottomDrawer.flashBtn.performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("FeatureIntroDialog")!!.requireView()
        picker.findViewById<View>(R.id.normal_mode_item).performClick()
        picker.findViewById<View>(R.id.confirm_btn).performClick()
        idle()

        assertTrue(ModeManager.isNormalMode())
        assertEquals(48.8584, systemLocation().latitude, 1e-7)
        assertEquals(2.2945, systemLocation().longitude, 1e-7)
    }

    @Test
    fun turningTheMockSettingOffMidMoveStopsTheMoveWithAWarning() {
        setMockLocationOp(AppOpsManager.MODE_ALLOWED)
        activity.binding.mainFloatings.normalModeBtn.performClick()
        activity.binding.bottomDrawer.multipointBtn.performClick()
        activity.addPointFromMap(Point.fromLngLat(2.2945, 48.8584))
        activity.addPointFromMap(Point.fromLngLat(2.2945, 48.8604))
        activity.binding.bottomDrawer.startMoveBtn.performClick()
        idle(1000)

        setMockLocationOp(AppOpsManager.MODE_ERRORED)
        idle(1000)
        dialogWith(R.id.cancel_move_btn)
        assertFalse(ModeManager.isNormalMode())
        assertFalse(activity.getMapViewModel().getRouteState() == MoveState.RUNNING)
    }

    @Test
    fun gameModeOffersTheGameDownloadThenRunsUntilTheGameIsRemoved() {
        activity.binding.mainFloatings.gameModeBtn.performClick()
        dialogWith(R.id.install_guide_tv).findViewById<View>(R.id.install_btn).performClick()
        assertEquals(
            "https://downloads.example/downloads/PokemonGo/pokemongoCustom.apk",
            shadowOf(activity).nextStartedActivity.dataString
        )

        installGame()
        activity.binding.mainFloatings.gameModeBtn.performClick()
        waitUntil { ModeManager.isPokemonMode() }
        assertEquals(activity.getString(R.string.set_location_success_tips), latestToast())

        shadowOf(app.packageManager).removePackage(GameModeManager.GAME_PACKAGE)
        activity.binding.bottomDrawer.flashBtn.performClick()
        dialogWith(R.id.dialog_open_game_mode_btn)
        assertFalse(ModeManager.isPokemonMode())
    }

    @Test
    fun switchingBetweenNormalAndGameModeAsksFirstAndOnlyConfirmSwitches() {
        setMockLocationOp(AppOpsManager.MODE_ALLOWED)
        installGame()
        activity.binding.mainFloatings.normalModeBtn.performClick()
        waitUntil { ModeManager.isNormalMode() }
        // Each switch asks first: Cancel keeps the mode that is on, Confirm turns the other one on instead.
        val modes = listOf(
            activity.binding.mainFloatings.gameModeBtn to ModeManager::isPokemonMode,
            activity.binding.mainFloatings.normalModeBtn to ModeManager::isNormalMode,
        )
        for ((button, isOn) in modes) {
            for (label in listOf(R.string.cancel, R.string.confirm)) {
                button.performClick()
                tapInConfirmation(label)
                waitUntil { isOn() == (label == R.string.confirm) }
                assertEquals(1, modes.count { it.second() })
            }
        }
    }

    /** Taps the button labelled [label] in the mode confirmation. */
    private fun tapInConfirmation(label: Int) {
        val dialog = dialogWith(R.id.dialog_title)
        listOf(R.id.first_btn, R.id.second_btn).map { dialog.findViewById<Button>(it) }
            .single { it.text.toString() == activity.getString(label) }.performClick()
        idle()
    }

    @Test
    fun bluetoothModeNeedsTheIosBenefitThenCertifiesThePairedAccessory() {
        activity.binding.mainFloatings.bluetoothModeBtn.performClick()
        val purchase = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PurchaseActivity::class.java.name, purchase.component!!.className)
        assertEquals(0x200, purchase.getIntExtra("from", 0))

        server.grantBenefit(email, 4, 0)
        syncBenefits()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = shadowOf(app.getSystemService(BluetoothManager::class.java).adapter)
        adapter.setEnabled(false)
        activity.binding.mainFloatings.bluetoothModeBtn.performClick()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult.intent.action)

        adapter.setEnabled(true)
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName("Accessory 1")
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        adapter.setBondedDevices(setOf(device))
        activity.binding.mainFloatings.bluetoothModeBtn.performClick()
        waitUntil { ModeManager.isBluetoothMode() }
        assertEquals(View.VISIBLE, activity.binding.mainFloatings.helpBtn.visibility)

        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        idle()
        val tip = dialogWith(R.id.dialog_content).findViewById<TextView>(R.id.dialog_content)
        assertEquals(activity.getString(R.string.bluetooth_disconnect, "Accessory 1"), tip.text.toString())
    }
}
