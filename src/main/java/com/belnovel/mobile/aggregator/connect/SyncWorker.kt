package com.belnovel.mobile.aggregator.connect

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The background work BelnovelHealthConnect enqueues for its subscriptions: reads what changed in
 * Health Connect since the stored change token, then the daily summaries.
 */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val healthConnect = BelnovelHealthConnect.getInstance(applicationContext)
        healthConnect.syncChanges()
        healthConnect.syncDailySummary()
        return Result.success()
    }
}
