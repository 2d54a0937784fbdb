package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.databinding.DialogOpenBrowserFailBinding

/**
 * Opens web links outside the app. With [pkg] the link goes to that app (YouTube, Discord, the
 * Play Store) when it is installed, else to any app that opens links; when none can, a dialog says
 * the browser could not be opened.
 */
object WebOpener {
    fun openUrl(activity: FragmentActivity, url: String, pkg: String? = null) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (pkg != null && SystemUtils.isIntentAvailable(activity, Intent(intent).setPackage(pkg))) {
            intent.setPackage(pkg)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showOpenFailDialog(activity)
        }
    }

    private fun showOpenFailDialog(activity: FragmentActivity) {
        val binding = DialogOpenBrowserFailBinding.inflate(activity.layoutInflater)
        val dialog = BaseDialog.Builder(activity).setView(binding.root).build()
        binding.closeIv.setOnClickListener { dialog.dismiss() }
        binding.confirmBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
