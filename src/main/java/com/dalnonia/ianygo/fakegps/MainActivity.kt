package com.dalnonia.ianygo.fakegps

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchResult
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.bean.Address
import com.dalnonia.ianygo.fakegps.bean.MyRouteLine
import com.dalnonia.ianygo.fakegps.bluetooth.BluetoothUtils
import com.dalnonia.ianygo.fakegps.common.tools.MyDrawerListener
import com.dalnonia.ianygo.fakegps.databinding.ActivityMainBinding
import com.dalnonia.ianygo.fakegps.mapbox.MapActivity
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.network.response.UpdateResponseData
import com.dalnonia.ianygo.fakegps.ui.activity.BluetoothHelpActivity
import com.dalnonia.ianygo.fakegps.ui.activity.CollectActivity
import com.dalnonia.ianygo.fakegps.ui.activity.TutorialActivity
import com.dalnonia.ianygo.fakegps.ui.adapter.AddressAdapter
import com.dalnonia.ianygo.fakegps.ui.dialog.FeatureIntroDialog
import com.dalnonia.ianygo.fakegps.ui.fragment.RightDrawerFragment
import com.dalnonia.ianygo.fakegps.ui.view.RockerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.abs
import unnamed.AddressSearcher
import unnamed.AnimatorUtil
import unnamed.AppLogger
import unnamed.AppPrefs
import unnamed.BenefitManager
import unnamed.CollectEntity
import unnamed.CollectRepository
import unnamed.EventTracker
import unnamed.FileUtils
import unnamed.FlightCoolingManager
import unnamed.FloatMode
import unnamed.FloatRockerManager
import unnamed.GameModeManager
import unnamed.GameModeStarter
import unnamed.GeoPointFormatter
import unnamed.GuidePrefs
import unnamed.JsonUtil
import unnamed.LimitManager
import unnamed.MockLocationManager
import unnamed.ModeManager
import unnamed.MoveState
import unnamed.PermissionUtils
import unnamed.RockerMover
import unnamed.SaveRouteDialog
import unnamed.StartupTasks
import unnamed.SystemUtils
import unnamed.ToastUtils
import unnamed.UpdateHelper
import unnamed.WarningDialog
import unnamed.WebOpener

class MainActivity : MapActivity<ActivityMainBinding>() {

    private var pendingMode = 0
    private var bluetoothOpenSource = 0
    private var gameModeStarted = false

    private var searchJob: Job? = null
    private lateinit var addressAdapter: AddressAdapter

