package com.tellarel.thirdparty.capability.highmark.meltator.network

import com.tellarel.thirdparty.capability.highmark.meltator.model.BenefitsDetailsResponse
import com.tellarel.thirdparty.capability.highmark.meltator.model.MeltaTorModel
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MemberInfoResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Document api interfaces.
 */
@JvmSuppressWildcards
interface MeltaTorAPI {
    /**
     * Get the document center data
     */
    @GET("v1/members/claims/eob/list?")
    suspend fun getMeltaTorData(
        @HeaderMap headers: Map<String, String>,
        @Query("startDate")
        startDate: String?,
        @Query("endDate")
        endDate: String?
    ): Response<MeltaTorModel>

    /**
     * Method is used to call a service and get pdf file.
     */
    @GET("v1/members/claims/eob/file?")
    @Streaming
    suspend fun getPdfFileData(
        @Header("Authorization") authToken: String,
        @Header("Accept") type: String = "application/pdf",
        @Query("claimNumber")
        claimNumber: String?, @Query("documentKey")
        documentKey: String?
    ): Response<ResponseBody>

    /**
     * Method is used to call a service and get member info.
     */
    @GET("v1/members/demographics/profile")
     suspend fun getMemberInfo(
        @HeaderMap
        headers: Map<String, String>
    ): Response<MemberInfoResponse>

    /**
     * Method is used to call a service and get health service details
     */
    @GET("v3/members/benefits/plans")
    suspend fun getMemberHealthServices(
        @HeaderMap
        headers: Map<String, String>,
        @Query("planYear")
        planYear: String = "all"
    ): Response<BenefitsDetailsResponse>


}
