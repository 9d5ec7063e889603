/*
 * Claim summaries with nullable pagination links; pagination has no default, so callers must pass
 * it, even as null.
 */
package life.league.claims.domain.model.claimssearch

import life.league.claims.domain.model.ClaimSummary
import life.league.claims.domain.model.PaginationLinks

data class ClaimsSearchResult(
    val claims: List<ClaimSummary>,
    val pagination: PaginationLinks?
)
