/*
 * One batch of claim summaries, with nullable filters and pagination links.
 */
package life.league.claims.domain.model

import life.league.claims.domain.model.claimsfilter.ClaimsFilter

data class ClaimsList(
        val claims: List<ClaimSummary>,
        val filters: List<ClaimsFilter>?,
        val pagination: PaginationLinks?
)
