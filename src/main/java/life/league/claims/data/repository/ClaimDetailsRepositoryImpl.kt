/*
 * Fetches a claim's details and its explanation-of-benefits file, logging each outcome under the
 * endpoint pattern and claim id. Details come from the API service and are mapped on success to a
 * UI model, together with a total-cost-overview visibility flag computed from the same details.
 * The EOB file URL is built from the configured REST endpoint, then downloaded and stored by the
 * file service.
 */
package life.league.claims.data.repository

import life.league.claims.data.datasources.ClaimsApiService
import life.league.claims.data.datasources.ClaimsFileService
import life.league.claims.data.mapper.ClaimDetailsMapper
import life.league.claims.data.models.DownloadedFile
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.claimdetails.models.shared.LeagueClaimDetailsConfigurationContract
import life.league.claims.utils.ClaimsLogger
import life.league.core.util.EnvironmentUtils
import life.league.networking.callback.Outcome

internal class ClaimDetailsRepositoryImpl(
    private val claimsApiService: ClaimsApiService,
    private val claimsFileService: ClaimsFileService,
    private val claimDetailsMapper: ClaimDetailsMapper,
    private val environmentUtils: EnvironmentUtils,
    private val urlBuilder: ClaimsApiService.UrlBuilder,
    private val getTotalCostOverviewVisibilityForClaim: LeagueClaimDetailsConfigurationContract,
) : ClaimDetailsRepository {
    companion object {
        private const val TAG = "ClaimDetailsRepositoryImpl"

        /**
         * Every EOB download is stored under this one name, whatever the claim id.
         */
        const val DEFAULT_EOB_FILENAME = "explanation-of-benefits.pdf"
    }

    override suspend fun fetchClaimDetails(claimId: String): Outcome<ClaimDetailsUiModel> {
        val outcome = claimsApiService.fetchClaimDetails(claimId)
        // Logging runs before mapping, so it sees the raw API outcome rather than the mapped one.
        ClaimsLogger.logFailure(outcome, TAG, "/v1/claims/{claimId}", mapOf("claimId" to claimId))

        return outcome.mapSuccess { successData ->
            claimDetailsMapper.mapToClaimDetailsUiModel(
                successData.claimDetails,
                successData.claimDetailsMetaData,
                getTotalCostOverviewVisibilityForClaim.execute(successData.claimDetails)
            )
        }
    }

    override suspend fun fetchExplanationOfBenefitsFile(claimId: String): Outcome<DownloadedFile> {
        val url = urlBuilder.getDownloadEobPath(environmentUtils.restEndpoint, claimId)
        // Download and persistence happen in one call, and the outcome is returned as it came
        // after logging.
        val outcome = claimsFileService.getAndPersistBinaryFile(url, DEFAULT_EOB_FILENAME)
        ClaimsLogger.logFailure(outcome, TAG, "/v1/claim-eob-file/{claimId}", mapOf("claimId" to claimId))
        return outcome
    }
}
