/*
 * Forwards a caller-built ClaimsSearch to the search repository and returns its Outcome unchanged.
 * Unlike FetchClaimsUseCase, it fetches no filters alongside the search.
 */
package life.league.claims.domain.usecases

import life.league.claims.data.repository.ClaimsSearchRepository
import life.league.claims.domain.model.claimssearch.ClaimsSearch
import life.league.claims.domain.model.claimssearch.ClaimsSearchResult
import life.league.networking.callback.Outcome

class SearchClaimsUseCase(
    private val claimsSearchRepository: ClaimsSearchRepository
) {

    suspend operator fun invoke(search: ClaimsSearch): Outcome<ClaimsSearchResult> {
        return claimsSearchRepository.fetchClaims(search)
    }
}
