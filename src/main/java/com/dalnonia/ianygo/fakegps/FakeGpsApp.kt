/*
 * Application class that starts the SDKs, records launch and retention analytics, and holds
 * process-wide state for other components. It exposes itself through the companion object and
 * serves the Mapbox token through a wrapped Resources object. It also keeps a weak link to the
 * resumed activity and owns one Bluetooth session and one map view model. In onCreate the previous
 * launch date is read before it is overwritten, and that old value drives the daily, weekly and
 * monthly reports.
 */
package com.dalnonia.ianygo.fakegps

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.ViewModelProvider
import androidx.multidex.MultiDex
import com.dalnonia.base.component.BaseApp
import com.dalnonia.ianygo.fakegps.bluetooth.BluetoothSession
import com.dalnonia.ianygo.fakegps.mapbox.MapActivityVM
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.network.IntegrationClient
import com.google.android.gms.common.GoogleApiAvailabilityLight
import java.lang.ref.WeakReference
import java.util.Locale
import unnamed.AppFlags
import unnamed.AppPrefs
import unnamed.AppRegistrar
import unnamed.AppsFlyerTracker
import unnamed.BenefitManager
import unnamed.DateUtils
import unnamed.EarlyStartup
import unnamed.EventLogger
import unnamed.EventTracker
import unnamed.GlobalInitializer
import unnamed.LocationDatabaseHelper

