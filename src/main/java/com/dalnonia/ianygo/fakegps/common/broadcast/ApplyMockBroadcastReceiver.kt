package com.dalnonia.ianygo.fakegps.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalnonia.ianygo.fakegps.service.ConnectSocketService

/** The alarm ConnectSocketService sets below API 31: starts the service again (Work does it from 31). */
class ApplyMockBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The intent's contents are not read; every delivery only restarts the service.
        ConnectSocketService.start()
    }
}
