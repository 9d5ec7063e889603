/*
 * One selectable filter choice; every field has a default, so it can be built with no arguments.
 */
package life.league.claims.domain.model.claimsfilter

data class ClaimsFilterValueOption(
    val label: String = "",
    val value: String = "",
    val default: Boolean = false,
)
