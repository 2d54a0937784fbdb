/*
 * Runs the launch screen. A background coroutine records the country check, fetches remote data
 * and loads region boundaries from assets. Meanwhile the main thread shows the privacy dialog if
 * it is needed, then asks for location, Bluetooth and notification permissions. The permission
 * step ends in one of two places: straight away when nothing is left to ask, or in the result
 * callback. Both call navigateAfterSplash, which waits on shared readiness state and then opens
 * the guide, subscription or main screen, or shows a notice. inChina is the state the coroutines
 * share.
 */
package com.dalnonia.ianygo.fakegps

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging
import com.mapbox.geojson.MultiPolygon
import com.dalnonia.base.component.BaseActivityVB
import com.dalnonia.ianygo.fakegps.databinding.ActivityWelcomeBinding
import com.dalnonia.ianygo.fakegps.network.IntegrationClient
import com.dalnonia.ianygo.fakegps.ui.activity.GuideActivity
import com.dalnonia.ianygo.fakegps.ui.activity.PurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AppPrefs
import unnamed.AssetReader
import unnamed.BenefitManager
import unnamed.BillingManager
import unnamed.CountryChecker
import unnamed.EventTracker
import unnamed.FirebaseInitializer
import unnamed.NoticeDialog
import unnamed.PermissionEventLabel
import unnamed.PrivacyDialog
import unnamed.ReadinessChecker
import unnamed.RegionBoundaries
import unnamed.RemoteConfigLoader

class WelcomeActivity : BaseActivityVB<ActivityWelcomeBinding>() {

    /**
     * Three states: null until the country check returns, then true or false. navigateAfterSplash
     * reads it both to poll and to decide between the notice and navigation.
     */
    private var inChina: Boolean? = null


