/*
 * Singleton wrapper around the AppsFlyer SDK. initialize stores the shared debugMode flag,
 * configures the SDK, registers a conversion listener and starts tracking. trackEvent reads
 * debugMode and logs events on an IO coroutine. The listener calls trackEvent itself to report a
 * non-organic first launch.
 */
package unnamed

import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppsFlyerTracker {
    /**
     * Set only by initialize here; while true, trackEvent drops every event.
     */
    var debugMode: Boolean = false

    fun trackEvent(
        context: Context,
        event: String,
        values: Map<String?, Any?>,
    ) {
        // Events are not sent while in debug mode
        if (!debugMode) {
            // A new scope is made per call and not kept, so the job is not tied to any lifecycle
            // and the caller returns before logEvent runs.
            CoroutineScope(Dispatchers.IO).launch {
                AppsFlyerLib.getInstance().logEvent(context, event, values)
            }
        }
    }

    fun initialize(
        context: Context,
        isDebug: Boolean,
        debugMode: Boolean,
    ) {
        this.debugMode = debugMode
        val appsFlyer = AppsFlyerLib.getInstance()
        val afDevKey = "YOUR_APPSFLYER_DEV_KEY"
        // isDebug only toggles the SDK's logging; debugMode, stored above, is what suppresses
        // events.
        appsFlyer.setDebugLog(isDebug)
        // A zero minimum means no time gap is required between counted sessions.
        appsFlyer.setMinTimeBetweenSessions(0)
        val afConversionListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionDataMap: Map<String?, Any?>?) {
                    conversionDataMap?.forEach {
                        "Conversion attribute: ${it.key} = ${it.value}"
                    }
                    // A non-organic first launch is reported once as "First_Open"
                    if (conversionDataMap != null && conversionDataMap["af_status"]?.toString() == "Non-organic") {
                        // Both checks compare strings exactly, so a missing key gives null and no
                        // event; "Non-organic" plus "true" sends First_Open once per such
                        // callback.
                        if (conversionDataMap["is_first_launch"]?.toString() == "true") {
                            trackEvent(
                                context = context,
                                event = "First_Open",
                                values = emptyMap(),
                            )
                        }
                    }
                }

                override fun onConversionDataFail(errorMessage: String?) {
                    "onConversionDataFail $errorMessage"
                }

                override fun onAppOpenAttribution(conversionDataMap: Map<String?, String?>?) {
                }

                override fun onAttributionFailure(errorMessage: String?) {
                    "onAttributionFailure $errorMessage"
                }
            }

        // init registers the conversion listener before start runs, with the same key for both.
        appsFlyer.init(afDevKey, afConversionListener, context)
        appsFlyer.start(
            context,
            afDevKey,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                }

                override fun onError(
                    errorCode: Int,
                    errorDesc: String,
                ) {
                    "Launch failed to be sent:\n" +
                        "Error code: " + errorCode + "\n" +
                        "Error description: " + errorDesc
                }
            },
        )
    }
}
