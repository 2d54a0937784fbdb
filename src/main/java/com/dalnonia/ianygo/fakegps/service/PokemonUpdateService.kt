/*
 * Firebase Cloud Messaging service. Messages that carry a notification payload are shown through
 * NotificationHelper with their title and body; data-only messages show nothing here. New
 * registration tokens are only logged.
 */
package com.dalnonia.ianygo.fakegps.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.AppLogger
import unnamed.NotificationHelper

class PokemonUpdateService: FirebaseMessagingService() {
    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        message.notification?.also { n ->
            NotificationHelper.showNotification(this, n.title, n.body)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.prettyLog("FCM onNewToken")
    }
}
