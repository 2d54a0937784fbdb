package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import com.dalnonia.ianygo.fakegps.network.IntegrationClient
import com.google.firebase.FirebaseApp

/** Build flags of this release build. */
object AppFlags {
    /** Test build: AppsFlyer events are dropped. */
    val TEST = false

    /** Update checks go to the mirror host. */
    val useAltHost = false

    /** Extra billing report lines in the log. */
    val debug = false

    /** Analytics purchase logging and Firebase events are off. */
    val analyticsDisabled = false
}

/** Runs before MultiDex is installed; the app names no work for this point. */
object EarlyStartup {
    fun onAttach() {}
}

/** App-wide set-up hook at start; the app names no work for it. */
object GlobalInitializer {
    fun init(app: Application) {}
}

/** Registration hook at start; the app names no work for it. */
object AppRegistrar {
    fun register(app: Application) {}
}

/** Attribution events by 6-character token. No attribution SDK is configured, so tokens go to the app log. */
object EventLogger {
    fun init(app: Application) {}

    fun log(token: String) = AppLogger.log("event $token")
}

/** The default FirebaseApp from the app's google-services values, or null when it has none. */
object FirebaseInitializer {
    fun initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
}

/** The splash may leave once the map token is there. */
class ReadinessChecker {
    fun isReady(context: Context): Boolean = IntegrationClient.getMapboxToken(context).isNotEmpty()

    companion object {
        private val instance = ReadinessChecker()

        fun getInstance() = instance
    }
}

object AssetReader {
    fun read(context: Context, name: String): String = context.assets.open(name).bufferedReader().use { it.readText() }
}

/** Label of the location permission request event: the Android API level, which decides the permissions asked. */
object PermissionEventLabel {
    fun value(): String = Build.VERSION.SDK_INT.toString()
}