class FakeGpsApp : BaseApp() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        EarlyStartup.onAttach()
        // MultiDex.install loads the secondary dex files during attach, before onCreate and any
        // code that needs their classes.
        MultiDex.install(base.applicationContext)
    }

    override fun initAfterCreate() {
        // Play services reads the manifest's meta-data once per process and keeps it: read it here,
        // on the main thread, before the SDKs started below can read it from their own threads.
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this)
        BenefitManager.startRefreshLoop(this)
        AppsFlyerTracker.initialize(this, false, AppFlags.TEST)

        GlobalInitializer.init(this)
        AppRegistrar.register(this)
        EventLogger.init(this)
    }

    private var launchTime: Long = 0L
    /**
     * Built on the first getResources call from the base resources' assets, metrics and
     * configuration at that moment, then reused for the rest of the process.
     */
    private var wrappedResources: Resources? = null

    override fun getResources(): Resources {
        if (wrappedResources == null) {
            val original = super.getResources()
            val config = original.configuration
            val metrics = original.displayMetrics
            val assets = original.assets

            // Serves the Mapbox access token from the network client instead of the resource table
            wrappedResources = object : Resources(assets, metrics, config) {
                // Only the one-argument getString is redirected, and only for the Mapbox token id;
                // every other id goes to the normal resource lookup.
                override fun getString(id: Int): String {
                    return when (id) {
                        R.string.mapbox_access_token -> IntegrationClient.getMapboxToken(this@FakeGpsApp)
                        else -> super.getString(id)
                    }
                }
            }
        }
        return wrappedResources!!
    }

    /**
     * Weak, so holding the last resumed activity does not keep it in memory once it is gone.
     */
    private var activityRef: WeakReference<Activity?>? = null

    fun getCurrentActivity(): Activity? = activityRef?.get()

    /** The Bluetooth accessory's certification state, for the whole process. */
    private val bluetoothSession = BluetoothSession()

    fun getBluetoothSession() = bluetoothSession

    /**
     * Created once on first access by the application view model factory, outside any activity's
     * ViewModelStore, so every caller shares this one instance for the life of the app object.
     */
    val mapViewModel: MapActivityVM by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this@FakeGpsApp).create(MapActivityVM::class.java)
    }

    override fun onCreate() {
        // Set before super.onCreate so code reached from the base class's onCreate can already
        // read the companion's instance.
        instance = this
        super.onCreate()

        launchTime = System.currentTimeMillis()
        LocationDatabaseHelper.init(this)

        // Reads the start count without changing it; the increment comes later at
        // getAndIncrementStartCount, so this event carries the count from before this launch.
        EventTracker.sendEvent(this, "CrashRate", "Start", AppPrefs.instance.peekStartCount(this).toString())
        if (AccountClient.getUserInfo(this) != null) {
            EventTracker.logEvent(
                this,
                "LoginOrRegister", "Enter_APP",
                ArrayMap<String, String>().apply {
                    put("label2", "Ture")
                })
        } else {
            EventTracker.logEvent(
                this,
                "LoginOrRegister", "Enter_APP",
                ArrayMap<String, String>().apply {
                    put("label1", "Falut")
                })
        }

        AppPrefs.instance.getAndIncrementStartCount(this)

        // Device version, locale, language, model and brand are sent only when consumeFirstStart
        // returns true.
        if (AppPrefs.instance.consumeFirstStart(this)) {
            // 获取Android系统版本
            val androidVersion = Build.VERSION.RELEASE
            val systemLocale = Locale.getDefault()
            val systemLanguage = systemLocale.language

            EventTracker.sendEvent(this, "Android", "AndroidOS", androidVersion)
            EventTracker.sendEvent(this, "Android", "SysLanguage", systemLocale.toString())
            EventTracker.sendEvent(this, "Android", "SysLanguage1", systemLanguage)

            val model = Build.MODEL
            val brand = Build.MANUFACTURER

            EventTracker.sendEvent(this, "Android", "Model", model)
            EventTracker.sendEvent(this, "Android", "Brand", brand)

            EventTracker.trackEvent("y9op6v")
        }

        //=============================================================================================================== 用户活跃度
        //=== DAU
        val currentDate =
            DateUtils.today
        // Read before setLastLaunchDate below, so the DAU, WAU and MAU checks all compare today
        // with the previous launch, not with the date just saved.
        val lastLaunchDate = AppPrefs.instance.getLastLaunchDate(this)
        // On the first launch of a new day, this resets the sub-page counter, stores today and
        // reports DAU labelled with the previous launch date.
        if (currentDate != lastLaunchDate) {
            AppPrefs.instance.resetSubPageCounter(this)
            AppPrefs.instance.setLastLaunchDate(this, currentDate)
            // DAU 打点上报
            EventTracker.sendEvent(this, "User", "DAU", lastLaunchDate)
        }
        //=== WAU
        if (lastLaunchDate.isEmpty() || !DateUtils.isSameWeek(
                lastLaunchDate,
                currentDate
            )
        ) {
            // WAU 打点上报
            EventTracker.sendEvent(this, "User", "WAU", lastLaunchDate)
            // Runs in the WAU branch, which fires when there is no previous date or it falls in
            // another week than today; a missing repository gives 0 for that count, and any
            // exception is printed and skips the counts not yet sent.
            try {
                //1.收藏记录
                val favoriteCount =
                    LocationDatabaseHelper.roomRepo?.baseDao()?.getFavorites()?.size ?: 0
                EventTracker.sendEvent(
                    this,
                    "CollectHistory",
                    "DataVolume_Fvorite",
                    favoriteCount.toString()
                )
                //2.地点
                val coordinateCount =
                    LocationDatabaseHelper.roomRepo?.baseDao()?.getCoordinates()?.size ?: 0
                EventTracker.sendEvent(
                    this,
                    "CollectHistory",
                    "CoordinateVolume",
                    coordinateCount.toString()
                )
                //3.路径
                val routeCount = LocationDatabaseHelper.roomRepo?.baseDao()?.getRoutes()?.size ?: 0
                EventTracker.sendEvent(
                    this,
                    "CollectHistory",
                    "RoutesVolume",
                    routeCount.toString()
                )
                //4.最近历史
                val historyCount = LocationDatabaseHelper.roomRepo?.query("select count(*) from history", null)
                    ?.use { if (it.moveToFirst()) it.getInt(0) else 0 } ?: 0
                // History is counted with a raw count query, and a cursor with no row or a null
                // repository reports 0.
                EventTracker.sendEvent(
                    this,
                    "CollectHistory",
                    "DataVolume_History",
                    historyCount.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //=== MAU
        // Both dates are DateUtils.today's year-month-day, so the month is all before the last '-'.
        if (lastLaunchDate.isEmpty() || lastLaunchDate.substringBeforeLast('-') != currentDate.substringBeforeLast('-')) {
            // MAU 打点上报
            EventTracker.sendEvent(this, "User", "MAU", lastLaunchDate)
        }

        // Tracks the foreground activity by setting it on each resume and clearing it on pause
        // only when the paused activity is the one held, so a late pause of an older activity
        // leaves a newer resumed one in place.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                activityRef = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (getCurrentActivity() === activity) activityRef = null
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        /**
         * Renaming the getter to instance keeps it from clashing on the JVM with the getInstance
         * function below, which has the same signature.
         */
        @get:JvmName("instance")
        var instance: FakeGpsApp? = null
            private set

        fun getApp(): FakeGpsApp? = instance

        fun getInstance(): FakeGpsApp? = instance

        /**
         * Renamed likewise so its getter does not clash with getApp.
         */
        @get:JvmName("app")
        val app get() = instance

        /**
         * Null when no app instance exists yet or no resumed activity is held.
         */
        val currentActivity get() = instance?.getCurrentActivity()
    }
}
