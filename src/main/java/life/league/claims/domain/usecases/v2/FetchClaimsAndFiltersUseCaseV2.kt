/*
 * Loads claim filters, then claims, on the given dispatcher and merges them into one outcome. The
 * filters request finishes before the claims request starts, because the search parameters may use
 * a fetched filter. Pagination details come from the links. A failed filters fetch still lets
 * claims load.
 */
package life.league.claims.domain.usecases.v2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import life.league.claims.data.repository.ClaimsFiltersRepository
import life.league.claims.data.repository.ClaimsSearchRepository
import life.league.claims.domain.model.ClaimsList
import life.league.claims.domain.model.PaginationLinks
import life.league.claims.domain.model.PaginationLinksKt.extractPaginationDetails
import life.league.claims.domain.model.claimssearch.ClaimsSearchV2
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import kotlin.coroutines.CoroutineContext

class FetchClaimsAndFiltersUseCaseV2(
    private val claimsSearchRepository: ClaimsSearchRepository,
    private val claimsFiltersRepository: ClaimsFiltersRepository,
    private val dispatcher: CoroutineContext = Dispatchers.IO
) {

    suspend operator fun invoke(
        links: PaginationLinks? = null, search: ClaimsSearchV2
    ): Outcome<ClaimsList> = coroutineScope {

        val fetchFiltersAsync = async(dispatcher) {
            claimsFiltersRepository.fetchClaimsFiltersV2()
        }

        // Awaited at once, so the two requests never overlap. A filters failure becomes null
        // filters rather than ending the call.
        val filters = when (val filtersResponse = fetchFiltersAsync.await()) {
            is Failure -> null
            is Success -> filtersResponse.response
        }

        // Without explicit filters, an initial index selects a single fetched filter to search by
        val claimsSearchParams = when {
            search.filters != null || search.initialIndex == null -> search
            // For example, with initialIndex 1 and fetched filters [A, B], the search uses [B]. If
            // no filters were fetched, it searches with an empty filter list.
            filters.isNullOrEmpty() -> ClaimsSearchV2(emptyList())
            else -> ClaimsSearchV2(listOf(filters[search.initialIndex!!]))
        }

        val (pageSize, pageOffset, pageCursor) = extractPaginationDetails(links)

        val fetchClaimsAsync = async(dispatcher) {
            claimsSearchRepository.fetchClaimsV2(pageCursor, pageOffset, pageSize, claimsSearchParams)
        }

        // A claims failure is returned as is and drops the filters. On success, the filters may
        // still be null if their fetch failed.
        when (val claimsResponse = fetchClaimsAsync.await()) {
            is Failure -> claimsResponse
            is Success -> Success(
                ClaimsList(
                    claimsResponse.response.claims, filters, claimsResponse.response.pagination
                )
            )
        }
    }

}
