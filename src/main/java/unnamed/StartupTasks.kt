package unnamed

import android.app.Activity

/** Work the main screen starts with once it is built. */
object StartupTasks {

    fun run(activity: Activity) {
        ModeGuideHelper.showMainGuide(activity)
    }
}
