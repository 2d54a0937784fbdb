/*
 * Checks the campaign parameters Analytics keeps after logging an app open, once with an install
 * referrer and once without. An empty utm_source becomes google-play, a URL-encoded campaign is
 * decoded, and a missing term reads as an empty string.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun appOpenTakesTheReferrerCampaignAndFallsBackToAnOrganicPlayInstall() {
        val app = RuntimeEnvironment.getApplication()

        Analytics.logAppOpen(app, ReferrerDetails("utm_source=&utm_medium=cpc&utm_campaign=spring%20sale"))
        assertEquals("google-play", Analytics.campaignParams["source"])
        assertEquals("cpc", Analytics.campaignParams["medium"])
        assertEquals("spring sale", Analytics.campaignParams["campaign"])
        assertEquals("", Analytics.campaignParams["term"])

        // No referrer at all (the install referrer service failed).
        Analytics.logAppOpen(app, null)
        assertEquals("google-play", Analytics.campaignParams["source"])
        assertEquals("organic", Analytics.campaignParams["medium"])
        assertEquals("", Analytics.campaignParams["campaign"])
    }
}
