/*
 * Keeps a foreground service running while location mocking is active and re-arms a follow-up
 * trigger on each start. Each onStartCommand posts the notification once. It then schedules an
 * exact alarm to ApplyMockBroadcastReceiver below API 31, or delayed Work from API 31. It also
 * keeps one watch coroutine running that stops the service after five idle minutes. onDestroy
 * cancels that coroutine.
 */
package com.dalnonia.ianygo.fakegps.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.Work
import com.dalnonia.ianygo.fakegps.common.broadcast.ApplyMockBroadcastReceiver
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CoroutineContexts
import unnamed.GeoDistance

class ConnectSocketService : Service() {
    /**
     * The intent, PendingIntent and AlarmManager are built when the companion is first touched, so
     * FakeGpsApp.app must already be set; a null app makes the AlarmManager cast throw.
     */
    companion object AlarmScheduler {
        val alarmIntent = Intent(FakeGpsApp.app, ApplyMockBroadcastReceiver::class.java) // 设置广播接收器
        val alarmPendingIntent = PendingIntent.getBroadcast(
                FakeGpsApp.app,
                0,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE
        ) // 创建 PendingIntent
        val alarmManager = FakeGpsApp.app?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        fun scheduleAlarm() {
            try {
                // One-shot alarm 5 seconds ahead on the boot-relative clock. Reusing the same
                // PendingIntent means a new call replaces any alarm still pending instead of
                // adding one. Failures are only printed.
                val triggerTime = SystemClock.elapsedRealtime() + 5000L // 设置轮询时间
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerTime,
                    alarmPendingIntent
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun scheduleWork() {
            // This MainScope is not tied to the service, so the delay and enqueue still run if the
            // service is destroyed first; each call enqueues one more request.
            MainScope().launch(CoroutineContexts.create(false)) {
                delay(5000)
                val workRequest =
                    OneTimeWorkRequest.Builder(Work::class.java)
                        .build()
                WorkManager.getInstance(FakeGpsApp.app!!).enqueue(workRequest)
            }
        }

        /** Starts the service, in the foreground from API 26. */
        fun start() {
            val app = FakeGpsApp.app!!
            val intent = Intent(app, ConnectSocketService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.startForegroundService(intent) else app.startService(intent)
        }
    }


    /**
     * Makes sure startForeground runs once per service instance, on the first start command that
     * carries an intent.
     */
    private var foregroundStarted = false

    /** Runs the mock watch below; cancelled when the service is destroyed. */
    private val scope = MainScope()
    private var watch: Job? = null

    private fun buildNotification(intent: Intent): Notification {
        // Tapping the notification sends the same intent back to this service as a new start
        // command.
        val pendingIntent =
                PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(this, "iAnyGoFakeGps")
        } else {
            Notification.Builder(this)
        }).apply {
            setContentIntent(pendingIntent)
            setContentTitle("iAnyGoFakeGps Connecting")
            setAutoCancel(true)
            setOngoing(true)
            setContentText("Now Changing Location")
            setWhen(System.currentTimeMillis())

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                    NotificationChannel(
                        "iAnyGoFakeGps", "notification",
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
                setChannelId("iAnyGoFakeGps")
            }
        }.build()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        AppLogger.prettyLog("ConnectSocketService onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        AppLogger.prettyLog("ConnectSocketService onDestroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent != null && !foregroundStarted) {
            startForeground(startId, buildNotification(intent))
            foregroundStarted = true
        }
        // Every start command re-arms the follow-up trigger.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            scheduleAlarm()
            AppLogger.prettyLog("setAlarm")
        } else {
            scheduleWork()
            AppLogger.prettyLog("setWork")
        }
        // Checks every second whether mocking is running; once it is not, waits five minutes and
        // then stops the service unless mocking has resumed. One such loop runs per service.
        if (watch?.isActive != true) watch = scope.launch(CoroutineContexts.create(true)) {
            while (true) {
                delay(1000)
                if (!GeoDistance.isMockRunning()) {
                    // Example: if mocking stops at time t, the poll sees it by t+1 s and waits
                    // until about t+301 s. It calls stopSelf only if mocking is still off;
                    // otherwise the one-second polling resumes.
                    delay(300000)
                    if (!GeoDistance.isMockRunning()) try {
                        stopSelf()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The system does not recreate the service after killing it; only a new start call brings
        // it back.
        return Service.START_NOT_STICKY
    }
}
