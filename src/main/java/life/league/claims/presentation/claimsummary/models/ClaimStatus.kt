/*
 * Defines each claim status with a label and a description string resource, and converts statuses
 * to and from lowercase string keys.
 */
package life.league.claims.presentation.claimsummary.models

import androidx.annotation.StringRes
import life.league.claims.R

/**
 * A claim's status, with its label and the definition the status sheet shows.
 */
enum class ClaimStatus(@StringRes val uiNameRes: Int, @StringRes val uiDescriptionRes: Int) {
    APPROVED(R.string.claims_status_approved, R.string.claims_status_approved_description),
    ADJUSTED(R.string.claims_status_adjusted, R.string.claims_status_adjusted_description),
    NOT_COVERED(R.string.claims_status_not_covered, R.string.claims_status_not_covered_description),
    PENDING(R.string.claims_status_pending, R.string.claims_status_pending_description),
    PARTIALLY_PAID(R.string.claims_status_partially_paid, R.string.claims_status_partially_paid_description),
    UNKNOWN(R.string.claims_status_unknown, R.string.claims_status_unknown_description),
}

/**
 * Gives each status its lowercase key. Every key except "unknown" reads back through toClaimStatus
 * to the same status.
 */
val ClaimStatus.filterValue: String
    get() = when (this) {
        ClaimStatus.APPROVED -> "approved"
        ClaimStatus.ADJUSTED -> "adjusted"
        ClaimStatus.NOT_COVERED -> "not_covered"
        ClaimStatus.PENDING -> "pending"
        ClaimStatus.PARTIALLY_PAID -> "partially_paid"
        ClaimStatus.UNKNOWN -> "unknown"
    }

/**
 * Matching is exact and case-sensitive: null, "unknown" and any unmatched string become UNKNOWN,
 * so "Approved" or "approved " also gives UNKNOWN.
 */
fun String?.toClaimStatus(): ClaimStatus = when (this) {
    "adjusted" -> ClaimStatus.ADJUSTED
    "pending" -> ClaimStatus.PENDING
    "not_covered" -> ClaimStatus.NOT_COVERED
    "approved" -> ClaimStatus.APPROVED
    "partially_paid" -> ClaimStatus.PARTIALLY_PAID
    else -> ClaimStatus.UNKNOWN
}
