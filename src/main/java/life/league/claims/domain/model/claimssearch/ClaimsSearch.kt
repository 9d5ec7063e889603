/*
 * Search request holding a list of filters, with pagination links that are null by default.
 */
package life.league.claims.domain.model.claimssearch

import life.league.claims.domain.model.PaginationLinks

data class ClaimsSearch(
    val filters: List<ClaimsSearchFilter>,
    val pagination: PaginationLinks? = null,
)
