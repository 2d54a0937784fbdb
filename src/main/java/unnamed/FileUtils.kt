package unnamed

import android.os.Environment
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import java.io.File

object FileUtils {
    /** The app's own download folder on external storage (no permission needed). */
    fun getDownloadDir(): File = FakeGpsApp.getApp()!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
}
