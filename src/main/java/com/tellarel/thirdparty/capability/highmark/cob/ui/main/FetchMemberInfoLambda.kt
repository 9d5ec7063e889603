package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult

/**
 * Fetches member information (demographics) from the API.
 */
class FetchMemberInfoLambda(
    private val model: MainViewModel
) {
    /**
     * Fetches member info and emits the response.
     *
     * @param emit Callback to emit the response to the collector
     */
    suspend operator fun invoke(
        emit: suspend (NetworkResult<MemberInfoResponse>) -> Unit
    ) {
        // The token gets a "Bearer " prefix here. A brand lookup failure never aborts the request.
        val response = model.demographicsRepository.getMemberInfo(
            "Bearer ${COBLibrary.token}",
            // A failed brand lookup is sent as null
            COBLibrary.brandUbkProvider.getBrandUbk().getOrNull()
        )
        // Emitted once, success or error alike; the collector decides what to show.
        emit(response)
    }
}
