/*
 * Turns PcpAPI member-info calls into NetworkResult values and attaches the brand UBK taken from
 * the provider that PCPLibrary holds. Both successful and failed responses, as well as thrown
 * exceptions, become results, so callers never see an exception from getPcpInfo.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.data.repositoryImpl

import com.tellarel.thirdparty.capability.highmark.pcp.PCPLibrary
import com.tellarel.thirdparty.capability.highmark.pcp.data.repository.PCPRepository
import com.tellarel.thirdparty.capability.highmark.pcp.model.provider.PCPGetServiceResponse
import com.tellarel.thirdparty.capability.highmark.pcp.network.APIError
import com.tellarel.thirdparty.capability.highmark.pcp.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.pcp.network.PcpAPI
import com.tellarel.thirdparty.capability.highmark.pcp.network.handleApiError
import com.tellarel.thirdparty.capability.highmark.pcp.network.handleSuccess

class PCPRepositoryImpl(private val pcpAPI: PcpAPI) : PCPRepository {
    /**
     * getOrNull turns a provider failure into null instead of throwing, so the request still goes
     * out without a UBK.
     */
    override suspend fun getBrandUbk(): String? = PCPLibrary.brandUbkProvider.getBrandUbk().getOrNull()

    /** Fetches the member information, sending the given token as a bearer token along with the brand UBK. */
    override suspend fun getPcpInfo(dob: String): NetworkResult<PCPGetServiceResponse> {
        return try {
            val bearerToken = "Bearer $dob"
            // Runs inside the try, so a network or provider exception here is caught below.
            val response = pcpAPI.getMemberInfo(
                bearerToken,
                getBrandUbk()
            )
            (if (response.isSuccessful) handleSuccess(response) else (handleApiError(
                response
            )))
        } catch (e: Exception) {
            // Every exception becomes an Error result; a null message ends up as the text "null"
            // through toString.
            NetworkResult.Error(error = APIError(errorMessage = e.message.toString()))
        }
    }
}
