package unnamed

import androidx.fragment.app.FragmentActivity

object UpdateHelper {
    /** Opens the app's store listing, in the Play Store app when installed. */
    fun openUpdate(activity: FragmentActivity) {
        WebOpener.openUrl(
            activity,
            "https://play.google.com/store/apps/details?id=" + activity.packageName,
            "com.android.vending"
        )
    }
}
