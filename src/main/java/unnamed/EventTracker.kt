/*
 * Sends analytics events, tagging each one with the same set of common fields. sendEvent and the
 * map-based logEvent each build a Bundle and pass it to Analytics.logEvent. The track* helpers
 * gather their labels into an ArrayMap, add a label for the device mode, and then call the
 * map-based logEvent. trackEvent, logAnalytics and fetchReferrer use separate paths: EventLogger,
 * purchase logging and install-referrer logging.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import com.mapbox.geojson.Point
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object EventTracker {
    /**
     * Launches a new IO-dispatcher scope on each call, so logging does not block the caller and is
     * not tied to any lifecycle.
     */
    fun trackEvent(event: String) {
        CoroutineScope(Dispatchers.IO).launch { EventLogger.log(event) }
    }

    fun sendEvent(context: Context?, event: String, action: String?, label: String) {
        // An empty event name sends nothing at all.
        if (TextUtils.isEmpty(event)) return

        val bundle = Bundle()
        // The user counts as pro if either the Android or the iOS expire time is present. This
        // becomes buy_type "1", otherwise "0".
        val isPro = BenefitManager.instance.run {
            hasAndroidExpireTime() || hasIosExpireTime()
        }

        bundle.putString("buy_type", if (isPro) "1" else "0")
        bundle.putString("version_name", "3.1.7")
        bundle.putString("country", Locale.getDefault().country)
        bundle.putString("channel", "GP")
        bundle.putString("Category", event)
        // The action may be null, and a null is stored under that key as it is.
        bundle.putString("Action", action)
        bundle.putString("Label", label)

        Analytics.logEvent(context, event, bundle)
    }

    fun logEvent(context: Context?, category: String, action: String, label: String) = sendEvent(context, category, action, label)

    fun logEvent(context: Context?, event: String, action: String?, map: Map<out String?, String?>) {
        if (TextUtils.isEmpty(event)) return

        val stringBundle = Bundle()

        stringBundle.putString("Category", event)//事件名
        stringBundle.putString("Action", action)//事件标签

        // Map entries are put after Category and Action, so a map key named "Category" replaces
        // the event name. The fixed fields below are put last, so a map key such as "country" is
        // overwritten by them.
        map.forEach { stringBundle.putString(it.key, it.value) }

        val isPro = BenefitManager.instance.run {
            hasAndroidExpireTime() || hasIosExpireTime()
        }

        stringBundle.putString("buy_type", if (isPro) "1" else "0")
        stringBundle.putString("version_name", "3.1.7")
        stringBundle.putString("country", Locale.getDefault().country)
        stringBundle.putString("channel", "GP")

        Analytics.logEvent(context, event, stringBundle)
    }

    fun trackModifyTargeting(context: Context?, point: Point?, zoom: Float?) {
        val bundle = ArrayMap<String, String>()

        // A missing point or zoom is sent as the literal text "null" rather than being left out.
        if (point == null) bundle["lable1"] = "null"
        else bundle["lable1"] = GeoPointFormatter.format(point)

        if (zoom == null) bundle["lable2"] = "null"
        else bundle["lable2"] = String.format("%.1f", zoom)

        val deviceMode = DeviceMode.instance

        // Only the first matching mode in this chain is used. Bluetooth is checked first, so it
        // wins even if another flag is also set, and it always sends the _1 value.
        if (deviceMode.isBluetoothMode) bundle["label3"] =
            "BluetoothMode_1"
        else if (deviceMode.isDefaultMode) bundle["label3"] =
            "default_1"
        else if (deviceMode.isGameMode) bundle["label3"] =
            "game_1"
        else bundle["label3"] = "null"

        logEvent(context, "ModifyTargeting", "ClickModify", bundle)
    }

    fun trackNavigation(context: Context?, targetPoint: Point, zoom: Float, altitude: Double) {
        val bundle = ArrayMap<String, String>()

        bundle["lable1"] = GeoPointFormatter.format(targetPoint)
        bundle["lable2"] = String.format("%.1f", zoom)
        bundle["lable3"] = String.format("%.1f", altitude)

        val deviceMode = DeviceMode.instance

        if (deviceMode.isBluetoothMode) bundle["label4"] =
            "BluetoothMode_1"
        else if (deviceMode.isDefaultMode) bundle["label4"] =
            "default_2"
        else if (deviceMode.isGameMode) bundle["label4"] =
            "game_2"
        else bundle["label4"] = "null"

        logEvent(context, "NavigationMobile", "ClicNavigate", bundle)
    }

    fun trackPlanMove(
        context: Context?,
        planId: Int,
        averageSpeed: Double,
        estimateTime: Double
    ) {
        val bundle = ArrayMap<String, String>()

        bundle["lable1"] = planId.toString()
        bundle["lable2"] = String.format("%.1f", averageSpeed)
        bundle["lable3"] = String.format("%.1f", estimateTime)

        val deviceMode = DeviceMode.instance

        if (deviceMode.isBluetoothMode) bundle["label4"] =
            "BluetoothMode_1"
        else if (deviceMode.isDefaultMode) bundle["label4"] =
            "default_3"
        else if (deviceMode.isGameMode) bundle["label4"] =
            "game_3"
        else bundle["label4"] = "null"

        logEvent(context, "PlanMove", "ClickPlanMove", bundle)
    }


    fun trackNavigationNoSelect(context: Context?, altitude: Double) {
        val bundle = ArrayMap<String, String>()
        // No target is selected here, so both position labels are "null", matching what
        // trackNavigation would produce with no point or zoom.
        bundle["lable1"] = "null"
        bundle["lable2"] = "null"
        bundle["lable3"] = String.format("%.1f", altitude)

        val deviceMode = DeviceMode.instance

        if (deviceMode.isBluetoothMode) bundle["label4"] =
            "BluetoothMode_1"
        else if (deviceMode.isDefaultMode) bundle["label4"] =
            "default_2"
        else if (deviceMode.isGameMode) bundle["label4"] =
            "game_2"
        else bundle["label4"] = "null"

        logEvent(context, "NavigationMobile", "ClicNavigate", bundle)
        // Sends a second, separate event, so each call logs two events.
        sendEvent(context, "NavigationMobile", "NoSelect_2", "")
    }


    fun trackEndOfMove(context: Context?, moveType: String) {
        // Any other moveType is ignored and nothing is sent.
        when (moveType) {
            "PlanMove" ->
                sendEvent(context, "PlanMove", "EndOfMove_PM", "")

            "NavigationMobile" ->
                sendEvent(context, "NavigationMobile", "EndOfMove_NM", "")
        }
    }

    fun trackJoystickEnd(context: Context?, duration: Long) {
        val bundle = ArrayMap<String, String>()

        // Integer division truncates, so a duration of 2999 becomes "2".
        bundle["lable1"] = (duration / 1000).toString()

        logEvent(context, "Joystick", "EndJoystickMove", bundle)
    }

    fun logAnalytics(context: Context, price: String?, currency: String?) {
        // Purchases are logged only while the analyticsDisabled flag is false.
        if (!AppFlags.analyticsDisabled) {
            Analytics.logPurchase(context, price, currency)
        }
    }

    fun fetchReferrer(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            ReferrerClient.instance.run {
                // Both the success and failure callbacks log an app-open event. A failure passes
                // null for the referrer, so the open is still recorded.
                requestReferrer(context, object : InstallReferrerListener {
                    override fun onReferrerDetails(referrer: ReferrerDetails) {
                        Analytics.logAppOpen(context, referrer)
                    }

                    override fun onFailure(message: String?) =
                        Analytics.logAppOpen(context, null)
                })
            }
        }
    }
}
