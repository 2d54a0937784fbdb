/*
 * Checks the redeem-code screen for a signed-in account. An unknown code shows its tip and sets no
 * expire time, and a blank code sends nothing. When the server has ended the session, the screen
 * asks the user to sign in again and the stored user is cleared. Each test signs in through
 * `AccountClient.passwordLogin` before building the activity, and `noBenefits` syncs the benefits
 * before each test.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.view.View
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.network.AccountClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BenefitManager

@RunWith(RobolectricTestRunner::class)
class RedeemActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Nobody is signed in and Play has no orders: the benefits start empty whatever ran before. */
    @Before
    fun noBenefits() = runBlocking { BenefitManager.syncBenefits(app) }

    /**
     * Creates an account and logs in synchronously, so the stored user exists before the page
     * reads it.
     */
    private fun signIn() {
        val email = newEmail("redeem")
        createAccount(email, "secret1")
        runBlocking { AccountClient.passwordLogin(app, email, "secret1") }
    }

    @Test
    fun madeUpCodeIsNotFoundAndGrantsNothing() {
        signIn()
        val activity = Robolectric.buildActivity(RedeemActivity::class.java).setup().get()
        activity.binding.redeemCodeEt.setText("NOSUCHCODE")
        activity.binding.redeemBtn.performClick()
        // The result comes back later, so the test polls until the tip text is shown.
        waitUntil { activity.binding.tipTv.visibility == View.VISIBLE }

        assertEquals(app.getString(R.string.redeem_code_not_exist), activity.binding.tipTv.text.toString())
        // Neither an Android nor an iOS expire time may be set after the refused code.
        assertFalse(BenefitManager.hasAndroidExpireTime() || BenefitManager.hasIosExpireTime())
    }

    @Test
    fun emptyCodeIsIgnored() {
        signIn()
        val activity = Robolectric.buildActivity(RedeemActivity::class.java).setup().get()
        // An alpha of 0.4 marks the button while the field is empty; any text, even blanks, raises
        // it to 1.
        assertEquals(0.4f, activity.binding.redeemBtn.alpha)
        // Blanks enable the button, but the tap sends nothing.
        activity.binding.redeemCodeEt.setText("   ")
        assertEquals(1f, activity.binding.redeemBtn.alpha)
        activity.binding.redeemBtn.performClick()
        // A null `dialog` is the check that the tap opened nothing.
        assertNull(activity.dialog)
        // Clearing the field drops the alpha back to 0.4.
        activity.binding.redeemCodeEt.setText("")
        assertEquals(0.4f, activity.binding.redeemBtn.alpha)
    }

    @Test
    fun expiredSessionAsksToSignInAgain() {
        signIn()
        // The server ends the session; the app still holds it.
        runBlocking { AccountClient.logout(app) }
        // The page is built with a stored user whose session the server has already ended.
        val activity = Robolectric.buildActivity(RedeemActivity::class.java).setup().get()
        activity.binding.redeemCodeEt.setText("ANYCODE")
        activity.binding.redeemBtn.performClick()
        waitUntil { latestToast() != null }

        assertEquals(app.getString(R.string.redeem_login_tips), latestToast())
        // The refused session also clears the stored user.
        assertNull(AccountClient.getUserInfo(app))
    }
}
