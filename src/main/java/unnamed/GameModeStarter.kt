package unnamed

import android.app.Activity
import android.content.pm.PackageManager

/**
 * Game mode needs the vendor's custom build of the game: installed, not the store build, and at
 * least the version the vendor API names. Reports one [FailReason] or success, on the caller's
 * thread.
 */
class GameModeStarter(
    private val activity: Activity,
    private val onFail: (FailReason, String?) -> Unit,
    private val onSuccess: () -> Unit,
) : GameModeLauncher {

    enum class FailReason { NOT_INSTALL, UNINSTALL_GENUINE, VERSION_LOW, NETWORK_ERROR }

    override suspend fun start() {
        val pm = activity.packageManager
        val installed = try {
            pm.getPackageInfo(GameModeManager.GAME_PACKAGE, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return onFail(FailReason.NOT_INSTALL, null)
        }
        // The store build comes from Google Play; the custom build is installed from its download.
        if (pm.getInstallerPackageName(GameModeManager.GAME_PACKAGE) == "com.android.vending") {
            return onFail(FailReason.UNINSTALL_GENUINE, null)
        }
        val client = NetworkClient.getInstance().apply { initService(AppInfoProvider.info!!.url(), false) }
        val latest = client.getWithParams("v2/game/version", mapOf("package" to GameModeManager.GAME_PACKAGE))
            ?.json?.optString("version")
        if (latest.isNullOrEmpty()) return onFail(FailReason.NETWORK_ERROR, null)
        if (compareVersions(installed.versionName ?: "", latest) < 0) {
            return onFail(FailReason.VERSION_LOW, latest)
        }
        GameModeManager.start(activity)
        onSuccess()
    }

    /** Compares dotted versions number by number ("0.297.1" < "0.301.0"); other characters are ignored. */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
