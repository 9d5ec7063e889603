/*
 * A Retrofit interface that fetches the member's custom home content with one GET and returns the
 * raw Response for callers to check.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.BririBexHomeResponse
import retrofit2.Response
import retrofit2.http.GET

interface BririBexHomeAPI {
    @GET("v1/members/custom-home")
    suspend fun fetchBririBexHome(): Response<BririBexHomeResponse>
}
