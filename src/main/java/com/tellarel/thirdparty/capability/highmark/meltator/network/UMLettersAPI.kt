/*
 * Declares the Retrofit endpoints for UM letters. One suspend call lists letters, optionally
 * filtered by date range and letter type, and another streams one letter's PDF by its document
 * key.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.network

import com.tellarel.thirdparty.capability.highmark.meltator.model.UMGrievencesModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Streaming

interface UMLettersAPI {

    /**
     * Retrofit leaves null query values out of the URL, so each filter may be skipped.
     */
    @GET("digital/v1/members/documents/ext/um-letters/list?")
    suspend fun getUMGrievencesData(
        @HeaderMap headers: Map<String, String>,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("letterType") letterType: String?
    ): Response<UMGrievencesModel>

    @Streaming
    @GET("digital/v1/members/documents/ext/um-letters/file?")
    suspend fun getPdfFileDataForUMLetters(
        @Header("Authorization") authorization: String,
        @Header("Accept") accept:String = "application/pdf",
        @Query("documentKey") documentKey: String?
    ): Response<ResponseBody>

}
