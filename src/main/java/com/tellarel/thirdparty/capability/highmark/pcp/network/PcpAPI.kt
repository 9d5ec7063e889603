/*
 * Declares the Retrofit service that fetches the member's primary care physician benefit data as a
 * suspend call.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.network

import com.tellarel.thirdparty.capability.highmark.pcp.model.provider.PCPGetServiceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PcpAPI {
    /**
     * Accept defaults to JSON, and Retrofit omits the brandUbk header when its value is null.
     */
    @GET("v3/members/benefits/primary-care-physician")
    suspend fun getMemberInfo(
        @Header("Authorization") memberHeader: String,
        @Header("brandUbk") brandUbkHeaderValue: String?,
        @Header("Accept") acceptHeader: String = "application/json",
    ): Response<PCPGetServiceResponse>
}
