/*
 * Defines the call for fetching one member's info by member id, with an optional lookup key.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics

import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult

/**
 * Used for getting the member's demographic info.
 */
interface DemographicsRepository {

    /**
     * Must be called from a coroutine or another suspend function.
     */
    suspend fun getMemberInfo(
        memberId: String,
        lookupKey: String? = null
    ): NetworkResult<MemberInfoResponse>
}
