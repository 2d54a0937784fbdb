/*
 * Runs GameModeStarter against a game package that is missing or installed and checks the failure
 * reason it reports. start blocks on the starter and folds its fail or success callback into one
 * string, so each check reads as a reason followed by the version passed with it. The latest
 * version is set on the shared game endpoints before any activity is built, and installGame
 * registers a bare package whose installer the test varies between the genuine-install and version
 * cases.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vendorapi.GameEndpoints
import vendorapi.VendorApiServer

@RunWith(RobolectricTestRunner::class)
class GameModeStarterTest {

    init {
        VendorApiServer.shared
        GameEndpoints.latestVersion = "0.101.0"
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs the starter; the outcome is the fail reason with its version, or "ok". */
    private fun start(): String = runBlocking {
        var outcome = ""
        GameModeStarter(activity, { reason, version -> outcome = "$reason $version" }, { outcome = "ok" }).start()
        outcome
    }

    /** The game as an outside program: a plain package of that name and version. */
    private fun installGame(version: String, installer: String? = null) {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = GameModeManager.GAME_PACKAGE
            versionName = version
        })
        if (installer != null) activity.packageManager.setInstallerPackageName(GameModeManager.GAME_PACKAGE, installer)
    }

    @Test
    fun failsWithTheReasonTheGameGives() {
        assertEquals("NOT_INSTALL null", start())

        installGame("0.101.0", installer = "com.android.vending")
        assertEquals("UNINSTALL_GENUINE null", start())

        // Versions compare number by number: 99 is below 101.
        installGame("0.99.5", installer = "com.android.packageinstaller")
        assertEquals("VERSION_LOW 0.101.0", start())
        assertFalse(GameModeManager.isRunning())

        val host = System.getProperty("fakegps.api.host")
        // Port 1 on localhost refuses the connection, so the request fails with NETWORK_ERROR; the
        // old host is put back so that later tests reach the server again.
        System.setProperty("fakegps.api.host", "http://127.0.0.1:1/")
        try {
            assertEquals("NETWORK_ERROR null", start())
        } finally {
            System.setProperty("fakegps.api.host", host)
        }
    }
}
