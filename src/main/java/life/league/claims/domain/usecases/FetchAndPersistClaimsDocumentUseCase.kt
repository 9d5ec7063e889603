/*
 * Turns a ClaimsDocumentType request into an Outcome of ClaimFile by picking a repository from the
 * request's subtype and converting the downloaded file it returns.
 */
package life.league.claims.domain.usecases

import life.league.claims.data.models.DownloadedFile
import life.league.claims.data.repository.ClaimDetailsRepository
import life.league.claims.data.repository.ClaimsSummaryRepository
import life.league.claims.domain.model.ClaimFile
import life.league.claims.domain.model.ClaimsDocumentType
import life.league.networking.callback.Outcome

class FetchAndPersistClaimsDocumentUseCase(
    private val claimDetailsRepository: ClaimDetailsRepository,
    private val claimsSummaryRepository: ClaimsSummaryRepository
) {

    /**
     * The when covers two subtypes: a summary request passes its date range and its claim type as
     * the filter, while a details request needs only the claim id.
     */
    suspend operator fun invoke(type: ClaimsDocumentType): Outcome<ClaimFile> {
        return when (type) {
            is ClaimsDocumentType.ClaimSummary -> claimsSummaryRepository
                .fetchClaimsSummaryFile(
                    startDate = type.startDate,
                    endDate = type.endDate,
                    filter = type.claimType
                )
                .mapSuccess { it.toClaimFile() }

            is ClaimsDocumentType.ClaimDetails -> claimDetailsRepository
                .fetchExplanationOfBenefitsFile(claimId = type.claimId)
                .mapSuccess { it.toClaimFile() }
        }
    }

    /**
     * Copies uri, filename and extension unchanged, so both branches yield the same ClaimFile
     * shape.
     */
    private fun DownloadedFile.toClaimFile(): ClaimFile {
        return ClaimFile(
            uri = uri,
            filename = filename,
            extension = extension
        )
    }
}
