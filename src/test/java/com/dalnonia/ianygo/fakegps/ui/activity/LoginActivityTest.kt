/*
 * Checks that a Google sign-in which comes back without an account leaves the login screen open.
 * The click must start Google's SignInHubActivity for a result. The test then returns RESULT_OK
 * with an empty Intent, which carries no account data.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Test
    fun aFailedGoogleSignInLeavesTheScreenAsItWas() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.signInGoogleBtn.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, started.intent.component?.className)

        // Without Google Play services the sign-in screen returns no account.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        // `dialog` stays null, so handling the returned result opened no dialog.
        assertNull(activity.dialog)
        assertFalse(activity.isFinishing)
    }
}
