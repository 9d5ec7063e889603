/*
 * Pairs a list of claim summaries with filters that may be null.
 */
package life.league.claims.domain.model

data class Claims(
    val claims: List<ClaimSummary>,
    val filters: List<Filter>?
)
