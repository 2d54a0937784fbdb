/*
 * Opens CbsPurchaseActivity against the vendor API server and checks the shop's prices. Paying
 * while signed out must start CbsLoginActivity. Paying after sign-in must open WebActivity on a
 * cart URL that carries the account's token.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.fragment.CbsAndroidFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CbsPurchaseActivityTest {
    /**
     * Reading server runs AccountTestSupport's top-level initialiser, so VendorApiServer.shared
     * exists before the activity is built.
     */
    init {
        server
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shopGoodsAreShownAndCheckoutIsForTheSignedInAccount() {
        val activity = Robolectric.buildActivity(CbsPurchaseActivity::class.java).setup().get()
        val shop = activity.supportFragmentManager.fragments.filterIsInstance<CbsAndroidFragment>().single()
        // Prices load from the server off the main thread; once the lifetime price fills in, they
        // have arrived.
        waitUntil { shop.binding.lifetimePrice.text.isNotEmpty() }
        assertEquals("$59.99", shop.binding.lifetimePrice.text.toString())
        // The weekly price is shown per day through the per_day string.
        assertEquals(app.getString(R.string.per_day, "$1.43"), shop.binding.weekPricePerDay.text.toString())

        shop.binding.lifetimeGoodsRl.performClick()
        shop.binding.payBtn.performClick()
        // Nobody is signed in: the shop's login comes first.
        assertEquals(CbsLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val email = newEmail("shop")
        createAccount(email, "secret1")
        // Signs in directly, without the login screen the earlier click opened.
        runBlocking { AccountClient.passwordLogin(app, email, "secret1") }
        shop.binding.payBtn.performClick()
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, checkout.component!!.className)
        // The cart URL joins the server's base URL, the selected goods, the currency and the
        // signed-in user's token.
        assertEquals(
            "${server.baseUrl}cart?goods_id=106868&currency=USD&token=${AccountClient.getUserInfo(app)!!.token}",
            checkout.getStringExtra("goods_uri")
        )
    }
}
