/*
 * Remembers in app preferences whether the Bluetooth help has been shown.
 */
package unnamed

import android.content.Context
import com.dalnonia.ianygo.fakegps.FakeGpsApp

/** Which guides the user has already seen. */
object GuidePrefs {

    /**
     * A getter, so each access looks the preferences up again through the app instance.
     */
    private val sp get() = FakeGpsApp.instance!!.getSharedPreferences("guide_sp_name", Context.MODE_PRIVATE)

    fun getInstance() = this

    fun isBluetoothHelpShown() = sp.getBoolean("bluetooth_help_shown", false)

    fun setBluetoothHelpShown(shown: Boolean) = sp.edit().putBoolean("bluetooth_help_shown", shown).apply()
}
