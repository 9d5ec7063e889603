/*
 * Creates the Health Connect singleton during androidx.startup and schedules its periodic sync
 * worker before handing it back.
 */
package com.belnovel.mobile.aggregator.connect

import android.content.Context
import androidx.startup.Initializer
import com.belnovel.mobile.BelnovelInitializer
import kotlinx.coroutines.runBlocking

/**
 * Initialization and warmup for the Health Connect API
 */
class HealthConnectInitializer : Initializer<BelnovelHealthConnect> {

    override fun create(context: Context): BelnovelHealthConnect {
        return BelnovelHealthConnect.getInstance(context).also {
            // runBlocking holds the startup thread until enqueuePeriodicSyncWorker completes, so
            // create returns only after the worker is enqueued.
            runBlocking {
                it.enqueuePeriodicSyncWorker()
            }
        }
    }
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // androidx.startup runs BelnovelInitializer before this create.
        return mutableListOf(BelnovelInitializer::class.java)
    }
}
