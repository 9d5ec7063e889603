/*
 * Loads the details for one claim by passing its id straight to the claim details repository and
 * returning that repository's outcome unchanged.
 */
package life.league.claims.domain.usecases.claimdetails

import life.league.claims.data.repository.ClaimDetailsRepository
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.networking.callback.Outcome

class FetchClaimDetailsUseCase(
  private val claimDetailsRepository: ClaimDetailsRepository
) {

  /**
   * No checking or mapping happens here, so a failure outcome from the repository reaches the
   * caller as is.
   */
  suspend operator fun invoke(claimId: String): Outcome<ClaimDetailsUiModel> =
    claimDetailsRepository.fetchClaimDetails(claimId)
}
