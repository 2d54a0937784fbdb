/*
 * Drives a side drawer of settings, account status and help links for the main screen.
 * onViewCreated restores the saved speed unit and flight-cooldown switch, then wires each row to
 * start an activity, open a web page, change a setting or show a dialog, usually logging an event
 * as well. refreshAccountState switches between the logged-out and logged-in panels and styles the
 * per-platform benefit lines from BenefitManager's expiry times; it runs when the login launcher
 * returns RESULT_OK. The rocker dialogs hide the floating rocker while open and show it again
 * afterwards. The rocker-size dialog shares one IntHolder between its seek listener and its
 * confirm button. The public methods all use binding, so they must not be called before
 * onCreateView has set it.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.MainActivity
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.FragmentRightDrawerBinding
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.activity.AboutActivity
import com.dalnonia.ianygo.fakegps.ui.activity.FeedbackActivity
import com.dalnonia.ianygo.fakegps.ui.activity.FunctionHelpActivity
import com.dalnonia.ianygo.fakegps.ui.activity.ProfileActivity
import com.dalnonia.ianygo.fakegps.ui.activity.RedeemActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AppPrefs
import unnamed.BenefitManager
import unnamed.EventTracker
import unnamed.FeatureConfig
import unnamed.FloatRockerManager
import unnamed.IntHolder
import unnamed.RegionalUrls
import unnamed.TextLinker
import unnamed.ToastUtils
import unnamed.WebOpener

/**
 * Hosted by MainActivity: several handlers cast activity to it, so attaching this fragment to any
 * other activity makes those clicks throw ClassCastException.
 */
class RightDrawerFragment : Fragment() {
    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRightDrawerBinding
    /**
     * Set to true only in the check-update handler; nothing in this class reads it or clears it.
     */
    var checkingUpdate = false
    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is started. It is handed to BenefitManager.requestBenefit,
     * and a RESULT_OK result reloads the account panel; any other result code leaves the panel as
     * it is.
     */
    val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            refreshAccountState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRightDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buyCl.setOnClickListener {
            EventTracker.logEvent(activity, "Buy", "manual", "")
            EventTracker.logEvent(context, "UpgradePrivileges", "ClickUpgrade", "")
            // Passes the launcher so that a login or purchase flow started from here can report
            // back and trigger refreshAccountState.
            BenefitManager.requestBenefit(requireContext(), 1, loginResultLauncher)
        }
        // If the stored unit is anything other than 0, 1 or 2, no radio button is checked.
        when (AppPrefs.getInstance().getUnit()) {
            0 -> {
                binding.rbMs.setChecked(true)
            }

            1 -> {
                binding.rbKmh.setChecked(true)
            }

            2 -> {
                binding.rbMph.setChecked(true)
            }
        }
        // This listener is set after the initial check, so restoring the saved unit does not call
        // changeUnit or log a switch. The numbers passed match the stored speed-unit codes 0, 1
        // and 2.
        binding.rgUnit.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_kmh -> {
                    (activity as MainActivity).changeUnit(1)
                    EventTracker.logEvent(activity, "speed", "SwitchUnits", "km/h")
                }

                R.id.rb_mph -> {
                    (activity as MainActivity).changeUnit(2)
                    EventTracker.logEvent(activity, "speed", "SwitchUnits", "mph")
                }

