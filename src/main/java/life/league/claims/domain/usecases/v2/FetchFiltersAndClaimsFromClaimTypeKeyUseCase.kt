/*
 * Loads the claim filters, then fetches one page of claims searched with only the filter whose key
 * equals the requested claim type. The result combines those claims and their pagination with the
 * full filter list. The filter request is awaited before the claims request starts, because the
 * search body is built from the filters. A filter failure does not stop the search, but a claims
 * failure is returned unchanged.
 */
package life.league.claims.domain.usecases.v2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import life.league.claims.data.repository.ClaimsFiltersRepository
import life.league.claims.data.repository.ClaimsSearchRepository
import life.league.claims.domain.model.ClaimsList
import life.league.claims.domain.model.PaginationLinks
import life.league.claims.domain.model.claimssearch.ClaimsSearchV2
import life.league.claims.domain.model.PaginationLinksKt.extractPaginationDetails
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import kotlin.coroutines.CoroutineContext

class FetchFiltersAndClaimsFromClaimTypeKeyUseCase(
    private val claimsSearchRepository: ClaimsSearchRepository,
    private val claimsFiltersRepository: ClaimsFiltersRepository,
    private val dispatcher: CoroutineContext = Dispatchers.IO
) {

    suspend operator fun invoke(
        pagination: PaginationLinks? = null,
        claimType: String
    ): Outcome<ClaimsList> = coroutineScope {
        val deferredFilters = async(dispatcher) { claimsFiltersRepository.fetchClaimsFiltersV2() }
        // Awaiting right after async means the two requests never overlap. A Failure becomes null
        // filters rather than failing the whole call.
        val filters = when (val outcome = deferredFilters.await()) {
            is Success -> outcome.response
            is Failure -> null
        }

        // Only search with the filter whose key matches the requested claim type, if any
        val filterSearch = if (filters.isNullOrEmpty()) {
            ClaimsSearchV2(listOf())
        } else {
            val filter = filters.firstOrNull { it.key == claimType }
            // If no key matches, listOfNotNull gives an empty list, so the search runs unfiltered,
            // just as when the filters are null or empty.
            ClaimsSearchV2(listOfNotNull(filter))
        }

        // The triple comes back as size, offset, cursor, but fetchClaimsV2 takes them in the
        // reverse order: cursor, offset, size.
        val (pageSize, pageOffset, pageCursor) = extractPaginationDetails(pagination)
        val deferredClaims = async(dispatcher) {
            claimsSearchRepository.fetchClaimsV2(pageCursor, pageOffset, pageSize, filterSearch)
        }
        // On success, the claims and pagination come from the search, while filters holds every
        // fetched filter and not just the matched one.
        when (val outcome = deferredClaims.await()) {
            is Success -> Success(
                ClaimsList(
                    claims = outcome.response.claims,
                    filters = filters,
                    pagination = outcome.response.pagination,
                )
            )
            is Failure -> outcome
        }
    }
}
