/*
 * Reads the action string of each broadcast it receives. It returns early if the context, intent
 * or action is null. It then matches the action against stop, pause, speed, add and subtract; any
 * other action goes to the default branch.
 */
package com.dalnonia.ianygo.fakegps.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(c: Context?, i: Intent?) {
        if (c == null || i == null) return
        val action = i.action ?: return
        when (action) {
            "stop" -> {
            }

            "pause" -> {
            }

            "speed" -> {
            }

            "add" -> {
            }

            "subtract" -> {
            }

            else -> {

            }
        }
    }
}
