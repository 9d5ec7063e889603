/*
 * Optional filter tree and initial index, both null unless supplied.
 */
package life.league.claims.domain.model.claimssearch

import life.league.claims.domain.model.claimsfilter.ClaimsFilter

data class ClaimsSearchV2(
    val filters: List<ClaimsFilter>? = null,
    val initialIndex: Int? = null,
)
