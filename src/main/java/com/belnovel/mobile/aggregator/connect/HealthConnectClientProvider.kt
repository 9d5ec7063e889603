package com.belnovel.mobile.aggregator.connect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/**
 * Creates a function that provides or creates a HealthConnectClient.
 *
 * @param context The context used to obtain the client.
 * @return A lambda function that returns a HealthConnectClient.
 */
internal fun healthConnectClientProvider(context: Context): () -> HealthConnectClient = {
    HealthConnectClient.getOrCreate(context)
}
