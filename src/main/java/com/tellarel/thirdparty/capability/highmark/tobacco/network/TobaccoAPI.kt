/*
 * Retrofit endpoints that read and update a member's tobacco record at one shared path. Both are
 * suspend calls that return the raw Response, not the decoded model, so the caller can check the
 * status and body. That raw form is what handleSuccess and handleApiError expect.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.network

import com.tellarel.thirdparty.capability.highmark.tobacco.model.TobaccoAPIResponseRequestModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TobaccoAPI {
    /**
     * Accept defaults to JSON, but later parameters have no defaults. So Kotlin callers must use
     * named arguments to skip it. A null brandUbk makes Retrofit leave that header out.
     */
    @GET("members/health/tobacco")
    suspend fun getTobaccoInfo(
        @Header("Authorization") Authorization: String,
        @Header("Accept") Accept: String = "application/json",
        @Query("clientId") clientId: String,
        @Query("groupId") groupId: String,
        @Header("brandUbk") brandUbk: String?
    ): Response<TobaccoAPIResponseRequestModel>

    /**
     * The caller builds the RequestBody and chooses its media type; it is sent unchanged.
     */
    @POST("members/health/tobacco")
    suspend fun updateTobaccoInfo(
        @Header("Authorization") Authorization: String,
        @Header("Accept") Accept: String = "application/json",
        @Header("brandUbk") brandUbk: String?,
        @Body requestBody: RequestBody
    ): Response<TobaccoAPIResponseRequestModel>
}
