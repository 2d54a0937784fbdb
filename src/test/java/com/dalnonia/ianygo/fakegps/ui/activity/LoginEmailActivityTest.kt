/*
 * Drives the e-mail login screen against accounts made with `createAccount`. `signIn` fills both
 * fields, ticks the check box and taps sign-in. The answer arrives later, so tests poll with
 * `waitUntil` for the screen to finish or for a toast. The right password ends with RESULT_OK and
 * a stored user. A wrong password, an unknown e-mail, and input the fields reject each end with
 * their own message and no stored user.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.network.AccountClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginEmailActivityTest {
    private val activity = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
    private val b = activity.binding

    private fun signIn(email: String, pwd: String) {
        b.emailEt.setText(email)
        b.pwdEt.setText(pwd)
        // Without this tap, sign-in is refused with login_uncheck_tips before any request, as the
        // last test shows.
        b.loginCheckFl.performClick()
        b.signInBtn.performClick()
    }

    @Test
    fun theRightPasswordSignsIn() {
        val email = newEmail("login")
        createAccount(email, "secret1")
        signIn(email, "secret1")
        waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(email, AccountClient.getUserInfo(activity)?.email)
    }

    @Test
    fun eachRefusalShowsItsMessage() {
        val email = newEmail("refused")
        createAccount(email, "secret1")
        signIn(email, "secret2")
        waitUntil { latestToast() != null }
        assertEquals(activity.getString(R.string.login_input_error), latestToast())

        // The box is still ticked from the first attempt, so only the e-mail changes before the
        // second tap.
        b.emailEt.setText(newEmail("nobody"))
        b.signInBtn.performClick()
        // Polls for this exact text, because the wrong-password toast stays the latest until the
        // second answer arrives.
        waitUntil { latestToast() == activity.getString(R.string.user_unexist) }

        assertFalse(activity.isFinishing)
        assertNull(AccountClient.getUserInfo(activity))
    }

    @Test
    fun invalidInputIsRefusedWithoutARequest() {
        b.emailEt.setText("name@")
        assertEquals(activity.getString(R.string.input_correct_email_tips), b.emailErrorTv.text.toString())
        b.pwdEt.setText("secret1")
        assertFalse(b.signInBtn.isEnabled)

        b.emailEt.setText("na me@example.com")
        assertEquals("name@example.com", b.emailEt.text.toString())
        // A five-character password is refused, while the seven-character "secret1" below is
        // accepted.
        b.pwdEt.setText("12345")
        assertEquals(activity.getString(R.string.input_correct_pwd_tips), b.pwdErrorTv.text.toString())
        assertFalse(b.signInBtn.isEnabled)

        b.pwdEt.setText("secret1")
        assertTrue(b.signInBtn.isEnabled)
        // The button is enabled but the box was never ticked, so the tap ends in a toast and
        // `dialog` stays null.
        b.signInBtn.performClick()
        assertEquals(activity.getString(R.string.login_uncheck_tips), latestToast())
        assertNull(activity.dialog)
    }
}