    private var networkReceiver: BroadcastReceiver? = null
    private var loadingAnimator: ObjectAnimator? = null
    private var lastBackPressTime: Long = 0
    private val mapContainerLazy: FrameLayout by lazy { binding.mapContainer }
    private val rightDrawerLazy: RightDrawerFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.right_drawer_fmt) as RightDrawerFragment
    }

    private var gameModeSource = 0

    private val rockerListener = object : RockerView.OnAngleChangeListener {
        private var startTime: Long = 0

        override fun onAngleChanged(angle: Double) {
            RockerMover.setAngle(angle)
        }

        override fun onFinish() {
            RockerMover.setAngle(-1.0)
            getMapViewModel().setRouteState(MoveState.NORMAL)
            EventTracker.trackJoystickEnd(this@MainActivity, System.currentTimeMillis() - startTime)
            setRouteModeIdle(true)
            getMapViewModel().lastLocation?.let {
                moveCameraTo(Point.fromLngLat(it.longitude, it.latitude))
                FlightCoolingManager.moveTo(Point.fromLngLat(it.longitude, it.latitude))
            }
        }

        override fun onStart() {
            FloatRockerManager.setRockerMoving(false)
            if (ModeManager.isModeUnset()) {
                showFeatureIntro(4)
                return
            }
            if (!checkMockPrerequisite(4)) return
            if (!BenefitManager.hasMoveBenefit()) {
                EventTracker.sendEvent(this@MainActivity, "Joystick", "Buy_JO", "")
                ToastUtils.show(this@MainActivity, R.string.please_go_pay)
                BenefitManager.requestBenefit(this@MainActivity, 32, rockerPermissionLauncher)
                return
            }
            EventTracker.sendEvent(this@MainActivity, "Joystick", "JoystickStartsMove", "")
            startTime = System.currentTimeMillis()
            val arrayMap = ArrayMap<String, String>()
            if (ModeManager.isBluetoothMode()) {
                arrayMap["lable1"] = "BluetoothMode_1"
            } else if (ModeManager.isNormalMode()) {
                arrayMap["lable1"] = "default_2"
            } else if (ModeManager.isPokemonMode()) {
                arrayMap["lable1"] = "game_2"
            } else {
                arrayMap["lable1"] = "null"
            }
            EventTracker.logEvent(this@MainActivity, "Joystick", "JoystickStartsMove_1", arrayMap)
            if (ModeManager.isBluetoothMode()) {
                val bluetoothParams = ArrayMap<String, String>()
                bluetoothParams["lable1"] = "Joystick_Icon_1"
                EventTracker.logEvent(this@MainActivity, "BluetoothMode", "UseBluetoothMode", bluetoothParams)
            }
            getMapViewModel().setRouteState(MoveState.ROCKER_MOVING)
            FloatRockerManager.setRockerMoving(true)
            getMapViewModel().enableTracking()
            RockerMover.setAngle(0.0)
            resetRouteState()
            getMapViewModel().lastLocation?.let {
                RockerMover.start(Point.fromLngLat(it.longitude, it.latitude)) { point ->
                    moveCameraToLocation(point)
                }
                FlightCoolingManager.startPause(Point.fromLngLat(it.longitude, it.latitude))
            }
        }
    }

    private val apkInstallLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            SystemUtils.installApk(this, File(FileUtils.getDownloadDir(), "new.apk"))
        }
    }

    private val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val arrayMap = ArrayMap<String, String>()
            arrayMap["label1"] = "BT_TurnedOn"
            EventTracker.logEvent(this, "Bluetooth_Switch", "TurnedOn", arrayMap)
            startBluetoothFlow()
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            showBluetoothDialog {
                val arrayMap = ArrayMap<String, String>()
                arrayMap["label1"] = "BT_TurnedOff"
                EventTracker.logEvent(this, "Bluetooth_Switch", "TurnedOff", arrayMap)
            }
        }
    }

    private val bluetoothPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            disableBluetoothMode()
        }
    }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && BenefitManager.hasBluetoothBenefit()) {
            startBluetoothFlow()
        }
    }

    private val gamePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && BenefitManager.hasModeBenefit()) {
            startGameFlow()
        }
    }

    private val uninstallLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        WebOpener.openUrl(this, "https://downloads.example/downloads/PokemonGo/pokemongoCustom.apk")
    }

    private val devSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (PermissionUtils.isMockLocationEnabled(this)) {
            startNormalFlow()
        }
    }

    private val normalPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK && BenefitManager.hasModeBenefit()) {
            startNormalFlow()
        }
    }

    private val searchCallback = object : AddressSearcher.Callback {
        override fun onReverseResults(
            results: List<SearchResult>,
            point: Point
        ) {
            val data = arrayListOf<Address>()
            if (results.isNotEmpty()) {
                for (s in results) {
                    val latitudeMinus = abs(s.coordinate.latitude() - point.latitude())
                    val longitudeMinus = abs(s.coordinate.longitude() - point.longitude())
                    if (latitudeMinus < 0.1 && longitudeMinus < 0.1) {
                        data.add(Address(point, s.name, point.toString()))
                    }
                }
                EventTracker.sendEvent(this@MainActivity, "MapPublic", "SearchSucce", "")
            }
            if (data.isNotEmpty()) {
                showSearchResultList()
                resetSearchLoading()
                addressAdapter.setAddresses(data)
            } else {
                showSearchEmpty()
                EventTracker.sendEvent(this@MainActivity, "MapPublic", "SearchFail", "")
            }
        }

        override fun onError(e: Exception) {
            showSearchError()
            EventTracker.sendEvent(this@MainActivity, "MapPublic", "SearchFail", "")
        }
    }

    private val fallbackSearchCallback = object : AddressSearcher.Callback {
        override fun onEmpty() {
            showSearchEmpty()
        }

        override fun onResults(results: List<SearchResult>) {
            EventTracker.sendEvent(this@MainActivity, "MapPublic", "SearchSucce", "")
            val data = arrayListOf<Address>()
            for (it in results) {
                data.add(Address(it.coordinate, it.name, binding.mainFloatings.searchEt.text.toString()))
            }
            showSearchResultList()
            addressAdapter.setAddresses(data)

            resetSearchLoading()
        }

        override fun onError(e: Exception) {
            EventTracker.sendEvent(this@MainActivity, "MapPublic", "SearchFail", "")
            e.message?.run {
                if (contains("ConnectionError") || contains("RequestTimedOut")) {
                    showSearchError()
                }
            }
            resetSearchLoading()
        }
    }

    private val rockerPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            getRightDrawerFragment().refreshAccountState()
        }
    }

    private val overlaySettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handler.postDelayed({
            if (Settings.canDrawOverlays(this)) {
                getMapViewModel().saveFloatMode(FloatMode.ALL_TIME, this)
                FloatRockerManager.setFloatEnabled(true)
            }
        }, 300L)
    }

    override val mapContainer: ViewGroup get() = mapContainerLazy

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAddressList()
        startCoolDownLoop()
        bindObservers()
        bindClickListeners()
        getMapViewModel().setSpeed(AppPrefs.getInstance().getSpeed())
        getMapViewModel().setUnit(AppPrefs.getInstance().getUnit())
        FloatRockerManager.setOnExpandChangeListener { expand ->
            if (expand) {
                binding.bottomDrawer.root.expand()
            } else {
                binding.bottomDrawer.root.collapse()
            }
        }
        FloatRockerManager.setOnFloatClickListener {
            if (getMapViewModel().getFloatMode(this) == null) {
                showFloatModeDialog { FloatRockerManager.show(this) }
            } else {
                FloatRockerManager.show(this)
            }
        }
        FloatRockerManager.setOnAngleChangeListener(rockerListener)
        StartupTasks.run(this)
        getMapViewModel().requestUpdate()
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime > 2000L) {
            ToastUtils.show(this, R.string.click_to_exit)
            lastBackPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        gameModeStarted = false
        getMapViewModel().stopMock()
        FloatRockerManager.release()
        getMapViewModel().getPointCountLive().postValue(0)
        getMapViewModel().routeLive.postValue(null)
        if (ModeManager.isBluetoothMode()) disableBluetoothMode()
        GameModeManager.stop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.rootDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.rootDrawerLayout.closeDrawer(GravityCompat.END)
                return true
            } else if (binding.mainFloatings.searchEt.hasFocus()) {
                binding.mainFloatings.searchEt.clearFocus()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    public override fun onPause() {
        super.onPause()
        unregisterNetworkReceiver()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 102) {
            return
        }
        if (grantResults.isNotEmpty()) {
            var denied = false
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    denied = true
                    break
                }
            }
            if (!denied) {
                val arrayMap = ArrayMap<String, String>()
                arrayMap["label1"] = "Authorized"
                EventTracker.logEvent(this, "BluetoothPermissionGranted", "Bluetooth_Permission", arrayMap)
                startBluetoothFlow()
            } else {
                val params = ArrayMap<String, String>()
                params["label1"] = "Denied"
                EventTracker.logEvent(this, "BluetoothPermissionGranted", "Bluetooth_Deny", params)
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        registerNetworkReceiver()
        getRightDrawerFragment().refreshAccountState()
        if (ModeManager.isModeUnset()) {
            getMapViewModel().stopMock()
        }

        AccountClient.getUserInfo(this)?.let {
            CollectRepository.setToken(it.token)
        }
        CollectRepository.setOnTokenInvalidListener {
            runOnUiThread {
                gotoLogin(true)
            }
        }
    }

    /**
     * The app-wide view model outlives this screen: its observers run in the background too, and
     * are removed when the screen is destroyed.
     */
    private fun <T> LiveData<T>.observeUntilDestroyed(observer: Observer<T>) {
        observeForever(observer)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer)
        })
    }

    fun bindObservers() {
        getMapViewModel().locationLive.observeUntilDestroyed {
            if (it!!.speed == 0f) {
                setRouteModeIdle(true)
                clearRouteDrawing()
                getMapViewModel().setRouteState(MoveState.NORMAL)
                resetRouteState()
                getMapViewModel().lastLocation?.let { last ->
                    moveCameraTo(Point.fromLngLat(last.longitude, last.latitude))
                }
                showMoveFinishDialog()
            } else {
                if (!checkNavigationPrerequisites()) return@observeUntilDestroyed
                updateLocation(it)
                getMapViewModel().setRawLocation(it)
                moveCameraToLocation(Point.fromLngLat(it.longitude, it.latitude))
            }
        }

        getMapViewModel().finishedLive.observeUntilDestroyed {
            updateLocationRefresh()
            getMapViewModel().lastLocation?.let {
                FlightCoolingManager.moveTo(Point.fromLngLat(it.longitude, it.latitude))
            }
            resetRouteState()
            getMapViewModel().lastLocation?.let {
                moveCameraTo(Point.fromLngLat(it.longitude, it.latitude))
            }
            getMapViewModel().updateDistance(0.0)
        }

        getMapViewModel().routeStatusLive.observeUntilDestroyed {
            dismissDialog()
            when (it) {
                -1 -> {
                    exitPlanMode()
                    val dialog = WarningDialog(this)
                    dialog.setContent(getString(R.string.navigation_network_error_))
                    dialog.setFirstButtonText(getString(R.string.close))
                    dialog.setFirstButtonOnClickListener { dialog.dismiss() }
                    dialog.show()
                }

                -2 -> {
                    exitPlanMode()
                    val dialog = WarningDialog(this)
                    dialog.setContent(getString(R.string.generate_route_error))
                    dialog.setFirstButtonText(getString(R.string.close))
                    dialog.setFirstButtonOnClickListener { dialog.dismiss() }
                    dialog.show()
                }
            }
        }

        getMapViewModel().routeLive.observeUntilDestroyed {
            if (it != null) {
                getMapViewModel().updateDistance(it.distance)
                drawRouteLine(it.points)
                EventTracker.sendEvent(this, "NavigationMobile", "RouteLoadSuccess", "")

                val lable1 = getMapViewModel().getTargetPoint()?.let { point -> GeoPointFormatter.formatPoint(point) } ?: ""
                val lable2 = String.format("%.1f", it.distance)
                val lable3 = String.format("%.1f", getMapViewModel().speed)
                val lable = mapOf(
                    "lable1" to lable1,
                    "lable2" to lable2,
                    "lable3" to lable3
                )

                EventTracker.logEvent(this, "NavigationMobile", "ReallyMoving", lable)
            }
        }

        getMapViewModel().timeLive.observe(this) {
            if (it == null) {
                binding.mainFloatings.collectRouteBtn.setImageResource(R.drawable.collect_btn_icon)
            } else {
                binding.mainFloatings.collectRouteBtn.setImageResource(R.drawable.collect_enable_btn_icon)
            }
        }

        getMapViewModel().distanceLive.observe(this) {
            val distance = convertDistance(it!!)
            binding.bottomDrawer.remainDistanceTv.text =
                if (getMapViewModel().getUnit() == 2) {
                    if (distance <= 0.0) getString(R.string.null_distance_mi) else String.format(
                        getString(R.string.distance_mi),
                        String.format("%.1f", distance)
                    )
                } else {
                    if (distance <= 0.0) getString(R.string.null_distance_km) else String.format(
                        getString(R.string.distance_km),
                        String.format("%.1f", distance)
                    )
                }
        }

        getMapViewModel().remainingTimeLive.observe(this) {
            binding.bottomDrawer.remainTimeTv.text = if (it <= 0.0) "--:--" else
                GeoPointFormatter.formatTime(it.toInt())
        }

        getMapViewModel().routeStateLive.observe(this) {
            when (it) {
                MoveState.NORMAL -> {
                    showMoveControls()
                    binding.bottomDrawer.moveControlRl.visibility = View.GONE
                    binding.bottomDrawer.multipointControlRl.visibility = View.GONE
                    binding.mainFloatings.collectRouteBtn.visibility = View.GONE

                    val record = getMapViewModel().currentRecord
                    if (record != null && record.type == 1) {
                        addPointFromMap(Point.fromLngLat(record.longitude, record.latitude))
                    }
                    getMapViewModel().setCollectTime(null)
                    getMapViewModel().setCurrentRecord(null)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    FloatRockerManager.refresh(this)
                    markersVisible = false
                }

                MoveState.ROCKER_MOVING -> {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    hideMoveControls()
                }

                MoveState.RUNNING -> {
                    hideMoveControls()
                    binding.bottomDrawer.pauseMoveBtn.setImageResource(R.drawable.pause_icon)
                    binding.bottomDrawer.moveControlRl.visibility = View.VISIBLE
                    binding.bottomDrawer.multipointControlRl.visibility = View.GONE
                    binding.mainFloatings.collectRouteBtn.visibility = View.VISIBLE
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    FloatRockerManager.setFloatEnabled(false)
                }

                MoveState.PAUSED -> {
                    binding.bottomDrawer.pauseMoveBtn.setImageResource(R.drawable.start_icon)
                    binding.bottomDrawer.moveControlRl.visibility = View.VISIBLE
                    FloatRockerManager.setFloatEnabled(false)
                }

                MoveState.NAVIGATION -> {
                    hideMoveControls()
                    binding.bottomDrawer.moveControlRl.visibility = View.GONE
                    binding.bottomDrawer.multipointControlRl.visibility = View.VISIBLE

                    binding.bottomDrawer.cleanRouteBtn.visibility = View.GONE
                    binding.bottomDrawer.rollBackBtn.visibility = View.GONE
                    FloatRockerManager.setFloatEnabled(false)
                }

                MoveState.MULTIPOINT -> {
                    hideMoveControls()
                    binding.bottomDrawer.moveControlRl.visibility = View.GONE
                    binding.bottomDrawer.multipointControlRl.visibility = View.VISIBLE
                    binding.bottomDrawer.cleanRouteBtn.visibility = View.VISIBLE
                    binding.bottomDrawer.rollBackBtn.visibility = View.VISIBLE
                    FloatRockerManager.setFloatEnabled(false)
                    resetRouteState()
                    markersVisible = true

                    getMapViewModel().getTargetPoint()?.let { point -> addRoutePoint(point) }
                    getMapViewModel().currentRecord?.let { record ->
                        if (record.type == 2 || record.type == 3) {
                            if (record.type == 2) {
                                markersVisible = false
                            }
                            restoreHistory(record)
                        }
                    }
                    getMapViewModel().setCurrentRecord(null)
                }
            }

        }

        getMapViewModel().progressRatio.observe(this) {
            binding.bottomDrawer.routeProgressBar.progress = (it * 100).toInt()
        }

        getMapViewModel().getPointCountLive().observe(this) {
            if (it > 1) {
                binding.bottomDrawer.rollBackBtn.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this, R.drawable.roll_back_icon
                    )
                )
                binding.bottomDrawer.cleanRouteBtn.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this, R.drawable.resetting_icon
                    )
                )
            } else {
                binding.bottomDrawer.rollBackBtn.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this, R.drawable.roll_back_inoperable_icon
                    )
                )
                binding.bottomDrawer.cleanRouteBtn.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this, R.drawable.resetting_inoperable_icon
                    )
                )
            }
        }

        binding.bottomDrawer.speedView.changeUnitClick = {
            getMapViewModel().toggleUnit()
        }
        binding.bottomDrawer.speedView.speedChangeListener = { speed ->
            getMapViewModel().setSpeed(speed.toDouble())
        }

        getMapViewModel().unitLive.observe(this) {
            binding.bottomDrawer.speedView.setSpeedUnit(it!!)

            val distance = convertDistance(
                getMapViewModel().getRouteDistance()
            )
            binding.bottomDrawer.remainDistanceTv.text =
                if (getMapViewModel().getUnit() == 2) {
                    if (distance <= 0.0) getString(R.string.null_distance_mi) else String.format(
                        getString(R.string.distance_mi),
                        String.format("%.1f", distance)
                    )
                } else {
                    if (distance <= 0.0) getString(R.string.null_distance_km)
                    else String.format(
                        getString(R.string.distance_km),
                        String.format("%.1f", distance)
                    )
                }
        }

        getMapViewModel().speedLive.observe(this) {
            binding.bottomDrawer.speedView.setSpeed(it!!)
        }

        getMapViewModel().updateLive.observe(this) {
            if (it != null && it.needUpdate == 1) {
                showForceUpdateDialog(it)
            } else if (getRightDrawerFragment().checkingUpdate) {
                showStringRes(R.string.is_latest_version)
                getRightDrawerFragment().checkingUpdate = false
            }
        }

        binding.mainFloatings.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    searchJob?.cancel()
                    searchJob = lifecycleScope.launch { searchDebounce(this@MainActivity, it) }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if ((s == null || s.isEmpty()) && binding.mainFloatings.searchEt.hasFocus()) {
                    hideClearButton()
                }
            }
        })

        binding.mainFloatings.searchEt.setOnEditorActionListener { _, _, _ ->
            keyboardHelper.hideKeyboard(binding.mainFloatings.searchEt)
            true
        }

        binding.mainFloatings.searchEt.setOnFocusChangeListener { _, b ->
            if (b) {
                EventTracker.sendEvent(this, "MapPublic", "ActivateSearch", "")
                binding.mainFloatings.searchBtn.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this, R.drawable.back_icon
                    )
                )
                binding.mainFloatings.searchBtn.isEnabled = true
                hideSearchSideIcons()
                if (binding.mainFloatings.searchEt.text.isNotEmpty()) {
                    showClearSearchIcon()
                } else {
                    hideClearButton()
                }
                startSearch(binding.mainFloatings.searchEt.text.toString())
            } else {
                binding.mainFloatings.searchBtn.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this, R.drawable.app_logo
                    )
                )
                binding.mainFloatings.searchBtn.isEnabled = false
                keyboardHelper.hideKeyboard(binding.mainFloatings.searchEt)
                binding.mainFloatings.addressSearchResultRl.visibility = View.GONE
                showSearchIdleIcons()
            }
        }

        binding.rootDrawerLayout.addDrawerListener(object : MyDrawerListener() {

            override fun onDrawerClosed(drawerView: View) {
                binding.rightRl.isClickable = false
                EventTracker.sendEvent(this@MainActivity, "program", "CloseMenu", "")
            }

            override fun onDrawerOpened(drawerView: View) {
                EventTracker.sendEvent(this@MainActivity, "program", "TriggerMenu", "")
                binding.rightRl.isClickable = true
            }
        })
    }

    fun showClearSearchIcon() {
        binding.mainFloatings.ivClear.visibility = View.VISIBLE
        binding.mainFloatings.ivMenu.visibility = View.GONE
        binding.mainFloatings.ivNew.visibility = View.GONE
        binding.mainFloatings.ivLoading.visibility = View.GONE
    }

    fun showFeatureIntro(feature: Int) {
        if (supportFragmentManager.findFragmentByTag("FeatureIntroDialog") != null) {
            return
        }
        // Each feature maps to its own pending-benefit flag; the mode adds its own bit
        FeatureIntroDialog().setOnModeSelectListener(object : FeatureIntroDialog.OnModeSelectListener {
            override fun onBluetoothSelected() {
                pendingMode = feature
                bluetoothOpenSource = 2
                startBluetoothFlow(
                    when (feature) {
                        1 -> 2
                        2 -> 4
                        3 -> 8
                        4 -> 32
                        5 -> 16
                        else -> 0
                    } or 0x200
                )
            }

            override fun onGameSelected() {
                pendingMode = feature
                startGameFlow(
                    when (feature) {
                        1 -> 2
                        2 -> 4
                        3 -> 8
                        4 -> 32
                        5 -> 16
                        else -> 0
                    } or 0x100
                )
            }

            override fun onNormalSelected() {
                pendingMode = feature
                startNormalFlow(
                    when (feature) {
                        1 -> 2
                        2 -> 4
                        3 -> 8
                        4 -> 32
                        5 -> 16
                        else -> 0
                    } or 0x80
                )
            }
        }).showDialog(this)
    }

    fun showMockClosedDialog() {
        disableNormalMode()
        val v = View.inflate(this, R.layout.dialog_warning_mock_close, null)
        val dialog = BaseDialog.Builder(this).setView(v).setCancelable(false).build()
        v.findViewById<Button>(R.id.detailed_tutorial_btn).setOnClickListener {
            dialog.dismiss()
            navigateTo(TutorialActivity::class.java)
        }
        v.findViewById<Button>(R.id.open_settings_btn).setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        }
        v.findViewById<Button>(R.id.cancel_move_btn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.showDialog()
    }

    fun showFloatModeDialog(onDismiss: (() -> Unit)?) {
        val v = View.inflate(this, R.layout.dialog_float_mode, null)
        val dialog = BaseDialog.Builder(this).setView(v).setCancelable(false)
            .setOnDismissListener { onDismiss?.invoke() }.build()
        val currentActivityRb = v.findViewById<RadioButton>(R.id.dialog_float_model_rb1)
        val allTimeRb = v.findViewById<RadioButton>(R.id.dialog_float_model_rb2)
        if (getMapViewModel().getFloatMode(this) == FloatMode.ALL_TIME) {
            allTimeRb.isChecked = true
        } else {
            currentActivityRb.isChecked = true
        }
        v.findViewById<View>(R.id.dialog_close_btn).setOnClickListener {
            dialog.dismiss()
        }
        v.findViewById<View>(R.id.dialog_confirm_btn).setOnClickListener {
            if (currentActivityRb.isChecked) {
                getMapViewModel().saveFloatMode(FloatMode.CURRENT_ACTIVITY, this)
                EventTracker.sendEvent(this, "Joystick", "AppDisplay", "")
            } else {
                if (!Settings.canDrawOverlays(this)) {
                    showOverlaysPermissionDialog()
                    EventTracker.sendEvent(this, "Joystick", "UnauthorizedFloating", "")
                } else {
                    getMapViewModel().saveFloatMode(FloatMode.ALL_TIME, this)
                    EventTracker.sendEvent(this, "Joystick", "AuthorizedFloating", "")
                }
                EventTracker.sendEvent(this, "Joystick", "globalDisplay", "")
            }
            dialog.dismiss()
        }
        dialog.showDialog()
    }

    fun convertDistance(value: Double): Double {
        return when (getMapViewModel().getUnit()) {
            0 -> GeoPointFormatter.toKilometers(value)
            1 -> GeoPointFormatter.toKilometers(value)
            2 -> GeoPointFormatter.toMiles(value)
            else -> 0.0
        }
    }

    fun initAddressList() {
        addressAdapter = AddressAdapter(object : AddressAdapter.OnAddressClickListener {
            override fun onAddressClick(address: Address) {
                binding.mainFloatings.searchEt.setText("")
                binding.mainFloatings.searchEt.clearFocus()
                addPointFromMap(address.point)
            }
        })

        binding.bottomDrawer.routeProgressBar.isEnabled = false
        binding.mainFloatings.addressSearchResultRv.adapter = addressAdapter
        binding.mainFloatings.addressSearchResultRv.layoutManager = LinearLayoutManager(this)
        binding.rootDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.bottomDrawer.guideFloat.post {
            val location = intArrayOf(0, 0)
            binding.bottomDrawer.guideFloat.getLocationOnScreen(location)
            FloatRockerManager.setInitialY(location[1] + binding.bottomDrawer.guideFloat.height / 2)
            FloatRockerManager.refresh(this)
        }
    }

    fun startGameFlow(pendingFlags: Int = 0) {
        if (!BenefitManager.hasModeBenefit()) {
            BenefitManager.requestBenefit(this, pendingFlags or 0x100, gamePermissionLauncher)
            return
        }

        showLoadingDialog()
        val starter = GameModeStarter(
            this,
            { reason, version ->
                runOnUiThread {
                    AppLogger.log("startGameMode fail")
                    dismissDialog()
                    when (reason) {
                        GameModeStarter.FailReason.NOT_INSTALL -> showGameDownloadDialog(false)
                        GameModeStarter.FailReason.UNINSTALL_GENUINE -> showGameDownloadDialog(true)
                        GameModeStarter.FailReason.VERSION_LOW -> showGameVersionDialog(version)
                        GameModeStarter.FailReason.NETWORK_ERROR -> showNetworkErrorDialog()
                    }
                    if (ModeManager.isPokemonMode()) disableGameMode()
                    EventTracker.sendEvent(
                        this, "ModifyTargeting", "ModifyLocationToGame_Failed", reason.toString()
                    )
                }
            },
            {
                runOnUiThread {
                    gameModeStarted = true
                    AppLogger.log("startGameMode success")
                    EventTracker.sendEvent(this, "ModifyTargeting", "ModifyLocationToGame_Success", "")
                    EventTracker.sendEvent(this, "GameMode", "Start_Poke_Sus_Custom_Version", "")
                    dismissDialog()
                    ToastUtils.show(this, R.string.set_location_success_tips)
                    ModeManager.setMode(ModeManager.Mode.POKEMON, true)
                    binding.mainFloatings.gameModeBtn.setImageDrawable(
                        AppCompatResources.getDrawable(this, R.mipmap.ic_main_game_mode_enable)
                    )

                    when (pendingMode) {
                        1 -> binding.bottomDrawer.flashBtn.performClick()
                        2 -> binding.bottomDrawer.navigationBtn.performClick()
                        3 -> binding.bottomDrawer.multipointBtn.performClick()
                        5 -> binding.bottomDrawer.startMoveBtn.performClick()
                    }

                    pendingMode = 0

                    if (gameModeSource == 2) {
                        val arrayMap = ArrayMap<String, String>()
                        arrayMap["label2"] = "Normal_To_Game"
                        EventTracker.logEvent(this, "EnableMutualExclusion", "EnabledFeatures", arrayMap)
                    }

                    gameModeSource = 0
                }
            }
        )
        CoroutineScope(Dispatchers.Default).launch { startGameMode(starter) }
    }

    fun startBluetoothFlow(pendingFlags: Int = 0) {
        if (!BenefitManager.hasBluetoothBenefit()) {
            BenefitManager.requestBenefit(this, pendingFlags or 0x200, locationPermissionLauncher)
            return
        }

        if (!PermissionUtils.hasBluetoothPermissions(this)) {
            PermissionUtils.requestBluetoothPermissions(this)
            return
        }

        BluetoothUtils.instance.connect(
            this,
            bluetoothEnableLauncher,
            bluetoothPermissionLauncher,
            object : BluetoothUtils.ConnectionListener {
                override fun onCertified() {
                    runOnUiThread {
                        BluetoothUtils.instance.dismissDialog()
                        ModeManager.setMode(ModeManager.Mode.BLUETOOTH, true)
                        binding.mainFloatings.bluetoothModeBtn.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this@MainActivity, R.mipmap.ic_main_bluetooth_mode_enable
                            )
                        )

                        if (!GuidePrefs.getInstance().isBluetoothHelpShown()) {
                            binding.mainFloatings.helpBtn.visibility = View.VISIBLE
                        }

                        if (bluetoothOpenSource != 0) {
                            val sourceMap = ArrayMap<String, String>()
                            when (bluetoothOpenSource) {
                                1 -> sourceMap["label1"] = "Homepage_Click"
                                2 -> sourceMap["label1"] = "FirstSelect_Popup"
                            }
                            EventTracker.logEvent(this@MainActivity, "BluetoothMode", "TurnOnBluetoothMode", sourceMap)
                            bluetoothOpenSource = 0
                        }
                        ToastUtils.show(this@MainActivity, R.string.mfi_certification_success)

                        val arrayMap = ArrayMap<String, String>()
                        when (pendingMode) {
                            1 -> {
                                arrayMap["label1"] = "LocationModification"
                                binding.bottomDrawer.flashBtn.performClick()
                            }

                            2 -> {
                                arrayMap["label1"] = "SinglePoint_Move"
                                binding.bottomDrawer.navigationBtn.performClick()
                            }

                            3 -> {
                                arrayMap["label1"] = "MultiPoint_Move"
                                binding.bottomDrawer.multipointBtn.performClick()
                            }

                            4 -> arrayMap["label1"] = "Joystick_Icon"
                            5 -> binding.bottomDrawer.startMoveBtn.performClick()
                            else -> arrayMap["label1"] = "null"
                        }
                        val app = FakeGpsApp.instance!!
                        if (app.getBluetoothSession().isReconnected()) {
                            EventTracker.logEvent(this@MainActivity, "BluetoothMode", "Reinitiate_BT_Connection", arrayMap)
                        }
                        pendingMode = 0
                    }
                }

                override fun onCertFailed() {
                    runOnUiThread {
                        BluetoothUtils.instance.dismissDialog()
                        showCertFailDialog()
                        disableBluetoothMode()
                    }
                }

                override fun onBenefitRequired() {
                    runOnUiThread {
                        BluetoothUtils.instance.dismissDialog()
                        showUpgradeBenefitsDialog()
                        disableBluetoothMode()
                    }
                }

                override fun onDisconnected(deviceName: String) {
                    runOnUiThread {
                        BluetoothUtils.instance.dismissDialog()
                        showBluetoothDisconnect(deviceName)
                    }
                }

                override fun onConnectFailed() {
                    runOnUiThread {
                        BluetoothUtils.instance.dismissDialog()
                        disableBluetoothMode()
                        logStopStatistics()
                    }
                }
            }
        )
    }

    fun startNormalFlow(pendingFlags: Int = 0) {
        if (!BenefitManager.hasModeBenefit()) {
            BenefitManager.requestBenefit(this, pendingFlags or 0x80, normalPermissionLauncher)
            return
        }
        if (!PermissionUtils.isMockLocationEnabled(this)) {
            showOpenMockDialog()
            return
        }
        if (!MockLocationManager.startNormalMock()) return

        ModeManager.setMode(ModeManager.Mode.NORMAL, true)
        binding.mainFloatings.normalModeBtn.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.mipmap.ic_main_normal_mode_enable
            )
        )

        when (pendingMode) {
            1 -> binding.bottomDrawer.flashBtn.performClick()
            2 -> binding.bottomDrawer.navigationBtn.performClick()
            3 -> binding.bottomDrawer.multipointBtn.performClick()
            5 -> binding.bottomDrawer.startMoveBtn.performClick()
        }

        pendingMode = 0

        if (gameModeSource == 1) {
            val arrayMap = ArrayMap<String, String>()
            arrayMap["label1"] = "Game_To_Normal"
            EventTracker.logEvent(this, "EnableMutualExclusion", "EnabledFeatures", arrayMap)
        }

        gameModeSource = 0 // Reset after use
    }

    fun startCoolDownLoop() {
        // Refreshes the fly cool-down indicator once per second
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                val remaining = if (getMapViewModel().isCoolDownEnabled(this@MainActivity)) {
                    FlightCoolingManager.getRemainingCoolingTime()
                } else 0L
                withContext(Dispatchers.Main) {
                    if (remaining > 0L) {
                        binding.mainFloatings.flyCoolDown.visibility = View.VISIBLE
                        flyCoolDown(this@MainActivity, remaining)
                    } else {
                        binding.mainFloatings.flyCoolDown.visibility = View.GONE
                    }
                }
                delay(1000L)
            }
        }
    }

    fun bindClickListeners() {

        binding.mainFloatings.collectBtn.setOnClickListener {
            EventTracker.sendEvent(this, "CollectHistory", "ClickFavoriteButton", "")
            EventTracker.sendEvent(this, "CollectHistory", "HavePermission_collect", "")
            if (AccountClient.getUserInfo(this) == null) {
                gotoLogin()
                return@setOnClickListener
            }

            if (!BenefitManager.hasMoveBenefit()) {
                EventTracker.sendEvent(this, "CollectHistory", "NoPermission_collect", "")
                BenefitManager.showPurchase(this, 16)
                return@setOnClickListener
            }

            CollectActivity.openCollect(this)
        }

        binding.mainFloatings.historyBtn.setOnClickListener {
            EventTracker.sendEvent(this, "CollectHistory", "ClickHhistoryButton", "")
            if (!BenefitManager.hasMoveBenefit()) {
                EventTracker.sendEvent(this, "CollectHistory", "NoPermission_history", "")
                BenefitManager.showPurchase(this, 16)
                return@setOnClickListener
            }

            EventTracker.sendEvent(this, "CollectHistory", "HavePermission_history", "")
            CollectActivity.openHistory(this)
        }

        binding.mainFloatings.resetLocationBtn.setOnClickListener {
            getMapViewModel().lastLocation?.let {
                moveCameraTo(
                    Point.fromLngLat(
                        it.longitude, it.latitude
                    )
                )
            }
            EventTracker.sendEvent(this, "MapPublic", "BackLocation", "")
        }

        binding.bottomDrawer.flashBtn.setOnClickListener {
            if (ModeManager.isModeUnset()) {
                showFeatureIntro(1)
                return@setOnClickListener
            }
            if (!checkMockPrerequisite(1)) return@setOnClickListener

            if (!BenefitManager.hasMoveBenefit()) {
                BenefitManager.showPurchase(this, 2)
                return@setOnClickListener
            }
            val point1 = getMapViewModel().lastLocation?.run { Point.fromLngLat(longitude, latitude) }

            val point2 = getMapViewModel().getTargetPoint()

            if (point1 != null && point2 != null) {
                EventTracker.trackModifyTargeting(
                    this, point2, MockLocationManager.toLocation(point1).distanceTo(
                        MockLocationManager.toLocation(point2)
                    )
                )
                EventTracker.sendEvent(this, "ModifyTargeting", "Select", "")
                if (ModeManager.isBluetoothMode()) {
                    val arrayMap = ArrayMap<String, String>()
                    arrayMap["lable1"] = "LocationModification_1"
                    EventTracker.logEvent(this, "BluetoothMode", "UseBluetoothMode", arrayMap)
                }
            } else {
                EventTracker.trackModifyTargeting(this, point2, null)
                EventTracker.sendEvent(this, "ModifyTargeting", "NoSelect", "")
            }

            onModifyLocationClick()
        }

        binding.bottomDrawer.navigationBtn.setOnClickListener {
            if (ModeManager.isModeUnset()) {
                showFeatureIntro(2)
                return@setOnClickListener
            }
            if (!checkMockPrerequisite(2)) return@setOnClickListener

            if (!BenefitManager.hasMoveBenefit()) {
                EventTracker.sendEvent(this, "NavigationMobile", "unpaid_2", "")
                BenefitManager.showPurchase(this, 4)
                return@setOnClickListener
            }
            val point1 = getMapViewModel().lastLocation?.run { Point.fromLngLat(longitude, latitude) }

            val point2 = getMapViewModel().getTargetPoint()

            if (point1 != null && point2 != null) {
                EventTracker.sendEvent(this, "NavigationMobile", "Select_2", "")
                EventTracker.trackNavigation(
                    this, point2, MockLocationManager.toLocation(point1).distanceTo(
                        MockLocationManager.toLocation(point2)
                    ), getMapViewModel().speed
                )
                if (ModeManager.isBluetoothMode()) {
                    val arrayMap = ArrayMap<String, String>()
                    arrayMap["lable1"] = "SinglePoint_Move_1"
                    EventTracker.logEvent(this, "BluetoothMode", "UseBluetoothMode", arrayMap)
                }
            } else {
                EventTracker.trackNavigationNoSelect(this, getMapViewModel().speed)
            }
            startNavigation()
            AppLogger.log("start navigation move")
            EventTracker.sendEvent(this, "NavigationMobile", "SelectMockAlready_2", "")
        }

        binding.bottomDrawer.multipointBtn.setOnClickListener {
            if (ModeManager.isModeUnset()) {
                showFeatureIntro(3)
                return@setOnClickListener
            }
            if (!checkMockPrerequisite(3)) return@setOnClickListener
            if (!BenefitManager.hasMoveBenefit()) {
                EventTracker.sendEvent(this, "PlanMove", "unpaid_3", "")
                BenefitManager.showPurchase(this, 8)
                return@setOnClickListener
            }

            enterPlanMode()
            AppLogger.log("start add custom route")
            EventTracker.sendEvent(this, "PlanMove", "EnterPlanMove", "")
        }

        binding.bottomDrawer.startMoveBtn.setOnClickListener {
            if (ModeManager.isModeUnset()) {
                showFeatureIntro(5)
                return@setOnClickListener
            }
            if (!checkMockPrerequisite(5)) return@setOnClickListener
            startPlannedRoute()
            AppLogger.log("start custom route move")
            EventTracker.trackPlanMove(
                this, getMapViewModel().getMultipointList().size, getMapViewModel().getRouteDistance(),
                getMapViewModel().speed
            )
            EventTracker.sendEvent(this, "PlanMove", "SelectMockAlready_3", "")
            if (ModeManager.isBluetoothMode()) {
                val arrayMap = ArrayMap<String, String>()
                arrayMap["lable1"] = "MultiPoint_Move_1"
                EventTracker.logEvent(this, "BluetoothMode", "UseBluetoothMode", arrayMap)
            }
        }

        binding.bottomDrawer.rollBackBtn.setOnClickListener {
            withdrawLastPoint()
            getMapViewModel().setCollectTime(null)
        }

        binding.bottomDrawer.cleanRouteBtn.setOnClickListener {
            clearRoute()
            getMapViewModel().setCollectTime(null)
        }

        binding.bottomDrawer.pauseMoveBtn.setOnClickListener {
            if (getMapViewModel().getRouteState() == MoveState.PAUSED) {
                cancelStop()
                EventTracker.sendEvent(this, "PlanMove", "Continue_PM", "")
                val label1 = if (navigationMode) {
                    "Continue_NM"
                } else "Continue_PM"
                val value = String.format("%.1f", getMapViewModel().speed)
                EventTracker.sendEvent(this, "NavigationMobile", label1, value)
            } else {
                if (navigationMode) {
                    EventTracker.sendEvent(this, "NavigationMobile", "Pause_NM", "")
                } else EventTracker.sendEvent(this, "PlanMove", "Pause_PM", "")
                pauseSimulation()
                getMapViewModel().lastLocation?.let {
                    FlightCoolingManager.moveTo(
                        Point.fromLngLat(it.longitude, it.latitude)
                    )
                }
            }
        }

        binding.bottomDrawer.stopMoveBtn.setOnClickListener {
            val arrayMap = ArrayMap<String, String>()
            val distance = getMapViewModel().getRouteDistance() - getMapViewModel().leftDistance
            arrayMap["lable1"] = String.format("%.1f", distance)
            arrayMap["lable2"] = String.format("%.1f", getMapViewModel().progressRatio.value)
            arrayMap["lable3"] = (getMapViewModel().elapsedTime / 1000).toInt().toString()
            if (navigationMode) {
                EventTracker.logEvent(this, "NavigationMobile", "Stop_NM", arrayMap)
            } else EventTracker.logEvent(this, "PlanMove", "Stop_PM", arrayMap)
            confirmEndRoute()
        }

        binding.bottomDrawer.quitMultipointBtn.setOnClickListener {
            exitPlanMode()
        }

        binding.mainFloatings.searchBtn.setOnClickListener {
            binding.mainFloatings.searchEt.setText("")
            addressAdapter.setAddresses(arrayListOf())
            binding.mainFloatings.searchEt.clearFocus()
        }

        binding.mainFloatings.ivClear.setOnClickListener {
            binding.mainFloatings.searchEt.setText("")
            hideSearchStatus()
        }

        mapView.mapboxMapDeprecated.addOnMapClickListener {
            binding.mainFloatings.searchEt.clearFocus()
            true
        }

        binding.mainFloatings.ivMenu.setOnClickListener {
            getRightDrawerFragment().refreshAccountState()
            binding.rootDrawerLayout.openDrawer(GravityCompat.END)
            binding.mainFloatings.ivNew.visibility = View.GONE
            AppPrefs.getInstance().disableNewFunc(this)
        }

        binding.mainFloatings.ivNew.visibility =
            if (AppPrefs.getInstance().shouldShowNewFunc(this)) View.VISIBLE else View.GONE

        binding.mainFloatings.networkErrorBtn.setOnClickListener {
            ToastUtils.show(this, R.string.network_error)
        }

        binding.mainFloatings.flyCoolDown.setOnClickListener {
            showFlyCoolDownNotice()
        }

        if (ModeManager.isBluetoothMode()) disableBluetoothMode()

        binding.mainFloatings.bluetoothModeBtn.setOnClickListener {
            if (ModeManager.isBluetoothMode()) {
                disableBluetoothMode()
            } else {
                bluetoothOpenSource = 1
                startBluetoothFlow()
            }
        }

        binding.mainFloatings.gameModeBtn.setImageDrawable(
            if (ModeManager.isPokemonMode()) AppCompatResources.getDrawable(
                this,
                R.mipmap.ic_main_game_mode_enable
            )
            else AppCompatResources.getDrawable(
                this, R.mipmap.ic_main_game_mode
            )
        )

        binding.mainFloatings.gameModeBtn.setOnClickListener {
            if (ModeManager.isPokemonMode()) {
                disableGameMode()
            } else if (ModeManager.isNormalMode()) {
                showOpenGameModeConfirm {
                    gameModeSource = 2
                    disableNormalMode()
                    startGameFlow()
                    EventTracker.sendEvent(this, "GameMode", "Click_Game_Mode_HM", "")
                }
            } else {
                startGameFlow()
                EventTracker.sendEvent(this, "GameMode", "Click_Game_Mode_HM", "")
            }
        }

        binding.mainFloatings.normalModeBtn.setImageDrawable(
            if (ModeManager.isNormalMode()) AppCompatResources.getDrawable(
                this,
                R.mipmap.ic_main_normal_mode_enable
            )
            else AppCompatResources.getDrawable(
                this, R.mipmap.ic_main_normal_mode
            )
        )

        binding.mainFloatings.normalModeBtn.setOnClickListener {
            if (ModeManager.isNormalMode()) {
                disableNormalMode()
            } else if (ModeManager.isPokemonMode()) {
                showOpenNormalModeConfirm {
                    gameModeSource = 1 // 记录操作来源
                    disableGameMode()
                    startNormalFlow()
                }
            } else {
                startNormalFlow()
            }
        }

        binding.mainFloatings.helpBtn.setOnClickListener {
            EventTracker.sendEvent(this, "BluetoothHelpPage", "ClickHelpPageButton", "")
            navigateTo(BluetoothHelpActivity::class.java)
        }

        binding.mainFloatings.collectRouteBtn.setOnClickListener {
            if (AccountClient.getUserInfo(this) == null) {
                gotoLogin()
                return@setOnClickListener
            }

            if (!BenefitManager.hasMoveBenefit()) {
                EventTracker.sendEvent(this, "ModifyTargeting", "unpaid_1", "")
                BenefitManager.showPurchase(this, 16)
                return@setOnClickListener
            }
            val timeValue = getMapViewModel().timeValue
            if (timeValue == null) {
                val points: List<Point>? = if (getMapViewModel().getRouteState() == MoveState.MULTIPOINT) {
                    getMapViewModel().getMultipointList()
                } else {
                    getMapViewModel().routePoints
                }

                if (!points.isNullOrEmpty()) {
                    showRouteSaveDialog(points) {
                        getMapViewModel().setCollectTime(it)
                    }
                }
            } else {
                CollectRepository.deleteByTimes(this, listOf(timeValue))
                getMapViewModel().setCollectTime(null)
            }
        }
    }

    fun showRouteSaveDialog(
        points: List<Point>,
        onRouteSaved: ((Long) -> Unit)?
    ) {
        val start = GeoPointFormatter.formatPoint(points.first())
        val end = GeoPointFormatter.formatPoint(points.last())
        val distance = String.format(
            getString(R.string.distance_km), String.format("%.1f", getMapViewModel().getRouteDistance() / 1000)
        )
        val dialog = SaveRouteDialog(this, start, end, distance) { title ->
            saveRoute(title, points, onRouteSaved)
            EventTracker.sendEvent(this, "CollectHistory", "RoutesaveSuccess", "")
        }
        dialog.setOnDismissListener { EventTracker.sendEvent(this@MainActivity, "CollectHistory", "CancelRouteFvorite", "") }
        dialog.show()
        // Generate popup title from address
        lifecycleScope.launchWhenCreated {
            val name = addressResolver.resolveAddress(points.first())
                ?: getString(R.string.unknow)
            withContext(Dispatchers.Main) {
                dialog.setRouteName(name)
            }
        }
    }

    fun saveRoute(
        title: String,
        points: List<Point>,
        onRouteSaved: ((Long) -> Unit)?
    ) {
        val myRouteLine = MyRouteLine(points.toMutableList())
        if (points.size < 2) {
            return
        }

        val timestamp = System.currentTimeMillis()
        val moveType = if (!navigationMode) 3 else 2

        AccountClient.getUserInfo(this)?.email?.let {
            val result = CollectEntity(
                "",
                title,
                timestamp,
                getMapViewModel().getRouteDistance(),
                GeoPointFormatter.roundCoordinate(points.first().latitude()),
                GeoPointFormatter.roundCoordinate(points.first().longitude()),
                GeoPointFormatter.roundCoordinate(points.last().latitude()),
                GeoPointFormatter.roundCoordinate(points.last().longitude()),
                moveType,
                JsonUtil.toJson(myRouteLine),
                0,
                "",
                it
            )
            CollectRepository.saveRoute(this, result)
            onRouteSaved?.invoke(timestamp)
        }

    }

    fun showFlyCoolDownNotice() {
        val dialog = WarningDialog(this)
        dialog.setFirstButtonText(getString(R.string.determine))
        dialog.setFirstButtonOnClickListener { dialog.dismiss() }
        dialog.setContent(getString(R.string.fly_cd_notice_1))
        dialog.setSecondContent(getString(R.string.fly_cd_notice_2))
        dialog.show()
        EventTracker.sendEvent(this, "FlightCoolingTime", "MenuFlightCooling_View", "")
    }

    fun unregisterNetworkReceiver() {
        unregisterReceiver(networkReceiver)
    }

    fun changeUnit(unit: Int) {
        getMapViewModel().setUnit(unit)
    }

    fun getRightDrawerFragment(): RightDrawerFragment = rightDrawerLazy

    fun showOpenMockDialog() {
        disableNormalMode()
        val v = View.inflate(this, R.layout.dialog_prompt_open_mock, null)
        val dialog = BaseDialog.Builder(this).setView(v).setCancelable(false).build()
        v.findViewById<Button>(R.id.close_btn).setOnClickListener {
            dialog.dismiss()
        }
        v.findViewById<Button>(R.id.open_settings_btn).setOnClickListener {
            dialog.dismiss()
            if (Settings.Secure.getInt(
                    this.contentResolver,
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                    0
                ) > 0
            ) {
                val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                if (SystemUtils.isIntentAvailable(this, intent)) {
                    devSettingsLauncher.launch(intent)
                } else {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            } else {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
        v.findViewById<Button>(R.id.detailed_tutorial_btn).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, TutorialActivity::class.java)
            devSettingsLauncher.launch(intent)
        }
        dialog.showDialog()
    }

    fun showMoveFinishDialog() {
        val v = View.inflate(this, R.layout.dialog_move_finish, null)
        val dialog = BaseDialog.Builder(this).setView(v).setCancelable(false)
            .setOnDismissListener { resetRouteState() }.build()
        v.findViewById<View>(R.id.close_btn).setOnClickListener { dialog.dismiss() }
        dialog.showDialog()
    }

    fun checkMockPrerequisite(mode: Int): Boolean {
        if (ModeManager.isNormalMode() && !PermissionUtils.isMockLocationEnabled(this)) {
            pendingMode = mode
            showOpenMockDialog()
            return false
        }
        if (ModeManager.isPokemonMode() && !gameModeStarted) {
            pendingMode = mode
            startGameFlow()
            return false
        }
        if (ModeManager.isPokemonMode() && !GameModeManager.isRunning()) {
            pendingMode = mode
            showGameModeBreakDialog()
            return false
        }
        return true
    }

    fun checkNavigationPrerequisites(): Boolean {
        if (ModeManager.isNormalMode() && !PermissionUtils.isMockLocationEnabled(this)) {
            logStopStatistics()
            showMockClosedDialog()
            return false
        }
        if (ModeManager.isPokemonMode() && !GameModeManager.isRunning()) {
            logStopStatistics()
            showGameModeBreakDialog()
            return false
        }
        return true
    }

    fun showForceUpdateDialog(data: UpdateResponseData) {
        val isForce = data.upgradeType == 101
        val v = View.inflate(this, R.layout.dialog_force_update, null)
        val dialog = BaseDialog.Builder(this).setView(v)
            .setOnKeyListener { _, keyCode, event ->
                if (isForce && keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                    onBackPressed()
                    true
                } else {
                    false
                }
            }
            .setCancelable(false).build()
        v.findViewById<TextView>(R.id.exit_btn).setOnClickListener {
            if (isForce) {
                finishAffinity()
            } else {
                dialog.dismiss()
            }
            EventTracker.sendEvent(this, "ForceUpdate", "ClickExit", "")
        }
        v.findViewById<TextView>(R.id.confirm_btn).setOnClickListener {
            EventTracker.sendEvent(this, "ForceUpdate", "ClickForceUpdate", "")
            UpdateHelper.openUpdate(this)
        }
        dialog.showDialog()
    }

    fun disableBluetoothMode() {
        BluetoothUtils.instance.disconnect(this)
        ModeManager.setMode(ModeManager.Mode.BLUETOOTH, false)
        binding.mainFloatings.bluetoothModeBtn.setImageDrawable(
            AppCompatResources.getDrawable(this, R.mipmap.ic_main_bluetooth_mode)
        )
        binding.mainFloatings.helpBtn.visibility = View.GONE
    }

    fun disableGameMode() {
        GameModeManager.stop()
        ModeManager.setMode(ModeManager.Mode.POKEMON, false)
        binding.mainFloatings.gameModeBtn.setImageDrawable(
            AppCompatResources.getDrawable(this, R.mipmap.ic_main_game_mode)
        )
    }

    fun disableNormalMode() {
        MockLocationManager.stopNormalMock()
        ModeManager.setMode(ModeManager.Mode.NORMAL, false)
        binding.mainFloatings.normalModeBtn.setImageDrawable(
            AppCompatResources.getDrawable(this, R.mipmap.ic_main_normal_mode)
        )
    }

    fun showGameModeBreakDialog() {
        disableGameMode()
        val v = View.inflate(this, R.layout.dialog_game_mode_break, null)
        val dialog = BaseDialog.Builder(this).setView(v).setCancelable(false).build()
        v.findViewById<Button>(R.id.dialog_open_game_mode_btn).setOnClickListener {
            dialog.dismiss()
            startGameFlow()
        }
        v.findViewById<Button>(R.id.dialog_close_btn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.showDialog()
    }

    fun showOpenGameModeConfirm(onConfirm: () -> Unit) {
        val view = View.inflate(this, R.layout.dialog_confirmation, null)
        val dialog = BaseDialog.Builder(this).setView(view).setCancelable(false).build()
        view.findViewById<TextView>(R.id.dialog_title).text =
            getString(R.string.open_game_mode_title)
        view.findViewById<TextView>(R.id.dialog_content).text =
            getString(R.string.open_game_mode_confirmation)
        view.findViewById<Button>(R.id.first_btn).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.second_btn).setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }
        dialog.showDialog()
    }

    fun onNetworkChanged(isConnected: Boolean) {
        binding.mainFloatings.networkErrorBtn.visibility = if (isConnected) View.GONE else View.VISIBLE
        if (!isConnected) {
            ToastUtils.show(this, R.string.network_error)
            EventTracker.sendEvent(this, "MapPublic", "disconnected", "")
        }
    }

    fun registerNetworkReceiver() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (isNetworkConnected()) {
                    onNetworkChanged(true)
                } else {
                    onNetworkChanged(false)
                }
            }
        }
        networkReceiver = receiver
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter)
        } else {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        }
    }

    fun showBluetoothDisconnect(name: String) {
        val view = View.inflate(this, R.layout.dialog_tip, null)
        val dialog = BaseDialog.Builder(this).setView(view).setCancelable(false).build()
        view.findViewById<TextView>(R.id.dialog_title).text =
            getString(R.string.bluetooth_disconnect_title)
        view.findViewById<TextView>(R.id.dialog_content).text =
            getString(R.string.bluetooth_disconnect, name)
        view.findViewById<Button>(R.id.confirm_btn).setOnClickListener { dialog.dismiss() }
        dialog.showDialog()
    }

    fun showGameVersionDialog(version: String?) {
        EventTracker.sendEvent(this, "GameMode", "Trigger_PG_Download_Popup", "")
        val v = View.inflate(this, R.layout.dialog_update_game_version, null)
        val dialog = BaseDialog.Builder(this).setView(v).build()
        v.findViewById<TextView>(R.id.dialog_content).text =
            getString(R.string.update_game_version_content, version)
        v.findViewById<Button>(R.id.install_btn).setOnClickListener {
            dialog.dismiss()
            WebOpener.openUrl(
                this@MainActivity,
                "https://downloads.example/downloads/PokemonGo/pokemongoCustom.apk"
            )
            EventTracker.sendEvent(this, "GameMode", "Click_Install_Custom_Version_Popup", "Not_LatestVersion")
        }
        v.findViewById<TextView>(R.id.install_guide_tv).setOnClickListener {
            WebOpener.openUrl(
                this@MainActivity,
                "https://guide.example/download-pokemongo-custom-apk.html"
            )
            EventTracker.sendEvent(this, "InstallationGuide", "ClickDetailedTutorial", "")
        }
        dialog.showDialog()
    }

    fun showOverlaysPermissionDialog() {
        val v = View.inflate(this, R.layout.dialog_overlays_permission, null)
        val dialog = BaseDialog.Builder(this).setView(v).setCancelable(false).build()
        v.findViewById<View>(R.id.go_setting_btn).setOnClickListener {
            dialog.dismiss()
            requestOverlayPermission()
        }
        v.findViewById<View>(R.id.cancel_btn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.showDialog()
    }

    fun requestOverlayPermission() {
        try {
            overlaySettingsLauncher.launch(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + packageName)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startSearch(query: String) {
        if (query.isNotEmpty()) {
            showSearchLoading()
            binding.mainFloatings.addressSearchResultRl.visibility = View.VISIBLE
            val coordinates = MockLocationManager.parseCoordinates(query)

            if (coordinates != null) {
                addressResolver.reverseGeocode(coordinates, searchCallback)
            } else {
                addressResolver.search(query, fallbackSearchCallback)
            }
            EventTracker.sendEvent(this, "MapPublic", "TriggerSearch", "")

            if (query == getString(R.string.unlock_limit_key)) {
                if (!LimitManager.isLimitUnlocked(this)) {
                    LimitManager.unlockLimit(this)
                    showToast(getString(R.string.unlock_limit_tips))
                }
            }
        }
    }

    fun showSearchEmpty() {
        resetSearchLoading()
        addressAdapter.setAddresses(arrayListOf())
        binding.mainFloatings.addressSearchResultRv.visibility = View.GONE
        binding.mainFloatings.addressSearchEmptyLl.visibility = View.VISIBLE
    }

    fun showSearchError() {
        resetSearchLoading()
        addressAdapter.setAddresses(arrayListOf())
        binding.mainFloatings.addressSearchResultRv.visibility = View.GONE
        binding.mainFloatings.addressSearchEmptyLl.visibility = View.GONE
        binding.mainFloatings.addressSearchErrorLl.visibility = View.VISIBLE
    }

    fun hideSearchStatus() {
        binding.mainFloatings.addressSearchResultRv.visibility = View.GONE
        binding.mainFloatings.addressSearchEmptyLl.visibility = View.GONE
        binding.mainFloatings.addressSearchErrorLl.visibility = View.GONE
    }

    fun showSearchResultList() {
        binding.mainFloatings.addressSearchResultRv.visibility = View.VISIBLE
        binding.mainFloatings.addressSearchEmptyLl.visibility = View.GONE
        binding.mainFloatings.addressSearchErrorLl.visibility = View.GONE
    }

    fun showSearchLoading() {
        loadingAnimator?.cancel()
        loadingAnimator = AnimatorUtil.rotate(binding.mainFloatings.ivLoading, 500L)
        binding.mainFloatings.ivLoading.visibility = View.VISIBLE
        binding.mainFloatings.ivClear.visibility = View.GONE
        binding.mainFloatings.ivMenu.visibility = View.GONE
        binding.mainFloatings.ivNew.visibility = View.GONE
    }

    fun resetSearchLoading() {
        loadingAnimator?.cancel()
        binding.mainFloatings.ivLoading.visibility = View.GONE
        if (binding.mainFloatings.searchEt.hasFocus()) {
            val text = binding.mainFloatings.searchEt.text
            if (text.isNotEmpty()) {
                showClearSearchIcon()
            }
        } else {
            showSearchIdleIcons()
        }
    }

    fun showSearchIdleIcons() {
        binding.mainFloatings.ivMenu.visibility = View.VISIBLE
        binding.mainFloatings.ivLoading.visibility = View.GONE
        binding.mainFloatings.ivClear.visibility = View.GONE
        if (AppPrefs.getInstance().shouldShowNewFunc(this)) binding.mainFloatings.ivNew.visibility = View.VISIBLE
    }

    fun hideSearchSideIcons() {
        binding.mainFloatings.ivMenu.visibility = View.GONE
        binding.mainFloatings.ivNew.visibility = View.GONE
    }

    fun hideClearButton() {
        binding.mainFloatings.ivClear.visibility = View.GONE
    }

    fun hideMoveControls() {
        binding.bottomDrawer.moveRl.visibility = View.GONE
        binding.mainFloatings.modeLl.visibility = View.GONE
        getRightDrawerFragment().disableRockerSettings()
    }

    fun showMoveControls() {
        binding.bottomDrawer.moveRl.visibility = View.VISIBLE
        binding.mainFloatings.modeLl.visibility = View.VISIBLE
        getRightDrawerFragment().enableRockerSettings()
    }

    fun showCertFailDialog() {
        val view = View.inflate(this, R.layout.dialog_confirmation, null)
        val dialog = BaseDialog.Builder(this).setView(view).setCancelable(false).build()

        view.findViewById<TextView>(R.id.dialog_title).text =
            getString(R.string.mfi_certification_fail_title)
        view.findViewById<TextView>(R.id.dialog_content).text =
            getString(R.string.mfi_certification_fail)

        view.findViewById<Button>(R.id.first_btn).apply {
            text = getString(R.string.cancel)
            setOnClickListener { dialog.dismiss() }
        }

        view.findViewById<Button>(R.id.second_btn).apply {
            text = getString(R.string.retry)
            setOnClickListener {
                dialog.dismiss()
                startBluetoothFlow()
            }
        }

        dialog.showDialog()
    }

    fun showNetworkErrorDialog() {
        val view = View.inflate(this, R.layout.dialog_warning, null)
        val dialog = BaseDialog.Builder(this).setView(view).setCancelable(false).build()
        view.findViewById<TextView>(R.id.dialog_content_tv).text =
            getString(R.string.navigation_network_error_)
        view.findViewById<Button>(R.id.first_btn).apply {
            text = getString(R.string.close)
            setOnClickListener { dialog.dismiss() }
        }
        view.findViewById<Button>(R.id.second_btn).visibility = View.GONE
        dialog.showDialog()
    }

    fun showOpenNormalModeConfirm(onConfirm: () -> Unit) {
        val view = View.inflate(this, R.layout.dialog_confirmation, null)
        val dialog = BaseDialog.Builder(this).setView(view).setCancelable(false).build()
        view.findViewById<TextView>(R.id.dialog_title).text =
            getString(R.string.open_normal_mode_title)
        view.findViewById<TextView>(R.id.dialog_content).text =
            getString(R.string.open_normal_mode_confirmation)
        view.findViewById<Button>(R.id.first_btn).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.second_btn).setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }
        dialog.showDialog()
    }

    fun showGameDownloadDialog(needUninstall: Boolean) {
        EventTracker.sendEvent(this, "GameMode", "Trigger_PG_Download_Popup", "")
        val v = View.inflate(this, R.layout.diaog_download_notice, null)
        val dialog = BaseDialog.Builder(this).setView(v).setCancelable(false).build()
        v.findViewById<TextView>(R.id.dialog_title).text = getString(R.string.pg_install_title)
        v.findViewById<TextView>(R.id.dialog_content).text = getString(R.string.pg_install_content)
        v.findViewById<Button>(R.id.install_btn).setOnClickListener {
            dialog.dismiss()
            if (needUninstall) {
                try {
                    EventTracker.sendEvent(this, "GameMode", "Click_Install_Custom_Version_Popup", "Not_PG_Version")
                    val intent = Intent(Intent.ACTION_DELETE)
                    intent.data = Uri.parse("package:com.nianticlabs.pokemongo")
                    uninstallLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                EventTracker.sendEvent(this, "GameMode", "Click_Install_Custom_Version_Popup", "Not_Installed")
                WebOpener.openUrl(this, "https://downloads.example/downloads/PokemonGo/pokemongoCustom.apk")
            }
        }
        v.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dialog.dismiss()
        }
        v.findViewById<TextView>(R.id.install_guide_tv).setOnClickListener {
            EventTracker.sendEvent(this, "InstallationGuide", "ClickDetailedTutorial", "")
            WebOpener.openUrl(this, "https://guide.example/download-pokemongo-custom-apk.html")
        }
        dialog.showDialog()
    }

    fun showUpgradeBenefitsDialog() {
        val view = View.inflate(this, R.layout.dialog_confirmation, null)
        val dialog = BaseDialog.Builder(this).setView(view).setCancelable(false).build()
        view.findViewById<TextView>(R.id.dialog_title).text =
            getString(R.string.upgrade_benefits_title)
        view.findViewById<TextView>(R.id.dialog_content).text =
            getString(R.string.upgrade_benefits_content)
        view.findViewById<Button>(R.id.first_btn).apply {
            text = getString(R.string.cancel)
            setOnClickListener { dialog.dismiss() }
        }
        view.findViewById<Button>(R.id.second_btn).apply {
            text = getString(R.string.upgrade_benefits_button)
            setOnClickListener {
                dialog.dismiss()
                BenefitManager.showPurchase(this@MainActivity, 512)
            }
        }
        dialog.showDialog()
    }
}
