/*
 * A Retrofit interface for reading and replacing the member's communication preferences at one
 * shared path. Both calls send the brand key in the brandUbk header and return the raw Response,
 * so callers check the status and body themselves.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.network

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.UserPreferenceResponse
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.UserPreferenceUpdateResponse
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.CpUpdateRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

/** The member's communication preferences, for the member's brand. */
interface CPAPI {
    @GET("v1/members/communication-preferences")
    suspend fun fetchUserPreference(@Header("brandUbk") brandUbk: String): Response<UserPreferenceResponse>

    /**
     * This uses the same path as the read, but with PUT, and the Retrofit converter serializes the
     * CpUpdateRequestModel into the request body.
     */
    @PUT("v1/members/communication-preferences")
    suspend fun updateUserPreference(
        @Header("brandUbk") brandUbk: String,
        @Body request: CpUpdateRequestModel,
    ): Response<UserPreferenceUpdateResponse>
}
