/*
 * Feeds two messages to PokemonUpdateService.onMessageReceived and checks what the
 * NotificationManager shadow records. A bundle with only a data key posts nothing. A bundle with
 * notification keys posts a single notification with that title and body on the default channel.
 */
package com.dalnonia.ianygo.fakegps.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.dalnonia.ianygo.fakegps.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PokemonUpdateServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMessageWithANotificationIsPostedAndADataOnlyMessageIsNot() {
        val service = Robolectric.setupService(PokemonUpdateService::class.java)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Only a data key, so the message has no notification part.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("version", "0.301.0") }))
        assertEquals(0, notifications.allNotifications.size)

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n.* keys are how RemoteMessage carries a notification payload, here with its
            // title and body.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Game updated")
            putString("gcm.n.body", "Version 0.301.0 is supported")
        }))
        val posted = notifications.allNotifications.single()
        assertEquals("Game updated", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Version 0.301.0 is supported", posted.extras.getString(Notification.EXTRA_TEXT))
        // The channel id comes from the default_notification_channel_id resource.
        assertEquals(app.getString(R.string.default_notification_channel_id), posted.channelId)
    }
}
