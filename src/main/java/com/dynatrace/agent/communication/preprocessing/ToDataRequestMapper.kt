/*
 * Turns a dispatchable batch and local server data into a network DataRequest. The records are
 * serialized through the body mapper, and the next retry delay comes from the retry manager,
 * looked up by endpoint.
 */
package com.dynatrace.agent.communication.preprocessing

import com.dynatrace.agent.communication.LocalServerData
import com.dynatrace.agent.communication.RetryManager
import com.dynatrace.agent.communication.mapper.DbRecordsToRequestBodyMapper
import com.dynatrace.agent.communication.network.datasource.DataRequest

internal class ToDataRequestMapper(
    private val requestBodyMapper: DbRecordsToRequestBodyMapper,
    private val retryManager: RetryManager,
) {
    fun from(
        dispatchableData: DispatchableData,
        serverData: LocalServerData,
        delayMillis: Int?,
    ): DataRequest {
        // nextRetryDelayMillis is read from retryManager for this endpoint when the request is
        // built, while currentAttemptDelayMillis passes through the caller's delay, which may be
        // null.
        return DataRequest(
            endPoint = dispatchableData.endPoint,
            requestBody = requestBodyMapper.map(dispatchableData.data),
            isPriorityData = dispatchableData.isPriorityData,
            localServerData = serverData,
            nextRetryDelayMillis = retryManager[dispatchableData.endPoint],
            currentAttemptDelayMillis = delayMillis,
        )
    }
}
