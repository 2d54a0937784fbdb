/*
 * Background task that starts the socket service on each run and reports the outcome to
 * WorkManager.
 */
package com.dalnonia.ianygo.fakegps

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dalnonia.ianygo.fakegps.service.ConnectSocketService

/**
 * A simple worker that connects the socket service in background.
 */
class Work(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams){
    override fun doWork(): ListenableWorker.Result {
        try {
            ConnectSocketService.start()
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure rather than retry, so WorkManager does not reschedule this run.
            return ListenableWorker.Result.failure()
        }
        return ListenableWorker.Result.success()
    }


}
