/*
 * Declares Retrofit calls to two authenticated member benefits GET endpoints: one lists plans and
 * one fetches a single plan's details. Both send the plan token as Authorization and an optional
 * brandUbk header, which Retrofit leaves out when null, and return a raw Response so callers check
 * the status and body.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.network

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.PlanDetailsResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MelbeVelAPI {
    /**
     * Every query value here has no default, so callers must pass all four to identify the plan.
     */
    @GET("members/benefits/plan/detail")
    suspend fun getPlanDetails(
        @Header("Authorization") planToken: String,
        @Header("brandUbk") brandUbk: String?,
        @Header("Accept") accept: String = "application/json",
        @Query("planYear") planYear: String,
        @Query("groupNumber") groupNumber: String,
        @Query("planType") planType: String,
        @Query("productNumber") productNumber: String
    ): Response<PlanDetailsResponse>

    /**
     * With only the token and brandUbk given, planYear defaults to "current" and requests that
     * year's plans.
     */
    @GET("members/benefits/plans")
    suspend fun getPlans(
        @Header("Authorization") planToken: String,
        @Header("brandUbk") brandUbk: String?,
        @Header("Accept") accept: String = "application/json",
        @Query("planYear") planYear: String = "current"
    ): Response<PlansResponse>
}
