/*
 * Describes a labelled, keyed filter that can nest child filters of the same type.
 */
package life.league.claims.domain.model.claimsfilter

data class ClaimsFilter(
    val label: String,
    val key: String,
    val value: ClaimsFilterValue,
    val children: List<ClaimsFilter>? = null,
)
