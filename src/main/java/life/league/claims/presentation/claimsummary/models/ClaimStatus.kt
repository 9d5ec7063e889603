package life.league.claims.presentation.claimsummary.models

/**
 * Keep these strings in step with toClaimStatus below so every status round-trips.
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
 * Inverse of filterValue: null, "unknown" and any unmatched string all map to UNKNOWN.
 */
fun String?.toClaimStatus(): ClaimStatus = when (this) {
    "adjusted" -> ClaimStatus.ADJUSTED
    "pending" -> ClaimStatus.PENDING
    "not_covered" -> ClaimStatus.NOT_COVERED
    "approved" -> ClaimStatus.APPROVED
    "partially_paid" -> ClaimStatus.PARTIALLY_PAID
    else -> ClaimStatus.UNKNOWN
}
