/*
 * Shows the signed-in user's profile and membership state, and runs purchase and logout from it.
 * Click handlers in the companion object take the activity explicitly and call back into its
 * private members. Logout runs as a chain: confirming shows a loading dialog and asks LoginVM to
 * log out, the logoutResult observer clears stored user data and requests an account sync, and the
 * syncResult observer closes the dialog, redraws and finishes. refreshProfileUi is the only place
 * that writes the profile views, and it reads user and benefit state fresh from the shared
 * AccountClient and BenefitManager singletons on each call.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityProfileBinding
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.viewmodel.LoginVM
import unnamed.BenefitManager
import unnamed.EventTracker
import unnamed.TextLinker
import unnamed.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfileActivity : DialogActivity<ActivityProfileBinding>() {

    /**
     * The view model is created on first read of loginVM and is scoped to this activity's view
     * model store, so it outlives configuration changes of this screen.
     */
    private val loginViewModelLazy = ViewModelLazy(
        viewModelClass = LoginVM::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras },
    )
    private val loginVM: LoginVM
        get() = loginViewModelLazy.value

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires; the purchase flow reuses this launcher.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLoginResult(this, result)
    }

    companion object {
        fun onBackClick(activity: ProfileActivity, v: View) {
            activity.onBackPressed()
        }

        fun onBuyClick(activity: ProfileActivity, v: View) {
            EventTracker.sendEvent(activity, "UpgradePrivileges", "ClickUpgrade", "")
            // The purchase result comes back through loginLauncher, so a successful purchase
            // redraws the profile via onLoginResult.
            BenefitManager.instance.launchPurchaseForResult(activity, PurchaseActivity.TRACK_ENTRY_MANUAL, activity.loginLauncher)
        }

        fun onLogoutClick(activity: ProfileActivity, v: View) {
            activity.showLogoutDialog()
        }

        fun onLogoutResult(activity: ProfileActivity, status: Int?) {
            // Status 403 is handled like success: local user data is cleared and the account
            // synced anyway. Any other code, including null, stops the chain here, so the loading
            // dialog must be dismissed in this branch.
            if (status == 200 || status == 403) {
                AccountClient.instance.clearUserData(activity)
                activity.loginVM.syncAccount(activity)
            } else {
                activity.dismissDialog()
                ToastUtils.showToast(activity, R.string.network_error)
            }
        }

        /**
         * The sync outcome is ignored; the screen always closes after a logout attempt that got
         * past onLogoutResult.
         */
        fun onLogoutFinished(activity: ProfileActivity, result: Boolean?) {
            activity.dismissDialog()
            activity.refreshProfileUi()
            activity.finish()
        }

        fun onLoginResult(activity: ProfileActivity, result: ActivityResult) {
            // Cancelled or failed results leave the current views untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.refreshProfileUi()
            }
        }

        /**
         * The confirmation dialog is dismissed before the loading dialog opens, so the two never
         * show together.
         */
        fun confirmLogout(dialog: BaseDialog, activity: ProfileActivity, v: View) {
            dialog.dismiss()
            activity.showLoadingDialog()
            activity.loginVM.logout(activity)
        }

        fun cancelLogout(dialog: BaseDialog, v: View) {
            dialog.dismiss()
        }
    }

    private fun refreshProfileUi() {
        // Without user info nothing is changed, leaving whatever the views already show.
        val userInfo = AccountClient.instance.getUserInfo(this) ?: return
        binding.usernameTv.text = userInfo.email

        // Membership styling applies when either platform has an expire time; otherwise the free
        // layout is used and both terms read not activated.
        if (BenefitManager.instance.hasAndroidExpireTime() || BenefitManager.instance.hasIosExpireTime()) {
            binding.avatarIv.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.ic_vip_avatar))
            binding.usernameTv.setTextColor(ContextCompat.getColor(this, R.color.blue))
            TextLinker.setGradientStyle(binding.androidBenefitsTv, "#5C8BFF", "#9A68FF")
            TextLinker.setGradientStyle(binding.androidBenefitsTermTv, "#665C8BFF", "#669A68FF")
            TextLinker.setGradientStyle(binding.iosBenefitsTv, "#5C8BFF", "#9A68FF")
            TextLinker.setGradientStyle(binding.iosBenefitsTermTv, "#665C8BFF", "#669A68FF")
            val androidExpireTime = BenefitManager.instance.androidExpireTime
            val iosExpireTime = BenefitManager.instance.iosExpireTime
            // Zero on both platforms is the top tier: lifetime text on both, the SVIP icon shown
            // and the buy button hidden.
            if (androidExpireTime == 0L && iosExpireTime == 0L) {
                binding.profileLl.background = AppCompatResources.getDrawable(this, R.mipmap.benefits_bg_svip)
                binding.androidBenefitsTermTv.text = getString(R.string.lifetime_plan_unlocked)
                binding.iosBenefitsTermTv.text = getString(R.string.lifetime_plan_unlocked)
                binding.svipIconIv.visibility = View.VISIBLE
                binding.buyBtn.visibility = View.GONE
            } else {
                binding.profileLl.background = AppCompatResources.getDrawable(this, R.mipmap.benefits_bg_vip)
                // Per platform, 0 means lifetime, a positive value is an expiry formatted as a
                // date, and a negative value means not activated. For example, android 0 with ios
                // -1 gives lifetime for Android, not activated for iOS, and keeps the buy button
                // visible.
                binding.androidBenefitsTermTv.text = if (androidExpireTime == 0L) {
                    getString(R.string.lifetime_plan_unlocked)
                } else if (androidExpireTime > 0L) {
                    // The stored time is in seconds, so it is multiplied by 1000 to get the
                    // milliseconds Date expects.
                    getString(
                        R.string.validity_period,
                        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(
                            Date(androidExpireTime * 1000L)
                        )
                    )
                } else getString(R.string.not_activated)
                binding.iosBenefitsTermTv.text = if (iosExpireTime == 0L) {
                    getString(R.string.lifetime_plan_unlocked)
                } else if (iosExpireTime > 0L) {
                    getString(
                        R.string.validity_period,
                        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(
                            Date(iosExpireTime * 1000L)
                        )
                    )
                } else getString(R.string.not_activated)
                binding.svipIconIv.visibility = View.GONE
                binding.buyBtn.visibility = View.VISIBLE
            }
        } else {
            binding.avatarIv.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.ic_free_avatar))
            binding.usernameTv.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            TextLinker.setDefaultStyle(binding.androidBenefitsTv)
            binding.androidBenefitsTermTv.text = getString(R.string.not_activated)
            TextLinker.setDefaultStyle(binding.androidBenefitsTermTv)
            TextLinker.setDefaultStyle(binding.iosBenefitsTv)
            binding.iosBenefitsTermTv.text = getString(R.string.not_activated)
            TextLinker.setDefaultStyle(binding.iosBenefitsTermTv)
            binding.profileLl.background = AppCompatResources.getDrawable(this, R.mipmap.benefits_bg_free)
            binding.svipIconIv.visibility = View.GONE
            binding.buyBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Listeners are wired before the first refresh so the screen is interactive as soon as it is
     * drawn.
     */
    private fun initViews() {
        binding.titleBar.titleTv.text = getString(R.string.profile)
        binding.titleBar.backBtn.setOnClickListener { v -> onBackClick(this, v) }
        binding.buyBtn.setOnClickListener { v -> onBuyClick(this, v) }
        binding.logoutBtn.setOnClickListener { v -> onLogoutClick(this, v) }
        refreshProfileUi()
    }

    fun showLogoutDialog() {
        val dialogView = View.inflate(this, R.layout.dialog_confirmation, null)
        // Built non-cancelable so the dialog is left only through its two buttons.
        val dialog = BaseDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .build()
        (dialogView.findViewById<View>(R.id.dialog_title) as TextView).text =
            getString(R.string.logout)
        (dialogView.findViewById<View>(R.id.dialog_content) as TextView).text =
            getString(R.string.logout_dialog_content)
        (dialogView.findViewById<View>(R.id.first_btn) as Button).apply {
            text = getString(R.string.cancel)
            setOnClickListener { cancelLogout(dialog, it) }
        }
        (dialogView.findViewById<View>(R.id.second_btn) as Button).apply {
            text = getString(R.string.confirm)
            // The activity is passed explicitly because the handler lives in the companion object
            // and needs loginVM and the dialog helpers.
            setOnClickListener { confirmLogout(dialog, this@ProfileActivity, it) }
        }
        dialog.showDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        // Both observers are registered after initViews, so the first draw does not depend on any
        // logout state.
        loginVM.logoutResult.observe(this) { status ->
            onLogoutResult(this, status)
        }
        // Reached after syncAccount is requested in onLogoutResult; this step closes the loading
        // dialog and finishes the screen.
        loginVM.syncResult.observe(this) { success ->
            onLogoutFinished(this, success)
        }
    }
}
