/*
 * Checks password reset by mailed code. For an existing account, the test sends a code, enters it
 * with a new password typed twice and taps reset, and the screen finishes with the success toast.
 * Logging in afterwards returns 401510 for the old password and 200 for the new one. An e-mail
 * with no account gets the user_unexist toast and the screen stays open.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.network.AccountClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPwdActivityTest {
    private val activity = Robolectric.buildActivity(ResetPwdActivity::class.java).setup().get()
    private val b = activity.binding

    @Test
    fun theNewPasswordWorksAndTheOldOneNoLonger() {
        val email = newEmail("reset")
        createAccount(email, "secret1")
        b.emailEt.setText(email)
        b.sendCodeBtn.performClick()
        // The countdown text ending in "s" shows the code was sent, so `server.emailCode` has one
        // to return.
        waitUntil { b.sendCodeBtn.text.endsWith("s") }
        b.codeEt.setText(server.emailCode(email))
        b.pwdEt.setText("secret9")
        b.confirmEt.setText("secret9")
        b.resetBtn.performClick()
        waitUntil { activity.isFinishing }

        assertEquals(activity.getString(R.string.reset_pwd_success), latestToast())
        runBlocking {
            // passwordLogin returns a status code: 401510 for the replaced password, 200 for the
            // new one.
            assertEquals(401510, AccountClient.passwordLogin(activity, email, "secret1"))
            assertEquals(200, AccountClient.passwordLogin(activity, email, "secret9"))
        }
    }

    @Test
    fun anUnknownEmailGetsNoCode() {
        b.emailEt.setText(newEmail("unknown"))
        b.sendCodeBtn.performClick()
        waitUntil { latestToast() != null }

        assertEquals(activity.getString(R.string.user_unexist), latestToast())
        assertFalse(activity.isFinishing)
    }
}
