/*
 * Drives the feedback screen under Robolectric. Each test types an e-mail and text into the bound
 * fields, taps submit, drains the main looper, then checks the latest toast and what `server`
 * recorded. The refusal test counts `server.reports` before and after three bad submissions, so
 * none of them may reach it. The success test first writes a line through `AppLogger` and expects
 * that line inside the log stored under the report's `log` key.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Looper
import android.view.View
import com.dalnonia.ianygo.fakegps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppLogger

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    /**
     * Touches `server` before the activity below is built, because Kotlin runs init blocks and
     * property initializers in declaration order.
     */
    init {
        server
    }

    private val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
    private val b = activity.binding

    private fun submit(email: String, content: String) {
        b.feedbackEmailEt.setText(email)
        b.feedbackContentEt.setText(content)
        b.feedbackSubmitBtn.performClick()
        // Runs the work the click posted to the main looper, so the toast and the counter are in
        // place before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun badInputIsRefusedWithItsMessageAndNothingIsSent() {
        val sent = server.reports.size
        submit("me@example", "The joystick stops after a minute of walking.")
        assertEquals(activity.getString(R.string.recover_way1_input_email), latestToast())

        submit("me@example.com", "   ")
        assertEquals(activity.getString(R.string.feedback_content_empty), latestToast())

        // The counter stays hidden through the e-mail and blank-content refusals and appears only
        // once the short text is refused.
        assertEquals(View.GONE, b.feedbackCountTv.visibility)
        submit("me@example.com", "Too short.")
        assertEquals(View.VISIBLE, b.feedbackCountTv.visibility)

        assertEquals(sent, server.reports.size)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun validFeedbackIsSentWithTheAppLog() {
        AppLogger.init()
        AppLogger.log("route paused at step 3")
        val email = newEmail("feedback")
        submit(email, "The joystick stops after a minute of walking.")
        // The send completes later, so the test polls until the screen closes itself rather than
        // idling once.
        waitUntil { activity.isFinishing }

        assertEquals(activity.getString(R.string.thanks_feed_back), latestToast())
        val report = server.reports.last()
        assertEquals(email, report["email"].asString)
        assertEquals("The joystick stops after a minute of walking.", report["content"].asString)
        // The report's `log` value is a key into `server.logs`; the stored bytes are turned into
        // text before the search.
        assertTrue(String(server.logs.getValue(report["log"].asString)).contains("route paused at step 3"))
    }
}
