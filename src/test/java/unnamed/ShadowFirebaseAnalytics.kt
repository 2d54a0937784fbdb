package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Keeps the events the app logs, by their Action, with their Label, instead of sending them. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // Events without an Action are dropped. A repeated Action keeps only its latest Label.
        params?.getString("Action")?.let { events[it] = params.getString("Label") }
    }

    companion object {
        /**
         * Shared by all tests and never cleared here.
         */
        val events = mutableMapOf<String, String?>()
    }
}
