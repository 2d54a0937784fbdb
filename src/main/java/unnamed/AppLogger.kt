package unnamed

import android.util.Log
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import java.io.File

/**
 * The app log: each line goes to Logcat and, once init has run, to filesDir/app.log, which the
 * feedback report uploads. Verbose lines (full data dumps) go to Logcat at debug level.
 */
object AppLogger {
    private const val TAG = "FakeGps"

    var logFile: File? = null
        private set

    fun init() {
        logFile = FakeGpsApp.getInstance()?.let { File(it.filesDir, "app.log") }
    }

    fun log(msg: String, verbose: Boolean = false) {
        if (verbose) Log.d(TAG, msg) else Log.i(TAG, msg)
        logFile?.let { synchronized(this) { it.appendText("${System.currentTimeMillis()} $msg\n") } }
    }

    fun prettyLog(msg: String, verbose: Boolean = false) = log(msg, verbose)
}
