/*
 * Fetches one page of claims for the caller's own search criteria and maps the repository response
 * into a ClaimsSearchResult with claims and pagination. A failure outcome is passed through as is.
 */
package life.league.claims.domain.usecases.v2

import life.league.claims.data.repository.ClaimsSearchRepository
import life.league.claims.domain.model.PaginationLinks
import life.league.claims.domain.model.claimssearch.ClaimsSearchResult
import life.league.claims.domain.model.claimssearch.ClaimsSearchV2
import life.league.claims.domain.model.PaginationLinksKt.extractPaginationDetails
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class SearchClaimsUseCaseV2(
    private val claimsSearchRepository: ClaimsSearchRepository,
) {

    suspend operator fun invoke(
        paginationLinks: PaginationLinks? = null,
        claimsSearch: ClaimsSearchV2
    ): Outcome<ClaimsSearchResult> {
        // With null links, the triple comes from whatever extractPaginationDetails yields for no
        // pagination. The after cursor, offset and limit are then passed in the order
        // fetchClaimsV2 expects.
        val (limit, offset, after) = extractPaginationDetails(paginationLinks)

        return when ( val outcome = claimsSearchRepository.fetchClaimsV2(after, offset, limit, claimsSearch)) {
            is Success -> Success(
                ClaimsSearchResult(
                    claims = outcome.response.claims,
                    pagination = outcome.response.pagination,
                )
            )
            is Failure -> outcome
        }
    }
}
