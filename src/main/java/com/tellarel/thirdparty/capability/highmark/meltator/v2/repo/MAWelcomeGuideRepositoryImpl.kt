package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.network.catchException
import com.tellarel.thirdparty.capability.highmark.meltator.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.MAWelcomeGuideAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.WelcomeGuideResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * MAWelcomeGuideRepositoryImpl is the concrete implementation of MAWelcomeGuideRepository.
 * It communicates with the MAWelcomeGuideAPI to fetch MA Welcome Guide documents.
 *
 * @param api The API interface for fetching MA Welcome Guide documents.
 */
class MAWelcomeGuideRepositoryImpl(val api: MAWelcomeGuideAPI) : MAWelcomeGuideRepository {

    /**
     * Fetches the MA Welcome Guides as a Flow.
     *
     * @return A Flow emitting DataState containing WelcomeGuideResponse.
     */
    override fun getMAWelcomeGuides(): Flow<DataState<WelcomeGuideResponse>> = catchException(flow { // Wrap in a flow
        // The map is mutable so the Authorization header can be added after the JSON headers.
        val headers = mutableMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )
        // The token is read each time the flow is collected, because the flow builder runs its
        // body again for every collector.
        headers["Authorization"] = "Bearer ${MeltaTorLibrary.token}"
        val response = api.fetchMAWelcomeGuide(headers)
        // Exceptions thrown above are handled by the catchException wrapper, not here.
        emit(response.toNetworkResult()) // Emit the result
    })
}
