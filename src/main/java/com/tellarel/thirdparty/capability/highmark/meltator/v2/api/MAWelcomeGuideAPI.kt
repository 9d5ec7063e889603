package com.tellarel.thirdparty.capability.highmark.meltator.v2.api

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.WelcomeGuideResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface MAWelcomeGuideAPI {

    /**
     * When groupNumber is omitted, the value held by MeltaTorLibrary at the time of the call
     * is sent.
     */
    @GET("digital/v1/members/documents/ext/ma-welcome-guides")
    suspend fun fetchMAWelcomeGuide(
        @HeaderMap headers: Map<String, String>,
        @Query("groupNumber") groupNumber: String= MeltaTorLibrary.groupNumber
    ): Response<WelcomeGuideResponse>

}
