/*
 * Declares the calls for one claim's details and for its explanation of benefits file; both are
 * keyed by claim id and return Outcome.
 */
package life.league.claims.data.repository

import life.league.claims.data.models.DownloadedFile
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.networking.callback.Outcome

interface ClaimDetailsRepository {
    suspend fun fetchClaimDetails(claimId: String): Outcome<ClaimDetailsUiModel>

    suspend fun fetchExplanationOfBenefitsFile(claimId: String): Outcome<DownloadedFile>
}
