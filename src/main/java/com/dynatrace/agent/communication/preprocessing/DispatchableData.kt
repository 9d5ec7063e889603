/*
 * Bundles stored event records with their target endpoint and a priority flag for dispatch.
 */
package com.dynatrace.agent.communication.preprocessing

import com.dynatrace.agent.storage.db.EndPointInfo
import com.dynatrace.agent.storage.db.EventRecord

internal data class DispatchableData(
    val endPoint: EndPointInfo,
    val data: List<EventRecord>,
    val isPriorityData: Boolean,
)
