/*
 * Downloads a ClaimsDocument through the claims summary repository and reports only whether the
 * download succeeded.
 */
package life.league.claims.domain.usecases.claimsummary

import life.league.claims.data.repository.ClaimsSummaryRepository
import life.league.claims.domain.model.ClaimsDocument
import life.league.networking.callback.Outcome

class DownloadClaimsUseCase(
  private val repository: ClaimsSummaryRepository
) {

  suspend operator fun invoke(
    document: ClaimsDocument
  ): Outcome<Unit> {
    // The empty lambda throws away the repository's success value, so callers get Unit.
    return repository.downloadClaims(
      document = document
    ).mapSuccess { }
  }
}
