/*
 * Fetches one page of claims summaries for a date range from the repository, passing optional
 * paging inputs through.
 */
package life.league.claims.domain.usecases.claimsummary

import life.league.claims.data.repository.ClaimsSummaryRepository
import life.league.claims.domain.model.Claims
import life.league.networking.callback.Outcome

class GetClaimsUseCase(
  private val claimsSummaryRepository: ClaimsSummaryRepository
) {

  /**
   * pageSize is sent as limit and cursor as pageToken. Both default to null and are passed on as
   * is, with no checking.
   */
  suspend operator fun invoke(
    startDate: String,
    endDate: String,
    pageSize: Int? = null,
    cursor: String? = null
  ): Outcome<Claims> =
    claimsSummaryRepository.fetchClaimsSummary(
      startDate = startDate,
      endDate = endDate,
      limit = pageSize,
      pageToken = cursor
    )
}
