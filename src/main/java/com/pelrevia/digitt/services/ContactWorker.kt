/*
 * WorkManager worker whose doWork only logs a debug line and reports success, so running it has no
 * other effect.
 */
package com.pelrevia.digitt.services

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class ContactWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {


    override fun doWork(): Result {
        Log.d("Fetch", "doWork")

        return Result.success()
    }

}
