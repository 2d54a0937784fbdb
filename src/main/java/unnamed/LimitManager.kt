package unnamed

import android.content.Context

/** Whether the user lifted the region limit with the unlock key; kept in the app's preferences. */
object LimitManager {
    private const val PREFS = "sp_location_limit"
    private const val KEY_UNLOCKED = "unlocked"

    fun isLimitUnlocked(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_UNLOCKED, false)

    fun unlockLimit(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_UNLOCKED, true).apply()
    }
}
