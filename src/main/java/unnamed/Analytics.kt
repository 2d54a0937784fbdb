/*
 * Sends Firebase Analytics events and builds the app-open and purchase events. logAppOpen and
 * logPurchase build a Bundle and hand it to logEvent. logEvent copies the Bundle inside a
 * main-thread coroutine and logs it there. The event is dropped when the name is empty, the
 * context is null or AppFlags.analyticsDisabled is set. campaignParams is shared state that each
 * logAppOpen call overwrites.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Analytics {
  /**
   * Holds the fields of the latest logAppOpen call and stays readable by other code; it is empty
   * until that call.
   */
  val campaignParams: MutableMap<String, String> = mutableMapOf()

  /**
   * Log an event in firebase
   * @param context the context
   * @param event the event key
   * @param values the event params
   */
  fun logEvent(
    context: Context?,
    event: String,
    values: Bundle
  ) {
    CoroutineScope(Dispatchers.Main).launch {
      // These checks run when the coroutine runs, so the flag is read at that moment and not when
      // logEvent was called.
      if (event.isEmpty() || context == null || AppFlags.analyticsDisabled) {
        return@launch
      }

      val params = Bundle().apply {
        putAll(values)
      }

      FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }
  }

  fun logAppOpen(context: Context, referrer: ReferrerDetails?) {
    campaignParams.clear()
    // takeIf treats an empty string as missing, so "" falls back to "google-play", while term,
    // content and campaign keep "" as is.
    campaignParams["source"] = referrer?.source.takeIf { !it.isNullOrEmpty() } ?: "google-play"
    campaignParams["medium"] = referrer?.medium.takeIf { !it.isNullOrEmpty() } ?: "organic"
    campaignParams["term"] = referrer?.term ?: ""
    campaignParams["content"] = referrer?.content ?: ""
    campaignParams["campaign"] = referrer?.campaign ?: ""
    campaignParams["location"] = Locale.getDefault().country

    logEvent(context, "app_open", Bundle().apply { campaignParams.forEach { (key, value) -> putString(key, value) } })
  }

  fun logPurchase(context: Context, price: String?, currency: String?) {
    try {
      val bundle = Bundle()
      bundle.putString("currency", currency ?: "")
      // A price such as "4.99" sets both price and value to 4.99. A non-numeric price throws
      // NumberFormatException, which is caught below, so no purchase event is logged.
      bundle.putDouble("price", price?.toDouble() ?: 0.0)
      bundle.putDouble("value", price?.toDouble() ?: 0.0)
      logEvent(context, "purchase", bundle)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
