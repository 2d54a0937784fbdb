/*
 * Checks the profile screen for a signed-in account. A lifetime benefit granted on `server` shows
 * on the benefit card with the buy button hidden. Logging out through the confirm dialog clears
 * the local user and ends the session on the server. `signedIn` creates the account and logs in
 * through `AccountClient.passwordLogin` directly, so the screen opens with a user already stored.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.widget.Button
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.network.AccountClient
import kotlinx.coroutines.runBlocking
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BenefitManager

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun signedIn(email: String) {
        createAccount(email, "secret1")
        // runBlocking waits for the login to complete before any activity is built, so the screen
        // finds the signed-in user when it is created.
        runBlocking { AccountClient.passwordLogin(app, email, "secret1") }
    }

    /** Benefits are process-wide: leave none behind. */
    @After
    fun forgetBenefits() {
        AccountClient.clearUserData(app)
        runBlocking { BenefitManager.syncBenefits(app) }
    }

    @Test
    fun aLifetimeBenefitGrantedToTheAccountShowsOnTheCard() {
        val email = newEmail("svip")
        signedIn(email)
        // The grant exists only on the server until syncBenefits pulls it into BenefitManager,
        // which has to happen before the page is built.
        server.grantBenefit(email, 2, 0)
        runBlocking { BenefitManager.syncBenefits(app) }
        val b = Robolectric.buildActivity(ProfileActivity::class.java).setup().get().binding

        assertEquals(app.getString(R.string.lifetime_plan_unlocked), b.androidBenefitsTermTv.text.toString())
        assertEquals(View.VISIBLE, b.svipIconIv.visibility)
        assertEquals(View.GONE, b.buyBtn.visibility)
    }

    @Test
    fun logOutEndsTheSession() {
        val email = newEmail("profile")
        signedIn(email)
        // The user is kept before logout so its session can be tried against the server
        // afterwards.
        val user = AccountClient.getUserInfo(app)!!
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals(email, activity.binding.usernameTv.text.toString())

        activity.binding.logoutBtn.performClick()
        // The confirm dialog appears after the click, so the test polls until a BaseDialog
        // fragment is attached.
        waitUntil { activity.supportFragmentManager.fragments.any { it is BaseDialog } }
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<BaseDialog>().single()
        confirm.requireView().findViewById<Button>(R.id.second_btn).performClick()
        waitUntil { activity.isFinishing }

        // Once the local user is cleared, the request below reuses the saved user's session; a
        // null from postJson would also fail its 403 check.
        assertNull(AccountClient.getUserInfo(activity))
        // The server no longer knows the old session.
        assertEquals(403, runBlocking { AccountClient.connect(user).postJson("v2/logout", emptyMap())?.code })
    }
}
