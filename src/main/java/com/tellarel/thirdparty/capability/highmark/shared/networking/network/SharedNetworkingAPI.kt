/*
 * Declares three member endpoints as suspending Retrofit GET calls that return raw Responses, in
 * the form handleSuccess and handleApiError take. Each call sends the access token in the
 * Authorization header and the brand in the brandUbk header.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.network

import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model.MemberHealthServicesResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SharedNetworkingAPI {

    /**
     * When no planYear is given, the query sends "all".
     */
    @GET("v1/members/benefits/plans")
    suspend fun getMemberPlans(
        @Header("Authorization") accessToken: String,
        @Header("brandUbk") brandId: String?,
        @Header("Accept") acceptJSON: String = "application/json",
        @Query("planYear") planYear: String = "all"
    ): Response<PlansResponse>

    @GET("v1/members/demographics/profile")
    suspend fun getMemberInfo(
        @Header("Authorization") accessToken: String,
        @Header("brandUbk") brandId: String?,
        @Header("Accept") acceptJSON: String = "application/json",
    ): Response<MemberInfoResponse>

    /**
     * Unlike the other two calls, this one sets no Accept header of its own.
     */
    @GET("v1/members/health/services")
    suspend fun getMemberHealthServices(
        @Header("Authorization") accessToken: String,
        @Header("brandUbk") brandId: String?,
    ): Response<MemberHealthServicesResponse>
}
