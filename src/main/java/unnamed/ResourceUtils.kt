package unnamed

import android.content.res.Resources
import com.dalnonia.ianygo.fakegps.FakeGpsApp

/**
 * Looks resources up by name. Tutorial images are mipmaps. A name that does not exist throws
 * Resources.NotFoundException, so callers can fall back to another name.
 */
object ResourceUtils {
    fun getDrawableId(name: String): Int = idOf(name, "mipmap")

    fun getStringId(name: String): Int = idOf(name, "string")

    private fun idOf(name: String, type: String): Int {
        val app = FakeGpsApp.getApp()!!
        val id = app.resources.getIdentifier(name, type, app.packageName)
        if (id == 0) throw Resources.NotFoundException("$type/$name")
        return id
    }
}
