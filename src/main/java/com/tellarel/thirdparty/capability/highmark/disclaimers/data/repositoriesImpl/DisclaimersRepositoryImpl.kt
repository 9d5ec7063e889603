/*
 * Builds the request headers for the disclaimers call and wraps the API response in a cold flow as
 * a DataState.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.data.repositoriesImpl

import com.tellarel.thirdparty.capability.highmark.disclaimers.data.repositories.DisclaimersRepository
import com.tellarel.thirdparty.capability.highmark.disclaimers.model.DisclaimersModel
import com.tellarel.thirdparty.capability.highmark.disclaimers.network.DisclaimersAPI
import com.tellarel.thirdparty.capability.highmark.disclaimers.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DisclaimersRepositoryImpl(private val disclaimersAPI: DisclaimersAPI): DisclaimersRepository{

    override fun getDisclaimersData(token: String, brandUbk: String?): Flow<DataState<DisclaimersModel>> {
        // Nothing runs until the flow is collected; each collection rebuilds the headers, issues a
        // fresh request and emits one converted result.
        return flow {

            val headers = mutableMapOf(
                "Accept" to "application/json",
                "Content-Type" to "application/json",
            )
            headers["Authorization"] = "Bearer $token"
            // A null or empty brandUbk leaves the header out entirely instead of sending a blank
            // value.
            if (!brandUbk.isNullOrEmpty()) {
                headers["brandUbk"] = brandUbk
            }
            val response = disclaimersAPI.getDisclaimersData(headers)
            emit(response.toNetworkResult())
        }
    }

}