    /**
     * Matches the Bluetooth entry that checkAndRequestPermissions adds at this SDK level, so
     * onRequestPermissionsResult can pick out that one result to log.
     */
    private val bluetoothPermission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        android.Manifest.permission.BLUETOOTH_CONNECT
    } else {
        android.Manifest.permission.BLUETOOTH
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An instance that is not the root of its task closes at once, so the background work and
        // permission flow run only in a root instance.
        if(!isTaskRoot) {
            finish()
            return
        }
        // inChina stays null until this job sets it. navigateAfterSplash treats null as
        // not ready, so the first poll can never pass before the country check returns.
        lifecycleScope.launch(Dispatchers.IO) {
            val isInChina = CountryChecker.isInChina()
            // True later shows NoticeDialog instead of navigating.
            inChina = isInChina
            // 获取网络数据
            IntegrationClient.fetchMapboxToken(this@WelcomeActivity)
            BenefitManager.queryPurchase(this@WelcomeActivity)
            val hkmap = AssetReader.read(this@WelcomeActivity, "hk.json")
            val twmap = AssetReader.read(this@WelcomeActivity, "tw.json")
            val momap = AssetReader.read(this@WelcomeActivity, "mo.json")
            val mainland = AssetReader.read(this@WelcomeActivity, "mainland.json")
            // Each asset must hold a MultiPolygon GeoJSON. A parse failure ends this job after
            // inChina is already set, leaving later boundaries unset.
            RegionBoundaries.setHongKong(MultiPolygon.fromJson(hkmap))
            RegionBoundaries.setMacau(MultiPolygon.fromJson(momap))
            RegionBoundaries.setTaiwan(MultiPolygon.fromJson(twmap))
            RegionBoundaries.setMainland(MultiPolygon.fromJson(mainland))
        }
        // Any nonzero status skips the dialog and requests permissions at once. Zero defers the
        // request to the dialog's accept callback.
        if (AppPrefs.getInstance().getPolicyStatus(this) != 0) {
            checkAndRequestPermissions()
        } else {
            // 显示同意对话框
            PrivacyDialog(this, {
                // 用户同意后，继续请求权限
                checkAndRequestPermissions()
            }).show()
            EventTracker.sendEvent(
                this,
                "PrivacyPopup",
                "PrivacyPopup",
                AppPrefs.getInstance().peekStartCount(this).toString()
            )
        }

        initFirebaseMessaging()
        EventTracker.fetchReferrer(this)
        AppLogger.init()
        //初始化时获取RemoteConfig配置
        RemoteConfigLoader().loadRemoteConfig(this)

    }

    /**
     * 检查并且请求权限
     */
    private fun checkAndRequestPermissions() {
        // Builds the full list for this SDK level. Only entries not yet granted are requested, and
        // if none remain the flow goes straight to navigation.
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        @Suppress("DEPRECATION")
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
        } else {
            permissions.add(Manifest.permission.BLUETOOTH)
            permissions.add(Manifest.permission.BLUETOOTH_ADMIN)
        }

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        val permissionsToRequest = permissions.filter {
            checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionsToRequest.isNotEmpty()) {
            EventTracker.sendEvent(this, "PandS", "GPSPermission", PermissionEventLabel.value())
            // The answer arrives in onRequestPermissionsResult, which continues to
            // navigateAfterSplash.
            requestPermissions(permissionsToRequest.toTypedArray(), REQUEST_CODE)
        } else {
            navigateAfterSplash()
        }
    }
    private fun navigateAfterSplash() {
        // Polls the readiness checks for up to 3s, keeps the splash for at least 2s,
        // then navigates on the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            var elapsed = 0L
            // poll every 250ms until ready or the max wait is reached
            while (true) {
                // && short-circuits, so the billing connection and readiness are not checked until
                // inChina has been set.
                val connected = inChina != null &&
                        BillingManager.ensureConnected(this@WelcomeActivity) &&
                        ReadinessChecker.getInstance().isReady(this@WelcomeActivity)
                if (connected) break
                // Example: when the fifth check passes, elapsed is 1000, so the splash waits
                // 1000ms more. When no check passes, the loop stops after the check at elapsed
                // 3000 (12 waits), and remaining is negative, so there is no extra delay.
                if (elapsed >= 3000L) break
                delay(250)
                elapsed += 250
            }
            // Runs after both success and timeout, so it may start before billing or readiness are
            // confirmed.
            BenefitManager.startBenefitSync(this@WelcomeActivity)
            // ensure minimum visible splash time
            val remaining = 2000L - elapsed
            if (remaining > 0) {
                delay(remaining)
            }
            withContext(Dispatchers.Main) {
                // Only true blocks. False and a still-null value (timeout before the country check
                // returned) both go on to navigation.
                if (inChina == true) {
                    NoticeDialog(this@WelcomeActivity).show()
                    return@withContext
                }
                // The guide takes priority over the subscription page. The subscription branch
                // navigates, finishes and returns by itself, so target is used only by the guide
                // and main branches.
                val target = if (AppPrefs.getInstance().shouldShowGuidePage(this@WelcomeActivity)) {
                    GuideActivity::class.java
                } else if (AppPrefs.getInstance().shouldShowSubPage(this@WelcomeActivity)) {
                    // MainActivity is started first, whether or not the purchase page is opened
                    // afterwards.
                    navigateTo(MainActivity::class.java)
                    // An expiry time from either platform skips the purchase page.
                    if (BenefitManager.hasIosExpireTime() || BenefitManager.hasAndroidExpireTime()) {
                        // 已经是订阅用户，不需要再跳转到订阅页面
                    } else {
                        // 打开订阅页面
                        BenefitManager.openPurchasePage(this@WelcomeActivity, PurchaseActivity.TRACK_ENTRY_AUTO_START)
                    }
                    finish()
                    return@withContext
                } else {
                    MainActivity::class.java
                }
                navigateTo(target)
                finish()
            }
        }
    }
    /**
     * 权限回调处理方法
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                // If interaction was interrupted, the permission request is cancelled.
                // Do nothing
            } else {
                val deniedPermissions = mutableListOf<String>()
                // grantResults and permissions share indices. Each denied entry is collected, and
                // only the Bluetooth entry is logged on its own.
                grantResults.forEachIndexed { index, grantResult ->
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        // permission granted
                        if (permissions[index] == bluetoothPermission) {
                            val params = ArrayMap<String, String>()
                            params["label1"] = "Authorized"
                            EventTracker.logEvent(
                                this,
                                "BluetoothPermissionGranted",
                                "Bluetooth_Permission",
                                params
                            )
                        }
                    } else if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[index])
                        // permission denied
                        if (permissions[index] == bluetoothPermission) {
                            val params = ArrayMap<String, String>()
                            params["label1"] = "Denied"
                            EventTracker.logEvent(
                                this,
                                "BluetoothPermissionGranted",
                                "Bluetooth_Deny",
                                params
                            )
                        }
                    }
                }
                // One summary event: Allow only when every requested permission was granted.
                if (deniedPermissions.isEmpty()) {
                    EventTracker.sendEvent(this, "PandS", "Allow", "")
                } else {
                    EventTracker.sendEvent(this, "PandS", "NotAllowed", "")
                }
            }
        }
        // Runs for any request code and even for empty results, so denying or cancelling still
        // leaves the splash.
        navigateAfterSplash()
    }


    private fun initFirebaseMessaging() {
        // A null result from the initializer skips both the token request and the topic
        // subscription.
        if(FirebaseInitializer.initialize(this) == null) {
            return
        }

        // Only success is logged. The token value is not kept here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener{
            if(it.isSuccessful) {
                AppLogger.log("FCM getToken success!")
            }
        }
        val firebaseMessaging = Firebase.messaging

        // Runs alongside the token request without waiting for it. A failed subscription is not
        // logged.
        firebaseMessaging.subscribeToTopic("pokemon_update")
            .addOnCompleteListener{
                if(it.isSuccessful) {
                    AppLogger.log("FCM subscribeToTopic success!")
                }
            }
    }
    companion object {
        /**
         * Links requestPermissions to the matching branch in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE = 17
    }
}
