/*
 * Fills the About dialog: a title, a back button, the installed version name read from the package
 * manager, and two rows. The rows open, through WebOpener, the website and privacy URLs that
 * RegionalUrls returns.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityAboutBinding
import unnamed.RegionalUrls
import unnamed.WebOpener

/**
 * App name, version, and links to the vendor's website and privacy policy.
 */
class AboutActivity : DialogActivity<ActivityAboutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleTv.text = getString(R.string.about)
        binding.titleBar.backBtn.setOnClickListener { finish() }
        binding.aboutVersionTv.text =
            getString(R.string.version) + " " + packageManager.getPackageInfo(packageName, 0).versionName
        binding.aboutSiteRl.setOnClickListener { WebOpener.openUrl(this, RegionalUrls.getWebsiteUrl()) }
        binding.aboutDataRl.setOnClickListener { WebOpener.openUrl(this, RegionalUrls.getPrivacyUrl()) }
    }
}
