/*
 * Declares the Retrofit endpoint that posts a claims search body and receives one page of claims
 * wrapped in an Outcome.
 */
package life.league.claims.data.datasources.retrofit

import life.league.claims.data.models.claimssearchv2.request.SearchClaimsRequestBodySchema
import life.league.claims.data.models.claimssearchv2.response.SearchClaimsResponseV2
import life.league.networking.callback.Outcome

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ClaimsRestRetrofitService {
    /**
     * Retrofit leaves out null query values, so paging arguments left at their null defaults are
     * not sent.
     */
    @POST("/v2/claims-searches")
    suspend fun fetchClaimsV2(
        @Query("page[cursor]") cursor: String? = null,
        @Query("page[size]") size: Int? = null,
        @Query("page[offset]") offset: String? = null,
        @Body schema: SearchClaimsRequestBodySchema
    ): Outcome<SearchClaimsResponseV2>
}