                R.id.rb_ms -> {
                    (activity as MainActivity).changeUnit(0)
                    EventTracker.logEvent(activity, "speed", "SwitchUnits", "m/s")
                }
            }
        }
        // The same view model is read again in the click handlers, so the switch icon and the
        // dialog always reflect its current cooldown flag.
        val vm = FakeGpsApp.getInstance()!!.mapViewModel
        if (vm.isCoolDownEnabled(requireContext())) {
            binding.ivSwitchFly.setImageResource(R.mipmap.ic_switch_on)
        } else {
            binding.ivSwitchFly.setImageResource(R.mipmap.ic_switch_off)
        }
        // Turning cooldown on happens at once, but turning it off goes through the confirmation
        // dialog. The event is logged on every tap, even if that dialog is then cancelled.
        binding.flySetting.setOnClickListener {
            if (vm.isCoolDownEnabled(requireContext())) {
                showFlyCooldownDialog()
            } else {
                vm.setCoolDownEnabled(requireContext(), true)
                binding.ivSwitchFly.setImageResource(R.mipmap.ic_switch_on)
            }
            EventTracker.logEvent(activity, "FlightCoolingTime", "MenuFlightCooling_Click", "")
        }
        // Opens the float-mode dialog, then hides the rocker straight away. The callback passed in
        // is what shows the rocker again.
        binding.rockerSetting.setOnClickListener {
            (activity as MainActivity).showFloatModeDialog {
                FloatRockerManager.showRocker(requireActivity())
            }
            FloatRockerManager.setRockerVisible(false)
        }
        binding.rockerSizeSetting.setOnClickListener {
            showRockerSizeDialog()
        }
        binding.discordRl.setOnClickListener {
            WebOpener.openUrl(requireActivity(), "https://discord.example/invite", "com.discord")
            EventTracker.logEvent(requireContext(), "Discord", "Click_Discord", "")
        }
        // Arabic locales get end-aligned text for this label. The language code alone is checked,
        // so any Arabic region matches.
        val language = Locale.getDefault().language
        if (language.startsWith("ar")) {
            binding.discordTv.gravity = Gravity.END
        }
        binding.checkUpdate.setOnClickListener {
            checkingUpdate = true
            FakeGpsApp.getInstance()!!.mapViewModel.requestUpdate()
            EventTracker.logEvent(activity, "program", "CheckUpdates", "")
        }
        binding.feedbackRl.setOnClickListener {
            EventTracker.logEvent(activity, "program", "feedback", "")
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        binding.aboutRl.setOnClickListener {
            EventTracker.logEvent(activity, "program", "about", "")
            startActivity(Intent(activity, AboutActivity::class.java))
        }
        // The row is hidden when the feature config says so, but its click listener is still
        // attached below.
        if (FeatureConfig.getInstance().isHelpHidden()) {
            binding.helpRl.isVisible = false
        }
        binding.helpRl.setOnClickListener {
            startActivity(Intent(activity, FunctionHelpActivity::class.java))
        }
        binding.policyTv.setOnClickListener {
            // activity?.also skips the tap when the fragment is no longer attached, so neither the
            // event nor the page open happens.
            activity?.also {
                EventTracker.logEvent(activity, "program", "PrivacyPolicy", "menu_Y")
                WebOpener.openUrl(it, RegionalUrls.getPrivacyUrl())
            }
        }
        binding.serviceTv.setOnClickListener {
            activity?.also {
                EventTracker.logEvent(activity, "program", "ServiceAgreement", "menu_F")
                WebOpener.openUrl(it, RegionalUrls.getTermsUrl())
            }
        }
        binding.redeemCode.setOnClickListener {
            // Redeeming requires a logged-in user; without stored user info only a toast is shown.
            if (AccountClient.getUserInfo(requireContext()) != null) {
                EventTracker.logEvent(context, "RedeemCode", "ClicktoRedeemCode", "")
                startActivity(Intent(activity, RedeemActivity::class.java))
            } else {
                ToastUtils.show(
                    requireContext(),
                    getString(R.string.redeem_login_tips)
                )
            }
        }
        binding.unloginLl.setOnClickListener {
            EventTracker.logEvent(requireContext(), "LoginOrRegister", "ClickLogIn", "")
            (activity as MainActivity).gotoLogin()
        }
        binding.profileLl.setOnClickListener {
            startActivity(Intent(activity, ProfileActivity::class.java))
        }
    }

    /**
     * Restores full opacity and clickability on the two rocker rows. Because setOnClickListener
     * marks a view clickable again, disableRockerSettings only holds if it is called after
     * onViewCreated.
     */
    fun enableRockerSettings() {
        binding.rockerSetting.isClickable = true
        binding.rockerSetting.alpha = 1f
        binding.rockerSizeSetting.isClickable = true
        binding.rockerSizeSetting.alpha = 1f
    }

    /**
     * Dims the rocker rows to 40% opacity and stops them receiving clicks.
     */
    fun disableRockerSettings() {
        binding.rockerSetting.isClickable = false
        binding.rockerSetting.alpha = .4f
        binding.rockerSizeSetting.isClickable = false
        binding.rockerSizeSetting.alpha = .4f
    }

    /**
     * Rebuilds the account panel from the stored user info. Null info shows only the logged-out
     * panel. Otherwise the username is set, and the styling depends on whether either platform has
     * an expiry time: the member look is used if one does, the free look if neither does.
     */
    fun refreshAccountState() {
        AccountClient.getUserInfo(requireContext())?.also { userInfo ->
            binding.usernameTv.text = userInfo.username
            // Member styling: VIP avatar, blue name, gradient benefit texts and a blue arrow,
            // applied before choosing between the lifetime and time-limited backgrounds.
            if (BenefitManager.hasAndroidExpireTime() || BenefitManager.hasIosExpireTime()) {
                binding.avatarIv.setImageDrawable(
                    AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_vip_avatar)
                )
                binding.usernameTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue
                    )
                )
                TextLinker.setGradient(binding.androidBenefitsTv, "#5C8BFF", "#9A68FF")
                TextLinker.setGradient(binding.androidBenefitsTermTv, "#665C8BFF", "#669A68FF")
                TextLinker.setGradient(binding.iosBenefitsTv, "#5C8BFF", "#9A68FF")
                TextLinker.setGradient(binding.iosBenefitsTermTv, "#665C8BFF", "#669A68FF")
                binding.enterIb.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_enter_blue
                    )
                )
                // An expiry of 0 means a lifetime plan here. When both platforms are 0, the SVIP
                // background and icon show, and the buy button is hidden and its row made
                // unclickable.
                if (BenefitManager.androidExpireTime == 0L && BenefitManager.iosExpireTime == 0L) {
                    binding.loginLl.background = AppCompatResources.getDrawable(
                        requireContext(), R.mipmap.benefits_bg_svip
                    )
                    binding.androidBenefitsTermTv.text = getString(R.string.lifetime_plan_unlocked)
                    binding.iosBenefitsTermTv.text = getString(R.string.lifetime_plan_unlocked)
                    binding.svipIconIv.isVisible = true
                    binding.buyBtn.isVisible = false
                    binding.buyCl.isClickable = false
                } else {
                    binding.loginLl.background = AppCompatResources.getDrawable(
                        requireContext(), R.mipmap.benefits_bg_vip
                    )
                    // Each platform is decided separately. 0 shows lifetime, a positive value is
                    // treated as Unix seconds (multiplied by 1000 for Date's milliseconds) and
                    // shown as yyyy/MM/dd, and a negative value shows not activated.
                    binding.androidBenefitsTermTv.text = when {
                        BenefitManager.androidExpireTime == 0L -> getString(R.string.lifetime_plan_unlocked)
                        BenefitManager.androidExpireTime > 0L -> getString(
                            R.string.validity_period,
                            SimpleDateFormat(
                                "yyyy/MM/dd",
                                Locale.getDefault()
                            ).format(Date(BenefitManager.androidExpireTime * 1000))
                        )

                        else -> getString(R.string.not_activated)
                    }
                    binding.iosBenefitsTermTv.text = when {
                        BenefitManager.iosExpireTime == 0L -> getString(R.string.lifetime_plan_unlocked)
                        BenefitManager.iosExpireTime > 0L -> getString(
                            R.string.validity_period,
                            SimpleDateFormat(
                                "yyyy/MM/dd",
                                Locale.getDefault()
                            ).format(Date(BenefitManager.iosExpireTime * 1000))
                        )

                        else -> getString(R.string.not_activated)
                    }
                    // The buy entry is shown again here, because an earlier refresh may have
                    // hidden it for a lifetime account.
                    binding.svipIconIv.isVisible = false
                    binding.buyBtn.isVisible = true
                    binding.buyCl.isClickable = true
                }
            } else {
                // Free-account styling resets every element the member branches change: avatar,
                // name colour, all four gradients, arrow, background, SVIP icon and buy button.
                binding.avatarIv.setImageDrawable(
                    AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_free_avatar)
                )
                binding.usernameTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_black
                    )
                )
                TextLinker.clearGradient(binding.androidBenefitsTv)
                binding.androidBenefitsTermTv.text = getString(R.string.not_activated)
                TextLinker.clearGradient(binding.androidBenefitsTermTv)
                TextLinker.clearGradient(binding.iosBenefitsTv)
                binding.iosBenefitsTermTv.text = getString(R.string.not_activated)
                TextLinker.clearGradient(binding.iosBenefitsTermTv)
                binding.enterIb.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_enter_black
                    )
                )
                binding.loginLl.background =
                    AppCompatResources.getDrawable(requireContext(), R.mipmap.benefits_bg_free)
                binding.svipIconIv.isVisible = false
                binding.buyBtn.isVisible = true
                binding.buyCl.isClickable = true
            }
            // Reached only when user info exists, so exactly one of the two panels is visible
            // after every refresh.
            binding.unloginLl.isVisible = false
            binding.loginLl.isVisible = true
        } ?: run {
            binding.unloginLl.isVisible = true
            binding.loginLl.isVisible = false
        }
    }

    /**
     * Asks the user to confirm turning flight cooldown off. Cancel only closes the dialog; confirm
     * disables cooldown in the view model and flips the switch icon to off.
     */
    fun showFlyCooldownDialog() {
        val builder = BaseDialog.Builder(requireActivity())
        val view = View.inflate(requireContext(), R.layout.dialog_warn_fly_cd_close, null)
        val dialog = builder.setView(view).build()
        view.findViewById<View>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.confirm).setOnClickListener {
            dialog.dismiss()
            FakeGpsApp.getInstance()!!.mapViewModel.setCoolDownEnabled(requireContext(), false)
            binding.ivSwitchFly.setImageResource(R.mipmap.ic_switch_off)
        }

        dialog.showDialog()
    }

    /**
     * Lets the user pick a rocker size between the stored small and large dimensions. Nothing is
     * saved until confirm: the seek bar updates a preview and a shared IntHolder, and confirm
     * writes the holder's value to AppPrefs. The dialog cannot be cancelled, so only the confirm
     * button closes it, and its dismiss listener shows the rocker again.
     */
    fun showRockerSizeDialog() {
        val v = View.inflate(requireContext(), R.layout.dialog_rocker_size_setting, null)
        val dialog = BaseDialog.Builder(requireActivity())
            .setView(v)
            .setCancelable(false)
            .setOnDismissListener {
                FloatRockerManager.showRocker(requireActivity())
            }
            .build()
        val seek = v.findViewById<AppCompatSeekBar>(R.id.rocker_size_seek)
        val appPrefs = AppPrefs.getInstance()

        val rockerMaxSizePixel = appPrefs.getLargeDimension()
        val rockerMinSizePixel = appPrefs.getSmallDimension()
        val rockerDefSizePixel = appPrefs.getDefaultRockerSize()

        // A mutable holder shared by the seek listener, which writes it, and the confirm button,
        // which reads it.
        val sizeHolder = IntHolder()
        sizeHolder.value = appPrefs.getRockerSize()

        val rockerSizeIv = v.findViewById<ImageView>(R.id.rocker_size_iv)

        // One progress step per pixel; this requires the large dimension to be bigger than the
        // small one, because the formulas below divide by their difference. Max is set before
        // progress, since progress is clamped to max.
        seek.max = rockerMaxSizePixel - rockerMinSizePixel
        // The listener is attached before progress is set, so the initial progress already resizes
        // the preview. For example, with min 100, max 300 and a saved size of 180, max is 200 and
        // progress becomes 80*200/200 = 80.
        seek.setOnSeekBarChangeListener(
            RockerSizeSeekListener(sizeHolder, rockerMaxSizePixel, rockerMinSizePixel, rockerSizeIv)
        )
        seek.progress = (sizeHolder.value - rockerMinSizePixel) * seek.max /
                (rockerMaxSizePixel - rockerMinSizePixel)

        // Moves the slider to the default size, which updates the preview and holder through the
        // listener. The default is not stored unless confirm is pressed afterwards.
        v.findViewById<View>(R.id.restore_btn).setOnClickListener {
            seek.progress = (rockerDefSizePixel - rockerMinSizePixel) * seek.max /
                    (rockerMaxSizePixel - rockerMinSizePixel)
            EventTracker.logEvent(activity, "Joystick", "ClickRestoreDefault", "")
        }
        v.findViewById<View>(R.id.confirm_btn).setOnClickListener {
            dialog.dismiss()
            FloatRockerManager.showRocker(requireActivity())
            AppPrefs.getInstance().setRockerSize(sizeHolder.value)
            EventTracker.logEvent(activity, "Joystick", "ClickJoystickButtonSize", "${sizeHolder.value}")
        }

        dialog.showDialog()
        // Hides the floating rocker while the dialog is open. The dismiss listener and the confirm
        // handler both show it again.
        FloatRockerManager.setRockerVisible(false)
    }

    /**
     * Nested rather than inner, so it holds no reference to the fragment; the size range, holder
     * and preview view come in through the constructor.
     */
    class RockerSizeSeekListener(
        private val sizeHolder: IntHolder,
        private val rockerMaxSizePixel: Int,
        private val rockerMinSizePixel: Int,
        private val rockerSizeIv: ImageView
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Runs for user drags and for programmatic setProgress calls alike, since fromUser is
         * ignored. Because the fragment sets max to the size range, the integer division is exact.
         * For example, progress 80 with range 100..300 gives 80*200/200+100 = 180.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Map the seek progress linearly onto the min..max size range and preview it
            val sizePixel =
                progress * (rockerMaxSizePixel - rockerMinSizePixel) / seekBar.max + rockerMinSizePixel
            sizeHolder.value = sizePixel
            // Width and height both get the same pixel value, so the preview stays square.
            // Reassigning layoutParams is what makes the view lay itself out again.
            val lp = rockerSizeIv.layoutParams
            lp.width = sizePixel
            lp.height = sizePixel
            rockerSizeIv.layoutParams = lp
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }
}
