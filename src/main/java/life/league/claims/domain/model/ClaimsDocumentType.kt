/*
 * Closed set of claims document kinds, so a when over them can be exhaustive.
 */
package life.league.claims.domain.model

import java.util.Date

sealed interface ClaimsDocumentType {


    data class ClaimDetails(
            val claimId: String
    ) : ClaimsDocumentType

    /**
     * A summary spans a date range; claimType may stay null.
     */
    data class ClaimSummary(
            val startDate: Date,
            val endDate: Date,
            val claimType: String? = null,
    ) : ClaimsDocumentType

}
