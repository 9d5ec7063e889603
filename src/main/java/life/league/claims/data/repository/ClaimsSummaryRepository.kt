/*
 * Declares the claims summary calls: fetching a page of claims, getting download metadata,
 * downloading a document and fetching a summary file.
 */
package life.league.claims.data.repository

import java.util.Date
import life.league.claims.data.models.DownloadedFile
import life.league.claims.domain.model.Claims
import life.league.claims.domain.model.ClaimsDocument
import life.league.networking.callback.Outcome

interface ClaimsSummaryRepository {
    /**
     * Dates arrive as strings here but as Date in the other calls. limit and pageToken are
     * nullable.
     */
    suspend fun fetchClaimsSummary(
        startDate: String,
        endDate: String,
        limit: Int?,
        pageToken: String?,
    ): Outcome<Claims>

    suspend fun getDownloadClaimsMetaData(startDate: Date, endDate: Date): Outcome<String>

    suspend fun downloadClaims(document: ClaimsDocument): Outcome<Unit>

    suspend fun fetchClaimsSummaryFile(startDate: Date, endDate: Date, filter: String?): Outcome<DownloadedFile>
}
