/*
 * Shows a step-by-step guide, with images and texts chosen by device brand and locale, and opens
 * the developer settings screen. onCreate must call initPrefix before setupViews: initPrefix
 * reaches getVendorPrefix, which sets stepCount as a side effect. setupViews then adds one
 * TutorialItemView per step, from 1 to stepCount. Images fall back to the English set when the
 * localized lookup throws. Texts use shared strings for the first and last two steps and
 * brand-specific names in between. When the user comes back from developer settings with mock
 * location enabled, the activity finishes with RESULT_OK.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.bean.TutorialItem
import com.dalnonia.ianygo.fakegps.databinding.ActivityTutorialBinding
import com.dalnonia.ianygo.fakegps.ui.view.TutorialItemView
import unnamed.DeviceBrandUtils
import unnamed.PermissionUtils
import unnamed.RegionalUrls
import unnamed.ResourceUtils
import unnamed.SystemUtils

class TutorialActivity : DialogActivity<ActivityTutorialBinding>() {
    /**
     * Only getVendorPrefix sets this, so it stays 0 and no steps are built unless initPrefix runs
     * first.
     */
    var stepCount: Int = 0
    /**
     * Drawable-name prefix made of brand, locale code and an underscore; for example, brand
     * "oppo_" and locale code "en" give "oppo_en_".
     */
    lateinit var prefix: String
    lateinit var stringPrefix: String

    /**
     * Registered as a property initializer so it exists before the activity starts. If mock
     * location is still off on return, the activity stays open.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // 返回后再次检测是否已经授权
        if (PermissionUtils.isMockLocationEnabled(this)) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Both lateinit prefixes and stepCount must be set before setupViews reads them; reading a
     * prefix earlier would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPrefix()
        initStringPrefix()
        setupViews()
    }

    private fun setupViews() {
        binding.titleBar.titleTv.text = getString(R.string.detailed_tutorial)
        binding.titleBar.backBtn.setOnClickListener { finish() }

        binding.tutorialOpenSetBtn.setOnClickListener {
            openDeveloperSettings()
        }

        // With stepCount 8 this adds rows for steps 1 through 8, in order.
        for (i in 1..stepCount) {
            addStepItem(i, getStepText(i))
        }
    }

    fun openDeveloperSettings() {
        // If the setting is missing, the default 0 counts as developer options being off.
        val enabled = Settings.Secure.getInt(
            contentResolver,
            Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED,
            0
        ) > 0
        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        // The launcher is used only when developer options are on and some activity handles the
        // intent. The general settings fallback uses startActivity, so returning from it runs no
        // mock-location check.
        if (enabled && SystemUtils.isIntentAvailable(this, intent)) {
            settingsLauncher.launch(intent)
        } else {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    fun initPrefix() {
        prefix = getVendorPrefix() + RegionalUrls.getLocaleCode() + "_"
    }

    fun initStringPrefix() {
        // Checks brands in the same order as getVendorPrefix, and the first match wins; for
        // example, the third brand gives "tutorial_oppo_".
        stringPrefix = "tutorial_"
        stringPrefix = when {
            DeviceBrandUtils.isHuawei() -> stringPrefix + "huawei_"
            DeviceBrandUtils.isXiaomi() -> stringPrefix + "xiaomi_"
            DeviceBrandUtils.isOppo() -> stringPrefix + "oppo_"
            DeviceBrandUtils.isSamsung() -> stringPrefix + "samsung_"
            DeviceBrandUtils.isVivo() -> stringPrefix + "vivo_"
            else -> stringPrefix + "android_"
        }

    }

    fun addStepItem(step: Int, content: String) {
        try {
            // The name is prefix + "0" + step, so step 3 with prefix "xiaomi_en_" becomes
            // "xiaomi_en_03". If the lookup throws, the catch retries with "<brand>en_0<step>". A
            // null drawable adds no row.
            val drawable = AppCompatResources.getDrawable(
                this,
                ResourceUtils.getDrawableId("$prefix" + "0$step")
            )
            drawable?.let {
                val tutorialItem = TutorialItemView(this, item = TutorialItem(step, content, it))
                binding.tutorialContainLl.addView(tutorialItem)
            }
        } catch (e: Exception) {
            val drawable = AppCompatResources.getDrawable(
                this,
                ResourceUtils.getDrawableId(getVendorPrefix() + "en" + "_0$step")
            )
            drawable?.let {
                val tutorialItem = TutorialItemView(this, item = TutorialItem(step, content, it))
                binding.tutorialContainLl.addView(tutorialItem)
            }

        }
    }

    /**
     * Returns the brand prefix and sets stepCount: 8 for one brand and 7 for all the others. Both
     * initPrefix and addStepItem's fallback call it, and both calls set the same count.
     */
    fun getVendorPrefix(): String {
        return when {
            DeviceBrandUtils.isHuawei() -> {
                stepCount = 7
                "huawei_"
            }

            DeviceBrandUtils.isXiaomi() -> {
                stepCount = 7
                "xiaomi_"
            }

            DeviceBrandUtils.isOppo() -> {
                stepCount = 8
                "oppo_"
            }

            DeviceBrandUtils.isSamsung() -> {
                stepCount = 7
                "samsung_"
            }

            DeviceBrandUtils.isVivo() -> {
                stepCount = 7
                "vivo_"
            }

            else -> {
                stepCount = 7
                "android_"
            }
        }
    }

    /**
     * Step 1, the last step and the second-to-last step use shared strings, and the last two are
     * formatted with the step number; with stepCount 7, step 6 gets the penultimate text. Any
     * other step looks up "<stringPrefix><step>".
     */
    fun getStepText(step: Int): String {
        if (step == 1) return getString(R.string.tutorial_android_first)
        if (step == stepCount) return getString(R.string.tutorial_android_last, step)
        if (step == stepCount - 1) return getString(R.string.tutorial_penultimate, step)



        try {
            return getString(ResourceUtils.getStringId("$stringPrefix" + step))
        } catch (e: Exception) {
            // If the brand string lookup throws, steps up to 5 use the generic
            // "tutorial_android_<step>" text and later steps show a single space.
            return if (step <= 5) {
                getString(ResourceUtils.getStringId("tutorial_android_$step"))
            } else {
                " "
            }
        }
    }
}
