/*
 * Fetches the claims filter list from a v1 or a v2 endpoint and converts it into domain filters.
 * Each method calls the API service, maps the success value through that version's mapper, and
 * hands the outcome to ClaimsLogger.logFailure tagged with the endpoint path.
 */
package life.league.claims.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import life.league.claims.data.datasources.ClaimsApiService
import life.league.claims.data.mapper.ClaimsFiltersMapper
import life.league.claims.data.mapper.v2.ClaimsFiltersMapperV2
import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.utils.ClaimsLogger
import life.league.networking.callback.Outcome

@StabilityInferred(parameters = 0)
class ClaimsFiltersRepository(
    private val claimsApiService: ClaimsApiService,
    private val claimsFiltersMapper: ClaimsFiltersMapper,
    private val claimsFiltersMapperV2: ClaimsFiltersMapperV2,
) {
    /**
     * orEmpty turns a null mapping result into an empty list, so a success never carries null;
     * also returns the outcome unchanged after logging.
     */
    suspend fun fetchClaimsFilters(): Outcome<List<ClaimsFilter>> =
        claimsApiService.fetchClaimsFilters().mapSuccess { claimsFiltersMapper.mapToDomain(it).orEmpty() }
            .also { ClaimsLogger.logFailure(it, TAG, "/v1/claims-filters") }

    /**
     * Follows the v1 flow, but uses the v2 service call, mapToDomainV2 and the v2 path in the log.
     */
    suspend fun fetchClaimsFiltersV2(): Outcome<List<ClaimsFilter>> =
        claimsApiService.fetchClaimsFiltersV2()
            .mapSuccess { claimsFiltersMapperV2.mapToDomainV2(it).orEmpty() }
            .also { ClaimsLogger.logFailure(it, TAG, "/v2/claims-filters") }

    private companion object {
        const val TAG = "ClaimsFiltersRepository"
    }
}
