/*
 * Opens AboutActivity and checks the version line and the two links. Each row click starts an
 * ACTION_VIEW intent for the URL that RegionalUrls returns.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RegionalUrls

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Test
    fun showsTheVersionAndLinksToTheSiteAndPrivacyPolicy() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The expected text uses the versionName the package manager reports.
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertEquals("Version $version", activity.binding.aboutVersionTv.text.toString())

        activity.binding.aboutSiteRl.performClick()
        // nextStartedActivity takes intents off Robolectric's queue in order, so the second call
        // sees the privacy link.
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals(RegionalUrls.getWebsiteUrl(), site.dataString)
        activity.binding.aboutDataRl.performClick()
        assertEquals(RegionalUrls.getPrivacyUrl(), shadowOf(activity).nextStartedActivity.dataString)
    }
}
