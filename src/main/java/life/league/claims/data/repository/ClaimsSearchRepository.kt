/*
 * Runs a claims search against a v1 or a v2 endpoint and converts the response into a
 * ClaimsSearchResult. Each method builds its request with one mapper, sends it through a different
 * service, maps the success value back with the same mapper, and hands the outcome to ClaimsLogger
 * tagged with the endpoint path.
 */
package life.league.claims.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import life.league.claims.data.datasources.ClaimsApiService
import life.league.claims.data.datasources.retrofit.ClaimsRestRetrofitService
import life.league.claims.data.mapper.ClaimsSearchMapper
import life.league.claims.data.mapper.v2.ClaimsSearchMapperV2
import life.league.claims.domain.model.claimssearch.ClaimsSearch
import life.league.claims.domain.model.claimssearch.ClaimsSearchResult
import life.league.claims.domain.model.claimssearch.ClaimsSearchV2
import life.league.claims.utils.ClaimsLogger
import life.league.networking.callback.Outcome

@StabilityInferred(parameters = 1)
class ClaimsSearchRepository(
    private val claimsApiService: ClaimsApiService,
    private val claimRestApiService: ClaimsRestRetrofitService,
    private val claimsSearchMapper: ClaimsSearchMapper,
    private val claimsSearchMapperV2: ClaimsSearchMapperV2,
) {
    /**
     * The whole ClaimsSearch is turned into the query before the network call is made.
     */
    suspend fun fetchClaims(claimsSearch: ClaimsSearch): Outcome<ClaimsSearchResult> {
        val query = claimsSearchMapper.mapToRequestModel(claimsSearch)
        return claimsApiService.fetchClaims(query)
            .mapSuccess { claimsSearchMapper.mapToDomainModel(it) }
            .also { ClaimsLogger.logFailure(it, TAG, "/v1/claims-searches") }
    }

    suspend fun fetchClaimsV2(
        portalId: String?,
        agentId: String?,
        pageSize: Int?,
        claimsSearchV2: ClaimsSearchV2,
    ): Outcome<ClaimsSearchResult> {
        // Only the filters of claimsSearchV2 go into the request; this method reads no other
        // member of it.
        val query = claimsSearchMapperV2.mapToRequestModelV2(claimsSearchV2.filters)
        // The arguments are passed as portalId, pageSize, agentId, query, which is not the order
        // of this method's parameters. The nullable values are passed on unchanged.
        return claimRestApiService.fetchClaimsV2(
            portalId,
            pageSize,
            agentId,
            query,
        )
            .mapSuccess { claimsSearchMapperV2.mapToDomainModelV2(it) }
            .also { ClaimsLogger.logFailure(it, TAG, "/v2/claims-searches") }
    }

    private companion object {
        const val TAG = "ClaimsSearchRepository"
    }
}
