/*
 * Holds the remote "hide_help" flag: store() keeps a fetched value in memory, then markApplied()
 * writes it and an applied flag to preferences. isHelpHidden() reads only the in-memory value and
 * is true only for "true" in any letter case.
 */
package unnamed

import android.app.Activity
import android.content.Context

/** Remote flag "hide_help": hides the drawer's help row when the fetched value is "true"; shown by default. */
class FeatureConfig private constructor() : RemoteConfigItem {
    override val key = "hide_help"
    override val defaultValue: Any = "false"
    private var value = "false"

    fun isHelpHidden(): Boolean = value.toBoolean()

    /**
     * Only returns the saved string, or "" when none is saved; it does not set value, which only
     * store() changes.
     */
    override fun loadValue(activity: Activity): String = prefs(activity).getString(key, "")!!

    override fun store(value: String) {
        this.value = value
    }

    override fun isApplied(activity: Activity): Boolean = prefs(activity).getBoolean("${key}_applied", false)

    override fun markApplied(activity: Activity) {
        prefs(activity).edit().putString(key, value).putBoolean("${key}_applied", true).apply()
    }

    private fun prefs(activity: Activity) = activity.getSharedPreferences("sp_remote_config", Context.MODE_PRIVATE)

    companion object {
        private val instance = FeatureConfig()

        @JvmStatic
        fun getInstance(): FeatureConfig = instance
    }
}
