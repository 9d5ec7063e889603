/*
 * One choice within a filter: a label paired with its value.
 */
package life.league.claims.domain.model

data class FilterValue(
        val label: String,
        val value: String
)
