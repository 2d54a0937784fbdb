/*
 * Checks how BenefitManager turns grants stored on the vendor API server into feature gates, and
 * what it reports for a Play purchase. Touching server in init makes the shared server run before
 * any account call, and signIn creates and logs in a fresh account so that grants land on it.
 * Modes are global state: inModes sets exactly the listed modes before evaluating a check, and
 * noMode clears every mode after each test so the next one starts with none set.
 */
package unnamed

import android.os.Looper
import android.util.Base64
import com.android.billingclient.api.Purchase
import com.dalnonia.gpay.model.OrderInfo
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.activity.createAccount
import com.dalnonia.ianygo.fakegps.ui.activity.newEmail
import com.dalnonia.ianygo.fakegps.ui.activity.server
import com.dalnonia.ianygo.fakegps.ui.activity.waitUntil
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vendorapi.OrderEndpoints

@RunWith(RobolectricTestRunner::class)
class BenefitManagerTest {
    init {
        server
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * In seconds, the unit of the expiry times passed to grantBenefit and read back from
     * androidExpireTime.
     */
    private val now get() = System.currentTimeMillis() / 1000

    private fun signIn(): String {
        val email = newEmail("benefit")
        createAccount(email, "secret1")
        runBlocking { AccountClient.passwordLogin(app, email, "secret1") }
        return email
    }

    /**
     * Every mode not listed is switched off, so an empty list checks the state with no mode at
     * all.
     */
    private fun inModes(vararg modes: ModeManager.Mode, check: () -> Boolean): Boolean {
        ModeManager.Mode.values().forEach { ModeManager.setMode(it, it in modes) }
        return check()
    }

    @After
    fun noMode() = ModeManager.Mode.values().forEach { ModeManager.setMode(it, false) }

    @Test
    fun grantsOnTheServerOpenTheGatesOfTheirPlatform() {
        val email = signIn()
        // Expired one minute before now, so the sync below must not count it.
        server.grantBenefit(email, 2, now - 60)
        runBlocking { BenefitManager.syncBenefits(app) }
        // An expired benefit opens nothing.
        assertFalse(BenefitManager.hasModeBenefit() || BenefitManager.hasBluetoothBenefit())
        assertFalse(inModes { BenefitManager.hasMoveBenefit() })

        // An Android benefit: the refresh loop picks it up within a minute.
        server.grantBenefit(email, 1, now + 86400)
        // Advancing the main looper by 61 seconds lets the refresh loop run once; waitUntil then
        // polls until the new benefit shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        waitUntil { BenefitManager.hasModeBenefit() }
        assertTrue(BenefitManager.androidExpireTime > now)
        assertFalse(BenefitManager.hasBluetoothBenefit())
        // The Android benefit opens moves with no mode, NORMAL or POKEMON, but any set that
        // includes BLUETOOTH also needs the Bluetooth benefit, which the grant below supplies.
        assertTrue(inModes { BenefitManager.hasMoveBenefit() })
        assertTrue(inModes(ModeManager.Mode.NORMAL) { BenefitManager.hasMoveBenefit() })
        assertTrue(inModes(ModeManager.Mode.POKEMON) { BenefitManager.hasMoveBenefit() })
        assertFalse(inModes(ModeManager.Mode.BLUETOOTH) { BenefitManager.hasMoveBenefit() })
        assertFalse(inModes(ModeManager.Mode.NORMAL, ModeManager.Mode.BLUETOOTH) { BenefitManager.hasMoveBenefit() })

        // A lifetime iOS benefit (expire time 0).
        server.grantBenefit(email, 4, 0)
        runBlocking { BenefitManager.syncBenefits(app) }
        // An expiry of 0 is read back unchanged and still counts as active, so it means no expiry
        // rather than long expired.
        assertEquals(0L, BenefitManager.iosExpireTime)
        assertTrue(BenefitManager.hasBluetoothBenefit())
        assertTrue(inModes(ModeManager.Mode.NORMAL, ModeManager.Mode.BLUETOOTH) { BenefitManager.hasMoveBenefit() })

        // Signed out, the account's benefits are gone.
        AccountClient.clearUserData(app)
        runBlocking { BenefitManager.syncBenefits(app) }
        assertFalse(BenefitManager.hasModeBenefit() || BenefitManager.hasBluetoothBenefit())
    }

    @Test
    fun playOrderIsReportedWithItsReceipt() {
        // The same JSON and signature come back inside the Base64 receipt checked below.
        val json = """{"orderId":"GPA.1234","productId":"vip1_lifetime","purchaseToken":"tok-1","purchaseTime":1700000000000,"purchaseState":0}"""
        val order = OrderInfo().fromPurchaseProducts(Purchase(json, "sig/1"))
        val before = OrderEndpoints.reportedOrders.size
        // Reporting completes asynchronously; counting the entries first and waiting for one more
        // ties the check to this report rather than to an earlier one.
        BenefitManager.reportPurchase(app, listOf(order), AppInfoProvider.androidLifetimeGoods(), PaymentChannels.getInAppGateway(app))
        waitUntil { OrderEndpoints.reportedOrders.size > before }

        val report = OrderEndpoints.reportedOrders.last()
        assertEquals("GPA.1234", report.get("platform_oid").asString)
        assertEquals("tok-1", report.get("order_token").asString)
        assertEquals(106868, report.get("goods_id").asInt)
        // Play gave no price: the report falls back to 5.99 USD.
        assertEquals("5.99", report.get("goods_price").asString)
        assertEquals("USD", report.get("currency").asString)
        // The receipt field is Base64 of a JSON object that holds the purchase under receipt and
        // the signature beside it.
        val receipt = JsonParser.parseString(String(Base64.decode(report.get("receipt").asString, Base64.DEFAULT))).asJsonObject
        assertEquals("GPA.1234", receipt.getAsJsonObject("receipt").get("orderId").asString)
        assertEquals("sig/1", receipt.get("signature").asString)
        // adjust_param is a JSON string of its own; for the product vip1_lifetime its adjust_tag
        // is vip1.
        assertEquals("vip1", JsonParser.parseString(report.get("adjust_param").asString).asJsonObject.get("adjust_tag").asString)
        // A reported Play order grants nothing by itself.
        assertFalse(BenefitManager.hasModeBenefit())
    }
}
