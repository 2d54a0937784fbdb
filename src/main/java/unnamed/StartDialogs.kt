package unnamed

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.DiaogPrivacyBinding
import com.dalnonia.ianygo.fakegps.databinding.DiaogWarningChinaIpBinding

/**
 * First-run consent. Agree records the acceptance and goes on; disagree closes the app's screen,
 * so nothing runs without consent. The policy and agreement names link to their pages.
 */
class PrivacyDialog(private val activity: FragmentActivity, private val onAgree: () -> Unit) : BaseAnimationDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DiaogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fitWindow()
        setCancelable(false)
        TextLinker.setClickableText(
            binding.dialogPolicyTv,
            context.getString(R.string.policy_content),
            listOf(context.getString(R.string.policy_span), context.getString(R.string.login_user_agreement)),
            listOf(linkTo(RegionalUrls.getPrivacyUrl()), linkTo(RegionalUrls.getTermsUrl())),
            R.color.blue,
        )
        binding.dialogAgreeBtn.setOnClickListener {
            AppPrefs.getInstance().markPolicyAccepted(activity)
            dismiss()
            onAgree()
        }
        binding.dialogDisagreeBtn.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }

    private fun linkTo(url: String) = object : ClickableSpan() {
        override fun onClick(widget: View) = WebOpener.openUrl(activity, url)
    }
}

/** Tells a user in mainland China that the service is not offered there; OK closes the screen. */
class NoticeDialog(private val activity: FragmentActivity) : BaseAnimationDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DiaogWarningChinaIpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fitWindow()
        setCancelable(false)
        binding.firstBtn.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }
}

/** The card draws its own background; the window spans the width. */
fun BaseAnimationDialog.fitWindow() {
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
