/*
 * Builds the initial claims data by fetching an unfiltered claims search and the available claim
 * filters at the same time, then merging them into one ClaimsList. Both requests start as async
 * children of coroutineScope on the injected dispatcher, so they run in parallel and the call
 * returns only after both finish. A filters failure is tolerated and leaves filters null, while a
 * search failure becomes the whole result.
 */
package life.league.claims.domain.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import life.league.claims.data.repository.ClaimsFiltersRepository
import life.league.claims.data.repository.ClaimsSearchRepository
import life.league.claims.domain.model.ClaimsList
import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.domain.model.claimssearch.ClaimsSearch
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

import kotlin.coroutines.CoroutineContext

class FetchClaimsUseCase(
    internal val claimsSearchRepository: ClaimsSearchRepository,
    internal val claimsFiltersRepository: ClaimsFiltersRepository,
    private val dispatcher: CoroutineContext = Dispatchers.IO
) {

    /**
     * If either child throws rather than returning a Failure, coroutineScope cancels the other and
     * rethrows.
     */
    suspend operator fun invoke(): Outcome<ClaimsList> = coroutineScope {
        val claimsListDeferred = async(dispatcher) {
            claimsSearchRepository.fetchClaims(INITIAL_SEARCH)
        }

        val claimsFilterDeferred = async(dispatcher) {
            claimsFiltersRepository.fetchClaimsFilters()
        }

        // Awaiting filters before the search costs no extra time, since both requests are already
        // running.
        val deferredFilters: List<ClaimsFilter>?
        when (val filtersOutcome = claimsFilterDeferred.await()) {
            is Success -> {
                deferredFilters = filtersOutcome.response
            }

            is Failure -> {
                deferredFilters = null
            }
        }

        val deferredClaimsList = claimsListDeferred.await()
        when (deferredClaimsList) {
            is Success -> {
                Success(
                    with(deferredClaimsList.response) {
                        ClaimsList(
                            claims = claims,
                            filters = deferredFilters,
                            pagination = pagination
                        )
                    }
                )
            }

            is Failure -> {
                deferredClaimsList
            }
        }
    }

    private companion object {
        /**
         * Only the filters list is set here, so every other ClaimsSearch parameter keeps its
         * default.
         */
        val INITIAL_SEARCH = ClaimsSearch(
            filters = emptyList(),
        )
    }
}
