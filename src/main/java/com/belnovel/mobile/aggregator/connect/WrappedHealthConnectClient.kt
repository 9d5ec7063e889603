package com.belnovel.mobile.aggregator.connect

import androidx.health.connect.client.HealthConnectClient

/**
 * Wraps a HealthConnectClient provider function.
 *
 * @param clientProvider A lambda function that provides a HealthConnectClient.
 * @return A lambda function that invokes the provided HealthConnectClient provider.
 */
internal fun wrapHealthConnectClient(clientProvider: () -> HealthConnectClient):
        () -> HealthConnectClient = { clientProvider() }
