package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Game mode's running state: on after a successful start until stop(), or until the game is removed. */
object GameModeManager {

    const val GAME_PACKAGE = "com.nianticlabs.pokemongo"

    @Volatile
    private var context: Context? = null

    fun start(context: Context) {
        this.context = context.applicationContext
    }

    fun stop() {
        context = null
    }

    fun isRunning(): Boolean {
        val ctx = context ?: return false
        return try {
            ctx.packageManager.getPackageInfo(GAME_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
