/*
 * Drives the sign-up screen through the code-by-mail flow. `requestCode` sends a code and waits
 * for the countdown. Tests then read the issued code with `server.emailCode` and fill in the code,
 * the password and its confirmation through `fill`. A valid sign-up finishes with RESULT_OK and
 * stores the user, and a newly built MainActivity then shows that e-mail in its right drawer.
 * Other tests cover the countdown running out, a wrong code, an e-mail that is already registered,
 * and the field rules that hold the sign-up button back.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.os.Looper
import com.dalnonia.ianygo.fakegps.MainActivity
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.network.AccountClient
import java.time.Duration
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
class RegisterActivityTest {
    private val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
    private val b = activity.binding

    /** Types the e-mail, sends the code and waits for the countdown. */
    private fun requestCode(email: String) {
        b.emailEt.setText(email)
        b.sendCodeBtn.performClick()
        // While counting down, the button text ends with "s", which shows the code request was
        // accepted.
        waitUntil { b.sendCodeBtn.text.endsWith("s") }
    }

    /**
     * `confirm` defaults to `pwd`, so most calls type the same password twice.
     */
    private fun fill(code: String, pwd: String, confirm: String = pwd) {
        b.codeEt.setText(code)
        b.pwdEt.setText(pwd)
        b.confirmEt.setText(confirm)
    }

    @Test
    fun registerWithTheMailedCodeSignsInAndTheDrawerShowsTheEmail() {
        val email = newEmail("reg")
        requestCode(email)
        // The send button stays disabled while the countdown runs.
        assertFalse(b.sendCodeBtn.isEnabled)
        fill(server.emailCode(email)!!, "secret1")
        // Ticks the agreement box; without it the sign-up is refused before any request.
        b.loginCheckFl.performClick()
        assertTrue(b.signUpBtn.isEnabled)
        b.signUpBtn.performClick()
        waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(email, AccountClient.getUserInfo(activity)?.email)
        // A new MainActivity reads the stored user, so its drawer shows the e-mail with no extra
        // step.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(email, main.getRightDrawerFragment().binding.usernameTv.text.toString())
    }

    @Test
    fun theSendCodeButtonComesBackAfterSixtySeconds() {
        requestCode(newEmail("countdown"))
        // Sixty-one seconds of looper time covers the sixty-second countdown with one to spare, so
        // the button is back to its request_captcha text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(b.sendCodeBtn.isEnabled)
        assertEquals(activity.getString(R.string.request_captcha), b.sendCodeBtn.text.toString())
    }

    @Test
    fun aWrongCodeIsRefusedAndNoOneSignsIn() {
        val email = newEmail("wrongcode")
        requestCode(email)
        // Picks a code that must differ from the issued one: 222222 if the server issued 111111,
        // otherwise 111111.
        fill(if (server.emailCode(email) == "111111") "222222" else "111111", "secret1")
        b.loginCheckFl.performClick()
        b.signUpBtn.performClick()
        waitUntil { latestToast() != null }

        assertEquals(activity.getString(R.string.captcha_error), latestToast())
        assertFalse(activity.isFinishing)
        assertNull(AccountClient.getUserInfo(activity))
    }

    @Test
    fun anAlreadyRegisteredEmailGetsNoCode() {
        val email = newEmail("taken")
        createAccount(email, "secret1")
        b.emailEt.setText(email)
        b.sendCodeBtn.performClick()
        waitUntil { latestToast() != null }

        assertEquals(activity.getString(R.string.email_registered), latestToast())
        // After the refusal the button is enabled again and no countdown runs.
        assertTrue(b.sendCodeBtn.isEnabled)
    }

    @Test
    fun inputRulesHoldSignUpBack() {
        // "not-an-email" has no "@", so the error shows and the send button stays off.
        b.emailEt.setText("not-an-email")
        assertEquals(activity.getString(R.string.input_correct_email_tips), b.emailErrorTv.text.toString())
        assertFalse(b.sendCodeBtn.isEnabled)

        b.emailEt.setText(newEmail("rules"))
        // The five-character password alone disables sign-up here, whatever the code.
        fill("123456", "12345")
        assertEquals(activity.getString(R.string.input_correct_pwd_tips), b.pwdErrorTv.text.toString())
        assertFalse(b.signUpBtn.isEnabled)

        // Both passwords are long enough but differ, so the confirm error shows.
        fill("123456", "secret1", "secret2")
        assertEquals(activity.getString(R.string.password_not_same), b.confirmErrorTv.text.toString())
        assertFalse(b.signUpBtn.isEnabled)

        // Valid fields but the agreement unchecked: refused before any request.
        fill("123456", "secret1")
        assertTrue(b.signUpBtn.isEnabled)
        b.signUpBtn.performClick()
        assertEquals(activity.getString(R.string.login_uncheck_tips), latestToast())
        assertNull(activity.dialog)
    }
}
