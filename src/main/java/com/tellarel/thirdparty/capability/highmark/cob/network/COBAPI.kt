/*
 * Retrofit interface for the coordination-of-benefits endpoints: fetch the form, submit it, and
 * check a PCN/BIN pair. Each call suspends and returns a Response, so non-2xx statuses arrive as
 * status codes instead of exceptions.
 */
package com.tellarel.thirdparty.capability.highmark.cob.network

import com.tellarel.thirdparty.capability.highmark.cob.model.IsPcnBinValidResponse
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface COBAPI {

    /**
     * Shares its path with updateCOB and differs only by HTTP method; a null brand omits the
     * brandUbk header.
     */
    @GET("v2/members/coordination-of-benefits/form")
    suspend fun getCOBRetrieve(
        @Header("Authorization") authHeader: String,
        @Header("brandUbk") brand: String?,
        @Header("Accept") accept: String = "application/json"
    ): Response<OtherInsuranceAndMedicareData>


    /**
     * The body is sent as given, so the caller picks its encoding and content type; the reply
     * parses into the same type as the GET.
     */
    @POST("v2/members/coordination-of-benefits/form")
    suspend fun updateCOB(
        @Header("Authorization") authHeader: String,
        @Header("brandUbk") brand: String?,
        @Header("Accept") accept: String = "application/json",
        @Body payload: RequestBody
    ): Response<OtherInsuranceAndMedicareData>


    /**
     * bin and pcn are sent as required query parameters, and the reply is parsed into
     * IsPcnBinValidResponse.
     */
    @GET("v2/members/coordination-of-benefits/pcn-bin")
    suspend fun validatePcnBin(
        @Header("Authorization") authHeader: String,
        @Header("brandUbk") brand: String?,
        @Header("Accept") accept: String = "application/json",
        @Query("bin") bin: String,
        @Query("pcn") pcn: String
    ): Response<IsPcnBinValidResponse>

}
